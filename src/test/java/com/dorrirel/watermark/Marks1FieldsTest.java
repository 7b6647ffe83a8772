/*
 * Checks how the 打卡 and 工作 marks fill their text views from Pref: the stored date, time, address,
 * weather and temperature, or else the clock, defaults and placeholders. It also checks which
 * format each mark uses, and how flags stored under "template-type" keys hide views until
 * markEdited is called. Each mark is built on a bare Activity. shown() attaches it and idles the
 * main looper, which is where its clock ticks run. assertNow accepts either of two clock readings,
 * so a minute that turns over mid-check does not fail a test.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.mark.Time1;
import com.dorrirel.watermark.mark.Time2;
import com.dorrirel.watermark.mark.Time32;
import com.dorrirel.watermark.mark.Time33;
import com.dorrirel.watermark.mark.Time36;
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
import com.dorrirel.watermark.view.TouchFrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** The rules the 打卡 and 工作 marks draw their fields by: Pref values, defaults, formats, flags. */
@RunWith(RobolectricTestRunner.class)
public class Marks1FieldsTest {
    private Activity activity;
    private Pref pref;
    private FrameLayout host;

    @Before
    public void setUp() {
        Pref.instance = null;
        // Marks are plain views, so a bare Activity is enough, and the FrameLayout host gives them
        // a window to attach to.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        pref = Pref.getInstance(activity);
        host = new FrameLayout(activity);
        activity.setContentView(host);
    }

    /** Puts the mark on screen, as a preview or a photo screen does, and lets its clock run. */
    private <T extends TouchFrameLayout> T shown(T mark) {
        host.addView(mark);
        shadowOf(Looper.getMainLooper()).idle();
        return mark;
    }

