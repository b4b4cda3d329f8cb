/*
 * Positive-button listener for the exit dialog; it ends the whole process with status 0 through
 * System.exit.
 */
package ad;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener {
	final ExitRunnable owner;

	ExitConfirmListener(ExitRunnable owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int i) {
		System.exit(0); // 点击确定按钮后，直接退出程序
	}
}
