/*
 * Once the base class is set up, hands this activity to Adx, Ady and ExitAd in that order, and
 * lets ExitAd.exit answer every key press, so its result tells Android whether the key was
 * consumed.
 */
package go;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import ad.Ady;
import ad.Adx;
import ad.ExitAd;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Adx.init(this);
        Ady.init(this);
        ExitAd.init(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return ExitAd.exit(keyCode, event);
    }
}
