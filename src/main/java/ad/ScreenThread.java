/*
 * Started by Ady.addScreen, which FullScreenRunnable also calls; it posts a ScreenRunnable to the
 * main looper 10000 ms later.
 */
package ad;

import android.os.Handler;

class ScreenThread extends Thread {
	ScreenThread() {
	}

	public void run() {
		new Handler(Ady.context.getMainLooper()).postDelayed(new ScreenRunnable(this), 1000 * 10);
	}
}
