/*
 * Runs the splash screen in Robolectric with no stored consent, except in the last test, which
 * stores it first. Each test builds SplashActivity, then checks the privacy dialog, its OK and
 * cancel buttons, the stored 'agree' flag and the next activity started. The splash waits on a
 * real Timer, so the tests sleep in real time and then idle the main looper to run the work posted
 * to it. awaitPrivacyDialog is package-visible and static, so other tests in the package can reuse
 * it.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.dorrirel.watermark.ac.SplashActivity;
import com.dorrirel.watermark.ac.WelActivity;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The first-run start: splash, the privacy dialog after 2 s, agree or cancel. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Pref keeps a static instance; clearing it makes getInstance create a new one, bound to
        // this test's application.
        Pref.instance = null;
    }

    /** Waits (in real time: the splash uses a Timer) for the privacy dialog. */
    static DialogFragment awaitPrivacyDialog(SplashActivity activity) throws InterruptedException {
        // Polls every 50 ms for up to 5 s. Each pass idles the looper so that work posted from the
        // Timer thread runs, then looks for the fragment tagged 'agree'.
        long end = System.currentTimeMillis() + 5000;
        DialogFragment dlg = null;
        while (dlg == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dlg = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agree");
        }
        assertNotNull("privacy dialog shows within 5 s", dlg);
        return dlg;
    }

    @Test
    public void firstRun_agreeStoresConsentAndLeadsOn() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long start = System.currentTimeMillis();
        DialogFragment dlg = awaitPrivacyDialog(activity);
        // The 1900 ms bound leaves 100 ms of slack under the 2 s delay, for clock granularity.
        assertTrue("dialog waits about 2 s", System.currentTimeMillis() - start >= 1900);
        Dialog dialog = dlg.getDialog();
        TextView text = dialog.findViewById(R.id.tv);
        assertTrue(text.getText().toString().contains("《隐私政策》"));

        dialog.findViewById(R.id.ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // OK must do three things: store consent, start the SDKs (seen through a non-null ad
        // config) and leave the splash open.
        assertTrue(Pref.getInstance(activity).getBoolean("agree", false));
        assertNotNull("SDKs started", App.getInstance().getAdConfig());
        assertFalse(activity.isFinishing());

        // The rest of the 5 s splash budget, then the welcome page of a first run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // About 2 s have passed before OK, so 3 s more of looper time covers the rest of the 5 s
        // budget. By then the splash has started WelActivity and finished itself.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstRun_cancelClosesTheApp() throws Exception {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DialogFragment dlg = awaitPrivacyDialog(activity);
        // Cancel finishes the splash, stores no consent and starts no screen, as the next three
        // assertions check.
        dlg.getDialog().findViewById(R.id.cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(Pref.getInstance(activity).getBoolean("agree", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterRun_skipsTheDialogAndMovesOnAfterTheSplash() throws Exception {
        Pref.getInstance(App.getInstance()).putBoolean("agree", true);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The 300 ms sleep gives the Timer thread time to schedule its work. The hold is then
        // measured on the looper clock: at 4900 ms nothing has started yet, and 100 ms more
        // crosses the 5 s mark.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("agree"));
        assertNull("the splash holds for its 5 s", shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
