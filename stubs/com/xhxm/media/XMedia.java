// Stand-in for the XMedia rewarded video SDK: play() shows a toast naming the key.
package com.xhxm.media;

import android.content.Context;
import android.widget.Toast;

public class XMedia {
    private static final XMedia instance = new XMedia();
    private Context context;
    private String key;

    public static XMedia getInstance() {
        return instance;
    }

    public void init(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public void setOrientation(int orientation) {
    }

    public void setIncentivized(boolean incentivized) {
    }

    public boolean isAdPlayable() {
        return key != null;
    }

    public void play() {
        Toast.makeText(context, "XMedia " + key, Toast.LENGTH_SHORT).show();
    }
}
