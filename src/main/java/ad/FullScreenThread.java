/*
 * Started by Ady.addFullScreen, it posts a FullScreenRunnable to the main looper after 80000 ms,
 * so Ady.init must already have set Ady.context.
 */
package ad;

import android.os.Handler;

class FullScreenThread extends Thread {
	private final boolean addScreenOver;

	FullScreenThread(boolean addScreenOver) {
		this.addScreenOver = addScreenOver;
	}

	public void run() {
		new Handler(Ady.context.getMainLooper()).postDelayed(new FullScreenRunnable(this, addScreenOver), 1000 * 80);
	}
}
