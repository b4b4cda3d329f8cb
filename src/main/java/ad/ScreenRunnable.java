package ad;

import android.app.Activity;

class ScreenRunnable implements Runnable {
	final ScreenThread owner;

	ScreenRunnable(ScreenThread owner) {
		this.owner = owner;
	}

	public void run() {
		final Activity topAtivity = (Activity) Ady.context;
	}
}
