/*
 * Checks the membership screen once it's visible: eight rights, three plans with titles and
 * prices, and a badge on the first plan. The highlight starts on plan 0 and moves with taps, shown
 * as a plan without a background while the others get a gray one. The agreement text has one
 * clickable span that opens the web page, and the purchase button starts nothing, toasts nothing
 * and keeps the screen open.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.ac.VipActivity;
import com.dorrirel.watermark.ac.WebActivity;
import com.dorrirel.watermark.adapter.VipRightAdapter;
import com.dorrirel.watermark.adapter.VipTypeAdapter;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** VipActivity: eight rights, three plans with prices, the highlight, the agreement link. */
@RunWith(RobolectricTestRunner.class)
public class MeVipTest {
    VipActivity activity;

    @Before
    public void setUp() {
        Pref.instance = null;
        // visible() attaches the window so both RecyclerViews lay out and their view holders
        // exist.
        activity = Robolectric.buildActivity(VipActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private VipTypeAdapter.Holder plan(int pos) {
        // The holder is null for a plan not laid out, so callers rely on all three fitting on
        // screen.
        return (VipTypeAdapter.Holder) activity.binding.list1.findViewHolderForAdapterPosition(pos);
    }

    private String right(int pos) {
        RecyclerView list = activity.binding.list;
        return ((VipRightAdapter.Holder) list.findViewHolderForAdapterPosition(pos)).binding.text.getText().toString();
    }

    /** 0 if the plan shows the highlight, else the resource of the background covering it. */
    private int cover(int pos) {
        // The selected plan has no background drawable. Any other returns the id its background
        // was made from.
        Drawable bg = plan(pos).binding.container.getBackground();
        return bg == null ? 0 : shadowOf(bg).getCreatedFromResId();
    }

    @Test
    public void listsRightsAndPlans() {
        // Child count equals the number of rights only because all eight rows are laid out at
        // once.
        assertEquals(8, activity.binding.list.getChildCount());
        assertEquals("无广告", right(0));
        assertEquals("图片加水印", right(7));

        assertEquals(3, activity.binding.list1.getChildCount());
        // Plans run lifetime, year, month, with the prices shown as plain numbers.
        String[][] plans = {{"终身会员", "29.9"}, {"年会员", "19.9"}, {"月会员", "15.9"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(plans[i][0], plan(i).binding.title.getText().toString());
            assertEquals(plans[i][1], plan(i).binding.price.getText().toString());
        }
        assertEquals(View.VISIBLE, plan(0).binding.badge.getVisibility());
        // The last plan's badge is INVISIBLE, not GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, plan(2).binding.badge.getVisibility());
    }

    @Test
    public void tapMovesHighlight() {
        // Plan 0 starts highlighted, and the others carry vip_gray_bg.
        assertEquals(0, cover(0));
        assertEquals(R.drawable.vip_gray_bg, cover(1));
        // Tapping plan 2 moves the highlight: it loses its background while both others turn gray.
        plan(2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.vip_gray_bg, cover(0));
        assertEquals(R.drawable.vip_gray_bg, cover(1));
        assertEquals(0, cover(2));
    }

    @Test
    public void agreementLinksToItsPageAndPurchaseDoesNothing() {
        Spanned text = (Spanned) activity.binding.agree.getText();
        assertEquals(activity.getString(R.string.vip_content), text.toString());
        // Exactly one clickable span exists, and it covers just the 《会员服务协议》 part of the text.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("《会员服务协议》",
                text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calling onClick directly opens the agreement page, the same URL as the me tab's
        // agreement entry.
        links[0].onClick(activity.binding.agree);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(activity.getString(R.string.agree_url), web.getStringExtra("url"));

        activity.binding.btn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No toast at all was shown during the test, so the button gives no feedback.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
