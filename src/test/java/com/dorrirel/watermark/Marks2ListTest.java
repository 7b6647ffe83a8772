/*
 * Opens the main screen, moves its inner pager to the third page and walks every row of that
 * page's mark list. Each row must hold a live instance of its mark class, attached to the window.
 * Three marks are spot-checked for their preview defaults, even though hide flags were stored
 * beforehand. Rows off screen are bound by scrolling and a manual layout pass.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.adapter.MarListAdapter;
import com.dorrirel.watermark.frag.FirstFragment;
import com.dorrirel.watermark.frag.MarkListFragment;
import com.dorrirel.watermark.mark.Time15;
import com.dorrirel.watermark.mark.Time3;
import com.dorrirel.watermark.mark.Time47;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The 生活 tab of the home screen: every mark of the list as a live preview. */
@RunWith(RobolectricTestRunner.class)
public class Marks2ListTest {

    @Before
    public void setUp() {
        // Clears Pref's cached instance so the flags stored below go into a Pref for this test's
        // application.
        Pref.instance = null;
    }

    @Test
    public void lifeTab_showsAllItsMarksAsPreviews_withEveryFieldShown() {
        Pref pref = Pref.getInstance(RuntimeEnvironment.getApplication());
        // Flags that hide fields on a photo do not hide them in the previews.
        pref.putBoolean("15-6", false);
        // Both flags are stored before the activity is built, so every preview is created after
        // they exist.
        pref.putBoolean("3-24", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the fragment transactions and other work posted to the main looper during setup.
        shadowOf(Looper.getMainLooper()).idle();
        FirstFragment first = (FirstFragment) main.fragments[0];
        first.binding.pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", which is
        // how the page at position 2 is found.
        MarkListFragment life = (MarkListFragment) first.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":2");
        assertEquals(2, life.type);
        RecyclerView list = life.binding.list;
        MarListAdapter adapter = (MarListAdapter) list.getAdapter();
        // The life list holds exactly 37 marks, and the loop below visits each by adapter
        // position.
        assertEquals(37, adapter.getItemCount());

        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A RecyclerView only binds rows near the visible area. Scrolling takes effect on the
            // next layout pass, so the test measures and lays the list out at its current size
            // itself.
            if (list.findViewHolderForAdapterPosition(i) == null) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                shadowOf(Looper.getMainLooper()).idle();
            }
            MarListAdapter.ItemHolder holder =
                    (MarListAdapter.ItemHolder) list.findViewHolderForAdapterPosition(i);
            assertNotNull("row " + i, holder);
            // A mark whose constructor fails leaves its row empty.
            assertNotNull(adapter.layoutClasses.get(i).getSimpleName(), holder.layout);
            // The exact class is required, so a subclass or a fallback view in the row fails.
            assertEquals(adapter.layoutClasses.get(i), holder.layout.getClass());
            // Being attached is what starts a mark's clock, which the Time3 check below relies on.
            assertTrue(holder.layout.isAttachedToWindow());
            if (holder.layout instanceof Time3) {
                Time3 volume = (Time3) holder.layout;
                // A preview shows "地点" where a Time3 built on its own in Marks2FieldsTest shows
                // "我在这里".
                assertEquals("地点", volume.binding.tvLoc.getText().toString());
                // Attached, the clock ticks: the line is the date and time, "3-24" notwithstanding.
                assertTrue(volume.binding.tvTime.getText().toString()
                        .matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
            } else if (holder.layout instanceof Time47) {
                // The altitude preview keeps its default 100.
                assertEquals("100", ((Time47) holder.layout).binding.heightLayout.height.getText().toString());
            } else if (holder.layout instanceof Time15) {
                Time15 trip = (Time15) holder.layout;
                // "15-6" would hide the from row on a photo, yet the preview shows it with the
                // default 北京.
                assertEquals(View.VISIBLE, trip.binding.fromLabel.getVisibility());
                assertEquals("北京", trip.binding.from.getText().toString());
            }
        }
    }
}
