// Stand-in for the Xiaomi ad SDK's interstitial: it loads at once and shows a dialog naming the id.
package com.xiaomi.ad.adView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.xiaomi.ad.AdListener;

public class InterstitialAd {
    private final Activity activity;
    private String id;

    public InterstitialAd(Context context, Activity activity) {
        this.activity = activity;
    }

    public void requestAd(String id, AdListener listener) {
        this.id = id;
        listener.onAdLoaded();
    }

    public boolean isReady() {
        return id != null;
    }

    public void show() {
        new AlertDialog.Builder(activity).setTitle("Interstitial").setMessage(id).show();
    }
}
