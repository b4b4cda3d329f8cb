/*
 * Robolectric tests that launch go.MainActivity and check the ad state it leaves behind: static
 * fields of Adx and Ady, the toasts shown, the latest dialog and the main looper's message queue.
 * Time moves only on the main looper's virtual clock. Each test advances it in steps and checks
 * one second before and at the expected moment. Static fields such as Adx.bannerLayout and
 * Adx.nums are read after start(), so they reflect the activity that test launched.
 */
package ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import go.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the threads that schedule the ads post first, then runs the clock. */
    private static void run(int seconds) throws InterruptedException {
        // Without this pause, messages posted from other threads would be queued after idleFor had
        // already moved the clock, and would fire later than the test expects; run(0) runs only
        // what is already due.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void setMetaData(String name, String value) {
        Application app = RuntimeEnvironment.getApplication();
        // Writes into the metaData Bundle of the installed package's ApplicationInfo as
        // Robolectric's package manager holds it. This throws a NullPointerException if the
        // manifest declares no meta-data, and it has to run before start() for the launched
        // activity to see it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData.putString(name, value);
    }

    private static int gravity(View banner) {
        // The cast holds because the children of android.R.id.content, a FrameLayout, carry
        // FrameLayout.LayoutParams.
        return ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity;
    }

    @Test
    public void appStartShowsPumAt20And120SecondsAndXMediaAt170() throws Exception {
        // No activity is built here. The expected toasts fall at 19+1 = 20 s, at 20+99+1 = 120 s
        // and at 120+49+1 = 170 s, each checked one second early to pin the exact moment.
        run(19);
        assertEquals(0, ShadowToast.shownToastCount());
        run(1);
        // The text is the Pum stub's "Pum " prefix followed by the key it was given.
        assertEquals("Pum feiwo-key", ShadowToast.getTextOfLatestToast());
        run(99);
        assertEquals(1, ShadowToast.shownToastCount());
        run(1);
        assertEquals(2, ShadowToast.shownToastCount());
        run(49);
        assertEquals(2, ShadowToast.shownToastCount());
        run(1);
        assertEquals("XMedia jku-key", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannersArePlacedByDirmiAndDiry() {
        MainActivity activity = start();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Two children means both banners were added: Adx.bannerLayout at the bottom centre and
        // Ady.banner at the top right.
        assertEquals(2, content.getChildCount());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(Adx.bannerLayout));
        // The BannerAd stub adds a TextView holding the id it was asked to show, so the text of
        // child 0 is the banner id.
        assertEquals("mi-banner-id", ((TextView) Adx.bannerLayout.getChildAt(0)).getText().toString());
        // An alpha of 30 out of 255 leaves each banner's background mostly transparent.
        assertEquals(30, Adx.bannerLayout.getBackground().getAlpha());
        assertEquals(Gravity.TOP | Gravity.RIGHT, gravity(Ady.banner));
        assertEquals(30, Ady.banner.getBackground().getAlpha());
    }

    @Test
    public void noBannerWhenDirmiSaysZeroOrDirySaysOne() {
        // Both keys change at once, so the empty content view shows only that this pair of values
        // suppresses both banners, not which value does it alone.
        setMetaData("dirmi", "1-1-0");
        setMetaData("diry", "0-2-1");
        assertEquals(0, ((ViewGroup) start().findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void interstitialShowsAfterDirmiFirstPartTimesTenSeconds() throws Exception {
        start();
        // After nine seconds there is still no dialog; at ten the InterstitialAd stub's dialog
        // appears, with the requested id as its message.
        run(9);
        assertNull(ShadowDialog.getLatestDialog());
        run(1);
        assertEquals("mi-screen-id", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void checkTickAddsFourThousandAndShowsNoDialogWhileIsShowListIsZero() throws Exception {
        start();
        // 139000 plus one tick of 4000 gives the expected 143000, so exactly one tick must land
        // within the three seconds, and no dialog may appear.
        Adx.nums = 139000;
        Adx.startCheck();
        run(3);
        assertEquals(143000, Adx.nums);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void bannerHandlerHidesAdyBannerForFiveSeconds() throws Exception {
        start();
        // Message 1 goes straight to a new BannerHandler; the banner must be gone at 4 s and back
        // by 6 s.
        new BannerHandler().sendEmptyMessage(1);
        run(4);
        assertEquals(View.GONE, Ady.banner.getVisibility());
        run(2); // the message waits for the first frame
        assertEquals(View.VISIBLE, Ady.banner.getVisibility());
    }

    @Test
    public void fullScreenQueuesTheScreenTenSecondsAfterEighty() throws Exception {
        start();
        Ady.addFullScreen(true);
        run(80);
        // The clock now stands at 80 s; this extra real pause lets the scheduling thread enqueue
        // its ScreenRunnable.
        Thread.sleep(300);
        // Because the looper is paused, pending messages stay in MessageQueue's private linked
        // list, read here from mMessages and followed through next until the first ScreenRunnable
        // callback.
        Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        while (m != null && !(m.getCallback() instanceof ScreenRunnable)) {
            m = ReflectionHelpers.getField(m, "next");
        }
        // The runnable must be due exactly 10000 ms after now, ten seconds past the 80 s already
        // run; if none was queued, m is null and getWhen throws instead of the assertion failing.
        assertEquals(SystemClock.uptimeMillis() + 10000, m.getWhen());
    }

    @Test
    public void backAsksToExitAndReturnKeepsTheActivity() throws Exception {
        MainActivity activity = start();
        // Menu must be reported as consumed and must open no dialog.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
        run(0);
        assertNull(ShadowDialog.getLatestDialog());
        // Back must open the exit dialog; run(0) runs the work Back posted without moving the
        // clock.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        run(0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出吗？", shadowOf(dialog).getTitle());
        // Pressing the negative button must close the dialog and leave the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        run(0);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }
}
