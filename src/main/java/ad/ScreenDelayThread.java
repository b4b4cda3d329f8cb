/*
 * Started by Adx.addScreen, it posts a ScreenDelayRunnable to the activity's main looper after
 * delayTime milliseconds, e.g. 10000 ms when the first dir field is 1.
 */
package ad;

import android.app.Activity;
import android.os.Handler;

class ScreenDelayThread extends Thread {
	private final Activity activity;
	private final int delayTime;

	ScreenDelayThread(Activity activity, int delayTime) {
		this.activity = activity;
		this.delayTime = delayTime;
	}

	public void run() {
		new Handler(activity.getMainLooper()).postDelayed(new ScreenDelayRunnable(this), delayTime);
	}
}
