/*
 * At process start, reads two ad keys from the manifest meta-data, sets up the Pum and XMedia ad
 * libraries, and schedules their ads on a chained timeline. Each stage starts a fresh thread that
 * only posts a delayed Runnable to the main looper, so the delays add up. pum.sh runs at about 20
 * s and again at about 120 s, and mXMedia.play is tried at about 170 s. The "feiwo" key goes to
 * Pum and "jku" to XMedia; toString is called on both, so both must be present in the manifest.
 */
package go;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.xhxm.media.XMedia;
import com.ytk.cho.Pum;

public class MyApplicaition extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PackageManager pm = getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS | PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Object pumKey = pi.applicationInfo.metaData.get("feiwo");
        Object xMediaKey = pi.applicationInfo.metaData.get("jku");
        final Pum pum = Pum.getInstance(getApplicationContext(), pumKey.toString());
        pum.dt(5, 0);
        pum.en(3);
        final XMedia mXMedia = XMedia.getInstance();
        mXMedia.init(getApplicationContext(), xMediaKey.toString());// 初始化激励广告
        // The orientation and incentivized mode are set here, before any play call, since play
        // only happens at the end of the chain.
        mXMedia.setOrientation(0);
        mXMedia.setIncentivized(true);

        // The threads only post; because every Handler uses getMainLooper, each stage body runs on
        // the UI thread.
        new Thread() {
            public void run() {
                new Handler(getMainLooper()).postDelayed(new Runnable() {
                    public void run() {
                        pum.sh();
                        new Thread() {
                            public void run() {
                                // This 100000 ms delay starts when the first sh call runs, so the
                                // second sh call lands about 120 s after launch.
                                new Handler(getMainLooper()).postDelayed(new Runnable() {
                                    public void run() {
                                        pum.sh();
                                        new Thread() {
                                            public void run() {
                                                new Handler(getMainLooper()).postDelayed(new Runnable() {
                                                    public void run() {
                                                        // play runs only if isAdPlayable reports an ad ready
                                                        // at that moment; otherwise this last stage does
                                                        // nothing, and nothing here retries it.
                                                        if (mXMedia.isAdPlayable()) {
                                                            mXMedia.play();
                                                        }
                                                    }
                                                }, 1000 * 50);
                                            }
                                        }.start();
                                    }
                                }, 1000 * 100);
                            }
                        }.start();
                    }
                }, 1000 * 20);
            }
        }.start();
    }
}
