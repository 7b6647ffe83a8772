/*
 * Drives the feedback screen from a fresh activity. A type is chosen through the FeedDlg chooser,
 * and the counter shows characters typed out of 100. Submitting is refused, with a toast, first
 * without a type and then with blank text. A valid form toasts 已提交 and finishes. A second test
 * covers closing the chooser from its backdrop and picking types in turn.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.dorrirel.watermark.ac.FeedbackActivity;
import com.dorrirel.watermark.frag.FeedDlg;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** FeedbackActivity: type from FeedDlg, n/100 counter, refusals, then 已提交. */
@RunWith(RobolectricTestRunner.class)
public class MeFeedbackTest {
    FeedbackActivity activity;

    @Before
    public void setUp() {
        // Drops Pref's cached instance so the activity starts from this test's application.
        Pref.instance = null;
        activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /**
     * Taps the type field, lets the dialog tagged "type" be committed, and returns its Dialog for
     * clicking choices.
     */
    private Dialog openTypes() {
        activity.binding.type.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ((FeedDlg) activity.getSupportFragmentManager().findFragmentByTag("type")).getDialog();
    }

    @Test
    public void refusesUntilTypeAndTextThenSubmits() {
        activity.binding.et.setText("画面有问题");
        // Text alone isn't enough: with no type chosen, the type refusal comes first.
        activity.binding.ok.performClick();
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());

        openTypes().findViewById(R.id.type1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("功能bug", activity.binding.type.getText().toString());

        activity.binding.et.setText("   ");
        // The counter counts raw characters, spaces included, while the submit check below still
        // treats three spaces as no description.
        assertEquals("3/100", activity.binding.tv.getText().toString());
        activity.binding.ok.performClick();
        assertEquals("请描述您的建议或问题", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.binding.et.setText("拍照后水印位置不对");
        // 拍照后水印位置不对 is nine characters, hence 9/100.
        assertEquals("9/100", activity.binding.tv.getText().toString());
        activity.binding.ok.performClick();
        // Advancing the looper 500 ms lets any delayed step after submit run before the toast and
        // finish are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void typeDialogChoices() {
        // A tap on the backdrop closes the chooser and leaves no type.
        Dialog dialog = openTypes();
        ((View) dialog.findViewById(R.id.type0).getParent().getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(-1, activity.feedbackType);

        // Type 3 shows 其他, and choosing type 2 afterwards replaces it with 会员充值, the same way type
        // 1 gave 功能bug above.
        openTypes().findViewById(R.id.type3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.feedbackType);
        assertEquals("其他", activity.binding.type.getText().toString());
        openTypes().findViewById(R.id.type2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("会员充值", activity.binding.type.getText().toString());
    }
}
