// Stand-in for the Xiaomi ad SDK's entry point: no ad service is reached.
package com.xiaomi.ad;

import android.content.Context;

public class AdSdk {
    public static void initialize(Context context, String appId) {
    }
}
