/*
 * Negative-button listener for the exit dialog; it does no work, so the dialog closes and the app
 * keeps running.
 */
package ad;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {
	final ExitRunnable owner;

	CancelListener(ExitRunnable owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int i) {
		// 点击“返回”后的操作,这里不设置没有任何操作
	}
}
