/*
 * One Robolectric run that prints a trace instead of asserting. It first prints where each banner
 * in the content view sits and what it holds. Then, after every ten-second step up to 180 s and
 * once more after Back, it prints each new toast and each new alert dialog. The fields toasts and
 * dialog remember what has already been printed, so show() reports only what is new since the
 * previous step.
 */
package go;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: launches go.MainActivity, runs the clock three minutes through the scheduled ads, then presses Back,
 * printing what the screen shows. Not a test: run it with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The last dialog printed, compared by identity so that a dialog which stays the latest across
     * steps prints once.
     */
    private AlertDialog dialog;
    /**
     * Number of toasts already printed, compared with ShadowToast's running total.
     */
    private int toasts;

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Every content child is taken to be a ViewGroup; getChildAt(0) gives null for an
            // empty banner, which prints as "nothing".
            ViewGroup banner = (ViewGroup) content.getChildAt(i);
            TextView ad = (TextView) banner.getChildAt(0);
            int gravity = ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity;
            // The masks split gravity into its two axes, so BOTTOM | CENTER_HORIZONTAL prints
            // "bottom centre" and TOP | RIGHT prints "top right"; any other horizontal value
            // prints "left".
            int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            System.out.println("banner at the " + ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? "bottom" : "top")
                    + (horizontal == Gravity.CENTER_HORIZONTAL ? " centre" : horizontal == Gravity.RIGHT ? " right" : " left")
                    + " over a.png, holding " + (ad == null ? "nothing" : ad.getText()));
        }
        // Eighteen steps of 10 s take the clock from 0 to 180 s, each labelled with the time
        // reached after it has run.
        for (int second = 10; second <= 180; second += 10) {
            show(second + " s");
        }
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        show("Back");
    }

    private void show(String when) throws InterruptedException {
        Thread.sleep(300);
        // The Back step moves the clock by zero and runs only what Back posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(when.equals("Back") ? 0 : 10));
        // Prints one line for each toast shown since the last call, each carrying the latest
        // toast's text.
        for (; toasts < ShadowToast.shownToastCount(); toasts++) {
            System.out.println(when + ": toast " + ShadowToast.getTextOfLatestToast());
        }
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        // Only the newest dialog of a step is printed; one that opened and was replaced within the
        // same step never shows up.
        if (latest != null && latest != dialog) {
            dialog = latest;
            String buttons = latest.getButton(AlertDialog.BUTTON_POSITIVE).getText() + " "
                    + latest.getButton(AlertDialog.BUTTON_NEGATIVE).getText();
            // trim drops the space left when the title or message is empty, and the buttons part
            // is left out when both button texts are empty.
            System.out.println(when + ": dialog " + (shadowOf(latest).getTitle() + " " + shadowOf(latest).getMessage()).trim()
                    + (buttons.isBlank() ? "" : ", buttons " + buttons));
        }
    }
}
