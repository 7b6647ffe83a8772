/*
 * Checks the me tab of the main screen: each entry starts its screen, with web pages given the URL
 * from string resources. The about entry sends a mailto intent when a mail app can take it.
 * Otherwise it copies the address to the clipboard and toasts. The version row toasts only on a
 * single tap, which is told apart from a double tap by timing, so taps are sent as raw touch
 * events.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.dorrirel.watermark.ac.FeedbackActivity;
import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.ac.VipActivity;
import com.dorrirel.watermark.ac.WebActivity;
import com.dorrirel.watermark.frag.MeFragment;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The me tab of the main screen: its pages, about, and the version toast. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {
    MainActivity activity;
    MeFragment me;

    @Before
    public void setUp() {
        Pref.instance = null;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The "three" button switches to the me tab, which is fragments[1].
        activity.binding.three.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        me = (MeFragment) activity.fragments[1];
    }

    private Intent next() {
        // Pops the next started intent, so successive calls see the screens in the order they were
        // opened.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void entriesOpenTheirScreens() {
        // Agreement and privacy both open WebActivity; only the "url" extra, read from string
        // resources, differs.
        me.binding.agree.performClick();
        Intent web = next();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.agree_url), web.getStringExtra("url"));
        me.binding.privacy.performClick();
        assertEquals(activity.getString(R.string.privacy_url), next().getStringExtra("url"));
        me.binding.feed.performClick();
        assertEquals(FeedbackActivity.class.getName(), next().getComponent().getClassName());
        me.binding.vip.performClick();
        assertEquals(VipActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aboutOpensMailApp() {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(mail);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(mail, filter);
        // With this on, Robolectric refuses to start an intent that no registered activity
        // matches, as a device would.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        me.binding.about.performClick();
        Intent sent = next();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals(Uri.parse("mailto:support@mail.example"), sent.getData());
        // When the mail intent resolves, nothing is copied.
        assertFalse(ShadowToast.showedToast("已复制到剪贴板"));
    }

    @Test
    public void aboutWithoutMailAppCopiesAddress() {
        // No mail activity is registered, so the mailto intent can't start. The code falls back to
        // copying the address and toasting.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        me.binding.about.performClick();
        assertNull(next());
        ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@mail.example", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sends a down and an up at the same point 50 ms apart, so a gesture detector sees a real tap;
     * performClick would bypass it.
     */
    private void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void versionToastOnSingleTapOnly() {
        int before = ShadowToast.shownToastCount();
        tap(me.binding.version);
        // A single tap is only confirmed once the double-tap window has passed, so the looper is
        // advanced 500 ms before checking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("当前版本1.0", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, ShadowToast.shownToastCount());

        // Two quick taps count as a double tap: no toast.
        tap(me.binding.version);
        // The second tap comes 150 ms later, inside the window, so it counts as a double tap. The
        // 1000 ms idle then shows that no delayed single-tap toast follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        tap(me.binding.version);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(before + 1, ShadowToast.shownToastCount());
    }
}
