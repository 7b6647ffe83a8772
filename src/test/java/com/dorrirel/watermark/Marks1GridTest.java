/*
 * Exercises the home fragment of MainActivity: its three category tabs, and the grids on the first
 * two pages. Each cell of those grids holds a still preview of one mark class, in a fixed order.
 * The test walks each grid through row(), which forces a layout so RecyclerView binds the holder.
 * For each cell it checks the preview's class, parent, touch state, background, scale and cell
 * height. It then checks that the first preview's clock ticks and that tapping a cell opens
 * WayDlg.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.adapter.MarListAdapter;
import com.dorrirel.watermark.frag.FirstFragment;
import com.dorrirel.watermark.frag.MarkListFragment;
import com.dorrirel.watermark.frag.WayDlg;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.mark.Time1;
import com.dorrirel.watermark.mark.Time2;
import com.dorrirel.watermark.mark.Time32;
import com.dorrirel.watermark.mark.Time33;
import com.dorrirel.watermark.mark.Time34;
import com.dorrirel.watermark.mark.Time35;
import com.dorrirel.watermark.mark.Time36;
import com.dorrirel.watermark.mark.Time37;
import com.dorrirel.watermark.mark.Time38;
import com.dorrirel.watermark.mark.Time39;
import com.dorrirel.watermark.mark.Time40;
import com.dorrirel.watermark.mark.Time41;
import com.dorrirel.watermark.mark.Time42;
import com.dorrirel.watermark.mark.Time43;
import com.dorrirel.watermark.mark.Time44;
import com.dorrirel.watermark.mark.Time53;
import com.dorrirel.watermark.mark.Time54;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.CustomTabView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The home tab: category tabs, and the 打卡 and 工作 grids of live mark previews. */
@RunWith(RobolectricTestRunner.class)
public class Marks1GridTest {

    @Before
    public void setUp() {
        // Drops the Pref singleton, so the previews read a Pref bound to this test's application.
        Pref.instance = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the grid to the row and returns its holder once laid out. */
    private static MarListAdapter.ItemHolder row(RecyclerView list, int position) {
        // Scrolling only records the position. Measuring and laying out at the current size makes
        // RecyclerView bind that row, without which the returned holder could be null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        idle();
        return (MarListAdapter.ItemHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void homeTab_categoryTabs_firstTwoGridsShowLivePreviewsOfTheirMarks() {
        long before = System.currentTimeMillis();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // fragments[0] is the home fragment that holds the tabs and the pager.
        FirstFragment home = (FirstFragment) main.fragments[0];
        String[] titles = {"打卡水印", "工作水印", "生活水印"};
        for (int i = 0; i < 3; i++) {
            CustomTabView tab = (CustomTabView) home.binding.tabLayout.getTabAt(i);
            assertEquals(titles[i], tab.binding.tv.getText().toString());
        }
        // These are the expected classes per page, in grid order: page 0 is the 打卡 grid and page 1
        // the 工作 grid.
        Class<?>[][] marks = {
                {Time0.class, Time1.class, Time32.class, Time33.class, Time34.class, Time35.class,
                        Time36.class, Time37.class, Time38.class, Time39.class, Time40.class},
                {Time2.class, Time41.class, Time42.class, Time43.class, Time44.class, Time53.class,
                        Time54.class}};
        // Visiting page 1 first means the click on tab 0 moves the pager back from another page.
        for (int page = 1; page >= 0; page--) {
            home.binding.tabLayout.getTabAt(page).performClick();
            idle();
            assertEquals(page, home.binding.pager.getCurrentItem());
            // FragmentPagerAdapter tags each page's fragment "android:switcher:<pager
            // id>:<position>".
            MarkListFragment grid = (MarkListFragment) home.getChildFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager + ":" + page);
            // Each grid's type equals its page, which decides the category it lists.
            assertEquals(page, grid.type);
            RecyclerView list = grid.binding.list;
            assertEquals(marks[page].length, list.getAdapter().getItemCount());
            for (int i = 0; i < marks[page].length; i++) {
                MarListAdapter.ItemHolder holder = row(list, i);
                // Naming the class in the message shows which preview was missing.
                assertNotNull(marks[page][i].getSimpleName(), holder.layout);
                assertEquals(marks[page][i], holder.layout.getClass());
                // A still preview in its cell: no dragging, no backdrop, shrunk to 80 %.
                assertSame(holder.binding.layout, holder.layout.getParent());
                assertFalse(holder.layout.touchEnabled);
                assertNull(holder.layout.getChildAt(0).getBackground());
                assertEquals(0.8f, holder.layout.getScaleX(), 0f);
                // Every cell is 200 dp high, whichever mark it holds.
                assertEquals(Utils.dp2px(main, 200), holder.itemView.getHeight());
            }
        }

        // The first 打卡 preview shows today's date and a clock that ticks.
        RecyclerView list = ((MarkListFragment) home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":0")).binding.list;
        MarListAdapter.ItemHolder first = row(list, 0);
        Time0 time0 = (Time0) first.layout;
        // The date matches the day captured before the activity was built.
        assertEquals(Utils.formatDate(before), time0.binding.date.getText().toString());
        // The text is cleared, so the match below can only pass if a tick within one second
        // rewrites it in two-digit hour and minute form.
        time0.binding.time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(time0.binding.time.getText().toString().matches("\\d{2}:\\d{2}"));

        // A tap on a cell offers the ways to use that mark.
        first.itemView.performClick();
        idle();
        // The dialog is added to the activity's fragment manager under the tag "way".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("way") instanceof WayDlg);
    }
}
