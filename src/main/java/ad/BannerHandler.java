/*
 * Handles status messages for Ady's banner: codes -1 and 0 only log, and 1 hides Ady.banner and
 * posts a BannerShowRunnable that shows it again 5000 ms later.
 */
package ad;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

class BannerHandler extends Handler {
	@Override
	public void handleMessage(Message msg) {
		try {
			switch (msg.what) {
			case -1:
				Log.e("debug", "exception occurred.");
				break;
			case 0:
				Log.e("debug", "view loaded.");
				break;
			case 1:
				Ady.banner.setVisibility(View.GONE);
				new Handler().postDelayed(new BannerShowRunnable(this), 5000);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
