// Stand-in for the Pum ad SDK: sh() shows a toast naming the key.
package com.ytk.cho;

import android.content.Context;
import android.widget.Toast;

public class Pum {
    private final Context context;
    private final String key;

    private Pum(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    public static Pum getInstance(Context context, String key) {
        return new Pum(context, key);
    }

    public void dt(int a, int b) {
    }

    public void en(int a) {
    }

    public void sh() {
        Toast.makeText(context, "Pum " + key, Toast.LENGTH_SHORT).show();
    }
}
