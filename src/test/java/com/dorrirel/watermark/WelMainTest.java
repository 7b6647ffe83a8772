/*
 * Covers what happens after consent. setUp stores agree=true in a new Pref, and nextFromSplash
 * calls goToNextPage on a built splash to get the intent of the screen it opens. The tests check
 * that a missing or day-old 'wel' timestamp leads to the three welcome pages and a recent one
 * straight to main. Others cover a recreated last page and tab switching in MainActivity. Views
 * are reached through the activities' public binding fields and fragments through the
 * FragmentManager, and the looper is idled after each action so fragment transactions commit.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.ac.SplashActivity;
import com.dorrirel.watermark.ac.WelActivity;
import com.dorrirel.watermark.frag.FirstFragment;
import com.dorrirel.watermark.frag.MeFragment;
import com.dorrirel.watermark.frag.WelFragment;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** The welcome pages after agreeing, the once-a-day choice of welcome or main, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class WelMainTest {

    @Before
    public void setUp() {
        Pref.instance = null;
        // Every test starts as a later run after consent, so the splash shows no privacy dialog.
        Pref.getInstance(RuntimeEnvironment.getApplication()).putBoolean("agree", true);
    }

    /** Lets an agreed splash move on and returns the screen it started. */
    private Intent nextFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Calling goToNextPage directly skips the splash's timed wait. The splash must then
        // finish, and its started intent shows whether welcome or main was chosen.
        splash.goToNextPage();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static WelFragment page(WelActivity activity, int position) {
        // The tag matches the name FragmentPagerAdapter gives each page from the pager id and
        // position; the result is null if that page has not been added yet.
        return (WelFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    @Test
    public void firstRunShowsWelcomePagesThenMain_sameDayGoesStraightToMain() {
        long before = System.currentTimeMillis();
        Intent next = nextFromSplash();
        assertEquals(WelActivity.class.getName(), next.getComponent().getClassName());
        // Going to welcome stamps 'wel' with the current time, so the stamp is at least the time
        // read before the call.
        assertTrue(Pref.getInstance(RuntimeEnvironment.getApplication()).getLong("wel", 0) >= before);

        WelActivity wel = Robolectric.buildActivity(WelActivity.class, next).setup().get();
        String[][] texts = {{"考勤打卡", "打卡水印时间位置自定义"}, {"工程记录", "工程项目 工地打卡 详细记录"},
                {"生活水印", "生活出游 随时记录"}};
        // Each round checks that the pager shows page i with its two texts, that back leaves the
        // screen open, and then taps the page's button. The buttons of pages 0 and 1 only move the
        // pager on; page 2's opens main.
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, wel.binding.pager.getCurrentItem());
            WelFragment page = page(wel, i);
            assertEquals(texts[i][0], page.binding.text1.getText().toString());
            assertEquals(texts[i][1], page.binding.text2.getText().toString());
            // Back is swallowed on every page.
            wel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            wel.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertFalse(wel.isFinishing());
            page.binding.button.performClick();
            // Only the last page's button may start an activity; an earlier one doing so would
            // make this non-null.
            if (i < 2) assertNull(shadowOf(wel).getNextStartedActivity());
        }
        assertEquals(MainActivity.class.getName(),
                shadowOf(wel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wel.isFinishing());

        // Later the same day: straight to the main screen.
        Pref.instance = null;
        // With a new Pref and a 'wel' stamped moments ago, the splash now chooses main rather than
        // welcome.
        assertEquals(MainActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }

    @Test
    public void lastPageRecreatedWithItsScreen_stillShowsItsTextAndEntersMain() {
        ActivityController<WelActivity> screen = Robolectric.buildActivity(WelActivity.class).setup();
        // The pager is moved to the last page so that the page restored after recreate is one that
        // was actually created and shown.
        screen.get().binding.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() replaces the activity, so the new instance comes from the controller. The
        // restored page must still show its text, and its button must start main from this new
        // activity.
        WelActivity wel = screen.get();
        WelFragment page = page(wel, 2);
        assertEquals("生活水印", page.binding.text1.getText().toString());
        page.binding.button.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(wel).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void welcomeShowsAgainOnceADayHasPassed() {
        // A stamp 25 hours old is clearly past one day, so the splash offers welcome again.
        Pref.getInstance(RuntimeEnvironment.getApplication())
                .putLong("wel", System.currentTimeMillis() - 25 * 60 * 60 * 1000L);
        assertEquals(WelActivity.class.getName(), nextFromSplash().getComponent().getClassName());
    }

    @Test
    public void tabsSwitchBetweenHomeAndMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After the first idle, the fragment in R.id.frame is the home tab: FirstFragment,
        // visible, with tab one selected and tab three not.
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(home instanceof FirstFragment);
        assertTrue(home.isVisible());
        assertTrue(main.binding.one.isSelected());
        assertFalse(main.binding.three.isSelected());

        main.binding.three.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Me tab's fragment is read from the activity's fragments array at index 1; switching
        // only hides home, so home keeps its instance.
        Fragment me = main.fragments[1];
        assertTrue(me instanceof MeFragment);
        assertTrue(me.isVisible());
        assertTrue(home.isHidden());
        assertTrue(main.binding.three.isSelected());
        assertFalse(main.binding.one.isSelected());

        // A second tap on the current tab changes nothing.
        int count = main.getSupportFragmentManager().getFragments().size();
        main.binding.three.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(me, main.fragments[1]);
        assertEquals(count, main.getSupportFragmentManager().getFragments().size());
        assertTrue(me.isVisible());
        assertTrue(main.binding.three.isSelected());

        // Returning to home shows the same FirstFragment that was hidden and hides MeFragment,
        // swapping the selected states back.
        main.binding.one.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible());
        assertTrue(me.isHidden());
        assertTrue(main.binding.one.isSelected());
        assertFalse(main.binding.three.isSelected());
        assertEquals(count, main.getSupportFragmentManager().getFragments().size());
    }
}
