package ad;

import android.app.Activity;

class FullScreenRunnable implements Runnable {
	final FullScreenThread owner;
	private final boolean addScreenOver;

	FullScreenRunnable(FullScreenThread owner, boolean addScreenOver) {
		this.owner = owner;
		this.addScreenOver = addScreenOver;
	}

	public void run() {
		final Activity topAtivity = (Activity) Ady.context;
		if (addScreenOver) {
			Ady.addScreen();
		}
	}
}
