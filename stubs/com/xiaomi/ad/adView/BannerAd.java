// Stand-in for the Xiaomi ad SDK's banner: it shows a plain view naming the banner id.
package com.xiaomi.ad.adView;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.common.pojo.AdEvent;

public class BannerAd {
    private final Context context;
    private final ViewGroup container;

    public BannerAd(Context context, ViewGroup container, BannerListener listener) {
        this.context = context;
        this.container = container;
    }

    public void show(String id) {
        TextView view = new TextView(context);
        view.setText(id);
        container.addView(view);
    }

    public interface BannerListener {
        void onAdEvent(AdEvent event);
    }
}
