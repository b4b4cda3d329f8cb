/*
 * Sets up a second banner container whose layout string comes from the "diry" meta-data key,
 * placing a translucent frame on the activity passed to init. The dash-separated dir places the
 * banner with the same field layout as Adx. Its third field, stored in isShowFull, suppresses the
 * banner when it equals 1. banner keeps the container so that BannerHandler and BannerShowRunnable
 * can hide it and show it again. addFullScreen and addScreen start threads that post delayed work
 * to the main looper.
 */
package ad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.io.InputStream;

public class Ady {
	static Context context;
	static int isShowFull;
	static String dir;
	private static Object name2;
	static View banner;

	public static void init(Context cs) {
		context = cs;
		PackageManager pm = context.getPackageManager();
		PackageInfo pi = null;
		try {
			pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_CONFIGURATIONS
							| PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		Object name = pi.applicationInfo.metaData.get("feiwo");
		name2 = pi.applicationInfo.metaData.get("jku");
		Object dirs = pi.applicationInfo.metaData.get("diry");
		dir = dirs.toString();

		// For "0-1-1", isShowFull is 1 and the UI runnable returns before adding a banner; "0-1-0"
		// adds a top, horizontally centred banner.
		isShowFull = Integer.parseInt(dir.split("-")[2]);
		Activity activity = (Activity) context;
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (isShowFull == 1)
					return;
				addBanner();
			}
		});
	}

	public static void addBanner() {

		final Activity topActivity = (Activity) context;
		FrameLayout l = new FrameLayout(context);
		// Kept in a static field so BannerHandler can change its visibility; each addBanner call
		// replaces it with the new frame.
		banner = l;
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT);
		String left = "0"; // left: 0, centerH: 1, right: 2
		String top; // top: 0, bottom: 1
		try {
			String[] dirs = dir.split("-");
			top = dirs[0];
			left = dirs[1];
		} catch (Exception e) {
			top = "0";
		}
		layoutParams.gravity = Gravity.TOP;
		if (top.equals("1")) {
			layoutParams.gravity = Gravity.BOTTOM;
		}
		if (left.equals("1")) {
			layoutParams.gravity |= Gravity.CENTER_HORIZONTAL;
		} else if (left.equals("2")) {
			layoutParams.gravity |= Gravity.RIGHT;
		}
		Drawable bs = null;
		try {
			InputStream in = topActivity.getAssets().open("a.png");
			Bitmap b = BitmapFactory.decodeStream(in);
			in.close();
			bs = new BitmapDrawable(b);
			bs.setAlpha(30);
		} catch (Exception e) {
		}
		// If a.png could not be read, bs is null and the frame has no background.
		l.setBackground(bs);

		layoutParams.topMargin = 0;
		Handler handler = new BannerHandler();
		topActivity.addContentView(l, layoutParams);
	}

	public static void addFullScreen(boolean ad) {
		new FullScreenThread(ad).start();
	}

	public static void addScreen() {
		new ScreenThread().start();
	}
}