    private void storeDateTimeAndPlace() {
        // The stored date falls on a Thursday, which is why the tests expect 星期四.
        pref.putString("date", "2024-03-07");
        pref.putString("time", "09:05");
        pref.putString("address", "北京");
        pref.putString("weather", "雨");
        pref.putString("temp", "5");
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static void assertNow(String shown, long before) {
        String[] allowed = {Utils.formatTime(before), Utils.formatTime(System.currentTimeMillis())};
        assertTrue(shown + " not in " + Arrays.toString(allowed), Arrays.asList(allowed).contains(shown));
    }

    @Test
    public void clockMark_showsDefaultsOrStoredValues_eachTick() {
        long before = System.currentTimeMillis();
        Time0 live = shown(new Time0(activity));
        // Nothing is stored, so the time comes from the clock, the week line uses the defaults 晴
        // and 20℃, and loc shows its placeholder.
        assertNow(text(live.binding.time), before);
        assertEquals(Utils.formatDate(before), text(live.binding.date));
        assertEquals(Utils.formatWeekday(before) + " 晴 20℃", text(live.binding.week));
        assertEquals("我在这里", text(live.binding.loc));
        // The text is cleared and the clock advanced one second, so only a tick can write the time
        // back.
        live.binding.time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNow(text(live.binding.time), before);

        storeDateTimeAndPlace();
        Time0 stored = shown(new Time0(activity));
        assertEquals("09:05", text(stored.binding.time));
        assertEquals("2024-03-07", text(stored.binding.date));
        // The weekday comes from the stored date, followed by the stored weather and the
        // temperature with ℃ appended.
        assertEquals("星期四 雨 5℃", text(stored.binding.week));
        assertEquals("北京", text(stored.binding.loc));
        // The tick now writes the stored time instead of the clock.
        stored.binding.time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("09:05", text(stored.binding.time));

        // An empty weather drops that part; the other marks use the same values.
        pref.putString("weather", "");
        // This mark is never attached, so the week line must be filled when the mark is built, not
        // on a tick.
        assertEquals("星期四 5℃", text(new Time0(activity).binding.week));
        // Time2 spreads the same values over its own views and puts the weekday in a view of its
        // own.
        Time2 work = shown(new Time2(activity));
        assertEquals("09:05", text(work.binding.tvTime));
        assertEquals("2024-03-07", text(work.binding.tvDate));
        assertEquals("星期四", text(work.binding.tvDateExtra));
        assertEquals("北京", text(work.binding.tvLoc));
    }

    @Test
    public void visibilityFlags_hideTheirFields_untilTheMarkIsEdited() {
        // Each key is template-type, so "0-25" is type 25 of template 0, and false hides that
        // field.
        pref.putBoolean("0-25", false);
        pref.putBoolean("0-2", false);
        pref.putBoolean("0-1", false);
        pref.putBoolean("2-5", false);
        pref.putBoolean("41-17", false);
        pref.putBoolean("44-18", false);
        pref.putBoolean("53-2", false);
        Time0 time0 = shown(new Time0(activity));
        // In Time0, type 25 hides date, type 1 hides loc and type 2 hides the weather. The time
        // stays because no "0-24" flag is stored.
        assertEquals(View.GONE, time0.binding.date.getVisibility());
        assertEquals(View.GONE, time0.binding.loc.getVisibility());
        assertEquals(View.VISIBLE, time0.binding.time.getVisibility());
        // With the date and weather hidden, only the temperature remains, after a leading space.
        assertEquals(" 20℃", text(time0.binding.week));
        // These marks are never shown, so their flags take effect at construction.
        assertEquals(View.GONE, new Time2(activity).binding.titleGroup.getVisibility());
        assertEquals(View.GONE, new Time41(activity).binding.areaLinearLayout.getVisibility());
        assertEquals(View.GONE, new Time44(activity).binding.contentLayout.getVisibility());
        assertEquals(View.GONE, new Time53(activity).binding.weather.getVisibility());

        // Edited (as in the grid preview) shows everything whatever the flags say.
        time0.markEdited();
        assertEquals(View.VISIBLE, time0.binding.date.getVisibility());
        assertEquals(View.VISIBLE, time0.binding.loc.getVisibility());
        // Only the end is compared, because the weekday in front depends on today.
        assertTrue(text(time0.binding.week).endsWith(" 晴 20℃"));

        // Time54: a hidden title collapses, a hidden row field keeps its place; values still land.
        pref.putBoolean("54-5", false);
        pref.putBoolean("54-30", false);
        Time54 rows = new Time54(activity);
        // The hidden title uses GONE and gives up its space.
        assertEquals(View.GONE, rows.binding.title.getVisibility());
        rows.onItemsEdited(Arrays.asList(new EditItem(30, "问题1").setValue("漏水"),
                new EditItem(32, "区域2").setValue("二号楼")));
        assertEquals("漏水", text(rows.binding.item1.tv));
        // Type 30 still fills item1's text, while its flag keeps the view INVISIBLE so the row
        // keeps its layout.
        assertEquals(View.INVISIBLE, rows.binding.item1.tv.getVisibility());
        // Type 32 fills item2's area, which has no stored flag and stays visible.
        assertEquals("二号楼", text(rows.binding.item2.area));
        assertEquals(View.VISIBLE, rows.binding.item2.area.getVisibility());
    }

    @Test
    public void dateTimeLine_showsWhatItsTwoFlagsAllow() {
        storeDateTimeAndPlace();
        // Time32 puts the time before the date and Time42 puts the date first, with one space
        // between them.
        assertEquals("09:05 2024-03-07", text(shown(new Time32(activity)).binding.date));
        assertEquals("2024-03-07 09:05", text(shown(new Time42(activity)).binding.date));
        pref.putBoolean("43-25", false);
        Time43 timeOnly = shown(new Time43(activity));
        // Flags add up through this test: here only 43-25 is off, so only the time remains.
        assertEquals("09:05", text(timeOnly.binding.date));
        pref.putBoolean("43-24", false);
        Time43 neither = shown(new Time43(activity));
        // With both off, the line is empty and its whole container is GONE.
        assertEquals("", text(neither.binding.date));
        assertEquals(View.GONE, neither.binding.timeLinearLayout.getVisibility());
        pref.putBoolean("42-24", false);
        assertEquals("2024-03-07", text(shown(new Time42(activity)).binding.date));

        // A stored date without a time keeps the clock's time of day on that date.
        pref.remove("time");
        long before = System.currentTimeMillis();
        String line = text(shown(new Time32(activity)).binding.date);
        assertTrue(line, line.endsWith(" 2024-03-07"));
        // The first word must be the current clock time; the stored date follows it.
        assertNow(line.split(" ")[0], before);
    }

    @Test
    public void dateForms_perMark_andTheValuesHandedToTheEditDialog() {
        storeDateTimeAndPlace();
        pref.putString("time1", "09:05:30");
        // Time1 writes the stored date with 年, 月 and 日 in place of the dashes.
        assertEquals("2024年03月07日", text(shown(new Time1(activity)).binding.dateView));
        Time39 split = shown(new Time39(activity));
        // Time39 shows the hour and the minute in separate two-digit views.
        assertEquals("09", text(split.binding.hourView));
        assertEquals("05", text(split.binding.minView));
        assertEquals("2024年03月07日 星期四", text(split.binding.dateView));
        // Time40 is never shown, so its year-with-weekday and month-day views are filled at
        // construction.
        Time40 year = new Time40(activity);
        assertEquals("2024 星期四", text(year.binding.timeView));
        assertEquals("03月07日", text(year.binding.dateView));
        // Template 36 keeps its own time with seconds.
        assertEquals("09:05:30", text(shown(new Time36(activity)).binding.timeView));

        // The edit dialog gets the date without the weekday, and the time and date apart.
        Time33 withWeekday = shown(new Time33(activity));
        assertEquals("2024-03-07 星期四", text(withWeekday.binding.date));
        // getParam hands over the plain stored date, without the weekday the view shows.
        assertEquals("2024-03-07", withWeekday.getParam().get("date"));
        Time42 line = shown(new Time42(activity));
        // Time42 shows the time and date in one line but returns them under separate keys.
        assertEquals("09:05", line.getParam().get("time"));
        assertEquals("2024-03-07", line.getParam().get("date"));
    }
}
