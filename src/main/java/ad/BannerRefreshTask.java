/*
 * Runs on Adx.startCheck's timer thread and posts a PopupRunnable to the activity's main looper
 * 3000 ms later.
 */
package ad;

import android.app.Activity;
import android.os.Handler;

import java.util.TimerTask;

class BannerRefreshTask extends TimerTask {
	private final Activity activity;

	BannerRefreshTask(Activity activity) {
		this.activity = activity;
	}

	public void run() {
		new Handler(activity.getMainLooper()).postDelayed(new PopupRunnable(this), 3000);
	}
}
