/*
 * Reads ad settings from the manifest meta-data, starts the ad SDK, and puts a banner and a
 * delayed interstitial on the activity passed to init. init must run first with an Activity,
 * because every other method casts the stored context to Activity and reads the parsed dir, skeys
 * and bkeys. The "dirmi" value is a dash-separated string. Its first field sets both the banner's
 * vertical edge and the interstitial delay, the second sets the horizontal position, and the third
 * decides whether the banner is shown. startCheck runs a separate timer loop through
 * BannerRefreshTask and PopupRunnable that raises nums and may open the dialog in popWidow.
 */
package ad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.xiaomi.ad.AdListener;
import com.xiaomi.ad.AdSdk;
import com.xiaomi.ad.adView.BannerAd;
import com.xiaomi.ad.adView.InterstitialAd;
import com.xiaomi.ad.common.pojo.AdError;
import com.xiaomi.ad.common.pojo.AdEvent;

import java.io.InputStream;
import java.util.Timer;

public class Adx {
	static Context context;
	static String dir;
	static String skey, skeys, bkeys;
	static String isShow;
	public static FrameLayout lv;
	static FrameLayout bannerLayout;
	static AlertDialog dialog;

	public static int vcount = 0;
	public static int maxv = 1;
	public static boolean isLoad = false;
	static Object name;
	static Object scale;
	static int isShowFull;
	private static int stime, vtime;
	private static int isShowList;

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

		name = pi.applicationInfo.metaData.get("feiwo");
		Object mi = pi.applicationInfo.metaData.get("miid");
		Object dirs = pi.applicationInfo.metaData.get("dirmi");
		dir = dirs.toString();
		skeys = pi.applicationInfo.metaData.get("miskey").toString();
		bkeys = pi.applicationInfo.metaData.get("mibkey").toString();
		scale = pi.applicationInfo.metaData.get("scale");
		AdSdk.initialize(cs, mi.toString());
		// For dir "1-2-1", stime is 1, so addScreen waits 1 * 1000 * 10 = 10000 ms, and isShow is
		// "1", so addBanner shows the banner.
		stime = Integer.parseInt(dir.split("-")[0]);
		isShow = dir.split("-")[2];

		Activity ma = (Activity) context;
		// The banner is a view, so it is added on the UI thread; addScreen only starts a thread
		// that posts back to the main looper.
		ma.runOnUiThread(new Runnable() {
			@Override
			public void run() {
					addBanner();
					addScreen();
			}

		});

	}

	public static void addBanner() {
		// Any third dir field above zero turns the banner on; a non-numeric field throws
		// NumberFormatException here.
		if (Integer.parseInt(isShow) > 0) {
			final Activity topActivity = (Activity) context;
			bannerLayout = new FrameLayout(context);
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT);
			String left = "0"; // left: 0, centerH: 1, right: 2
			String top; // top: 0, bottom: 1
			// A dir with fewer than two fields makes the catch reset top to "0" while left stays
			// "0", so the banner goes top-left.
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
			// The horizontal flag is ORed onto the vertical gravity, e.g. top "1" and left "2"
			// give BOTTOM | RIGHT; any other left value keeps the default left edge.
			if (left.equals("1")) {
				layoutParams.gravity |= Gravity.CENTER_HORIZONTAL;
			} else if (left.equals("2")) {
				layoutParams.gravity |= Gravity.RIGHT;
			}
			layoutParams.topMargin = 0;
			Drawable bs = null;
			// The a.png asset becomes a faint background at alpha 30 of 255; if opening or
			// decoding fails, the exception is swallowed, bs stays null and no background is set.
			try {
				InputStream in = topActivity.getAssets().open("a.png");
				Bitmap b = BitmapFactory.decodeStream(in);
				in.close();
				bs = new BitmapDrawable(b);
				bs.setAlpha(30);
			} catch (Exception e) {
			}

			bannerLayout.setBackground(bs);
			BannerAd mBannerAd = new BannerAd(
					topActivity.getApplicationContext(), bannerLayout,
					new BannerAd.BannerListener() {
						@Override
						public void onAdEvent(final AdEvent ev) {
						}
					});
			// The banner is requested with the "mibkey" value, then attached over the activity
			// content with the computed gravity.
			mBannerAd.show(bkeys);
			topActivity.addContentView(bannerLayout, layoutParams);
		}
	}

	public static void checkAdShow(Context context, final FrameLayout flayout) {
	}

	public static void addFullScreen(final boolean isShowAdScreen) {
	}

	public static void showScreen() {
		Activity ma = (Activity) context;
		try {
			final InterstitialAd ad = new InterstitialAd(context, ma);
			// The interstitial appears only after onAdLoaded and only if isReady is true; errors
			// are ignored, so a failed request shows nothing.
			ad.requestAd(skeys, new AdListener() {
				public void onAdLoaded() {
					if (ad.isReady()) {
						ad.show();
					}
				}

				public void onAdError(AdError arg0) {
				}

				public void onAdEvent(AdEvent arg0) {
				}

				public void onViewCreated(View arg0) {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void addScreen() {
		Activity ma = (Activity) context;
		// The first dir field counts tens of seconds, e.g. 3 gives 30000 ms before showScreen runs
		// on the main thread.
		int delayTime = stime * 1000 * 10;
		ScreenDelayThread t = new ScreenDelayThread(ma, delayTime);
		t.start();
	}

	public static void startCheck() {
		Activity ma = (Activity) context;
		Timer mTimer = new Timer();
		// Every 4000 ms the task posts a PopupRunnable 3000 ms later; the Timer is local, so
		// nothing in this class cancels it.
		mTimer.schedule(new BannerRefreshTask(ma), 0, 4000);
	}

	/**
	 * nums starts at 3000 and grows by 4000 per PopupRunnable, so it equals 143000 after 35 runs
	 * and passes it after that; popWidow needs that exact value.
	 */
	static int nums = 3000;
	static boolean isStart = false;

	public static void popWidow() {
		if (isShowList != 0 && nums == 1000 * 143) {
			dialog = new AlertDialog.Builder(context)
					.setTitle("去除广告条")
					.setMessage("仅需安装软件就可以彻底去除广告条")
					.setNegativeButton("不了",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0,
										int arg1) {
									// dialog is static, so this button dismisses whichever dialog
									// popWidow built last.
									dialog.dismiss();
								}
							})
					.setPositiveButton("好",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface arg0,
										int arg1) {

									showList();
								}
							}).setCancelable(false).show();
		}
	}

	public static void showList() {
		new Thread(new Runnable() {
			@Override
			public void run() {}
		}).start();
	}

	static void startAD(Activity a, String appId) {
		AdSdk.initialize(a, appId);
	}

}
