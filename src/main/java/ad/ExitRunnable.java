/*
 * Shows the quit-confirmation dialog on the main looper only when the key code is KEYCODE_BACK. It
 * uses ExitAd.context, so ExitAd.init must run first, and it wires ExitConfirmListener and
 * CancelListener as the dialog's buttons.
 */
package ad;

import android.app.AlertDialog;
import android.view.KeyEvent;

class ExitRunnable implements Runnable {
	private final int keyCode;

	ExitRunnable(int keyCode) {
		this.keyCode = keyCode;
	}

	public void run() {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			new AlertDialog.Builder(ExitAd.context)
					.setTitle("确认退出吗？")
					.setIcon(android.R.drawable.ic_dialog_info)
					.setPositiveButton("确定", new ExitConfirmListener(this))
					.setNegativeButton("返回", new CancelListener(this)).show();
		}
	}
}
