/*
 * Handles a key press for the host activity: init stores the context, then exit posts an
 * ExitRunnable and always returns true.
 */
package ad;

import android.content.Context;
import android.os.Handler;
import android.view.KeyEvent;

public class ExitAd {
	static Context context;

	public static void init(Context cs) {
		context = cs;
	}

	public static Boolean exit(int keyCode, KeyEvent event) {
		new Handler(context.getMainLooper()).postDelayed(new ExitRunnable(keyCode), 0);
		return true;
	}
}
