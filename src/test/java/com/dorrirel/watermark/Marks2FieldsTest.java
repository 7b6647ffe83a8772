/*
 * Checks how several of the 生活 marks fill their text from values stored in Pref, and how boolean
 * flags hide single rows. The flags use keys made of a mark number and a field number, such as
 * "15-6" for Time15's field 6, the id its edit item also carries. Each test writes Pref before
 * building a mark, because the constructor reads both values and flags. The static tick methods
 * rebuild the time lines, and they read the flags again on every call. getParam is checked
 * separately: it keeps every stored value, even for hidden rows.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.mark.Time15;
import com.dorrirel.watermark.mark.Time19;
import com.dorrirel.watermark.mark.Time21;
import com.dorrirel.watermark.mark.Time3;
import com.dorrirel.watermark.mark.Time4;
import com.dorrirel.watermark.mark.Time45;
import com.dorrirel.watermark.mark.Time46;
import com.dorrirel.watermark.mark.Time47;
import com.dorrirel.watermark.mark.Time48;
import com.dorrirel.watermark.mark.Time49;
import com.dorrirel.watermark.mark.Time5;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;

/** The rules the 生活 marks compute from Pref, their values and their visibility flags. */
@RunWith(RobolectricTestRunner.class)
public class Marks2FieldsTest {
    private Application app;
    private Pref pref;

    @Before
    public void setUp() {
        // Pref keeps one static instance, so clearing it makes getInstance build a new one on this
        // test's application instead of reusing one bound to an earlier test's.
        Pref.instance = null;
        app = RuntimeEnvironment.getApplication();
        pref = Pref.getInstance(app);
    }

    /**
     * Reads a TextView as a plain String so assertEquals compares content, not CharSequence
     * identity.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void volumeMarks_volumeDefaultOrStored_dateTimeLineFollowsEachIndexFlags() {
        // With nothing stored, Time3 shows its built-in defaults: volume "65" and location "我在这里".
        Time3 fresh = new Time3(app);
        assertEquals("65", text(fresh.binding.tvVolume));
        assertEquals("我在这里", text(fresh.binding.tvLoc));

        pref.putString("vol", "88");
        pref.putString("date", "2024-03-07");
        pref.putString("time", "09:05");
        // With "4-24" and "4-4" off, Time4 keeps only the date on its time line and hides the
        // whole volume group. The stored volume "88" is still written into the hidden text.
        pref.putBoolean("4-24", false);
        pref.putBoolean("4-4", false);
        Time4 timeHidden = new Time4(app);
        Time3.tick(timeHidden);
        assertEquals("88", text(timeHidden.binding.tvVolume));
        assertEquals(View.GONE, timeHidden.binding.volumeGroup.getVisibility());
        assertEquals("2024-03-07", text(timeHidden.binding.tvTime));
        // The edit dialog still gets both halves of the stored moment.
        HashMap<String, String> param = timeHidden.getParam();
        assertEquals("2024-03-07", param.get("date"));
        assertEquals("09:05", param.get("time"));

        // Time4's flags are its own: Time3 still shows everything.
        Time3 all = new Time3(app);
        // Flags are read per mark number, so the "4-" keys leave Time3 alone, and its line is date
        // and time joined by one space.
        Time3.tick(all);
        assertEquals("2024-03-07 09:05", text(all.binding.tvTime));
        assertEquals(View.VISIBLE, all.binding.volumeGroup.getVisibility());

        pref.putBoolean("5-24", false);
        pref.putBoolean("5-25", false);
        // With both halves off, the line is empty rather than a lone separating space.
        Time5 bothHidden = new Time5(app);
        Time3.tick(bothHidden);
        assertEquals("", text(bothHidden.binding.tvTime));

        // A date without a time keeps the clock's time of day.
        pref.remove("time");
        // Only the date prefix and its space are checked, since the time part now comes from the
        // running clock.
        Time3.tick(all);
        assertTrue(text(all.binding.tvTime).startsWith("2024-03-07 "));
    }

    @Test
    public void tripMark_fromToDistanceAndStartLine_flagsHideRows_editsApply() {
        // Time15's start line is date, time and then " 启程", built by Time15.tick from the same
        // "date" and "time" keys.
        pref.putString("date", "2024-03-07");
        pref.putString("time", "09:05");
        // "15-6" hides the from row and "15-8" hides the distance, while the to row, with no flag
        // stored, stays visible.
        pref.putBoolean("15-6", false);
        pref.putBoolean("15-8", false);
        Time15 trip = new Time15(app);
        Time15.tick(trip);
        assertEquals(View.GONE, trip.binding.fromLabel.getVisibility());
        assertEquals(View.VISIBLE, trip.binding.toLabel.getVisibility());
        assertEquals(View.GONE, trip.binding.distance.getVisibility());
        assertEquals("2024-03-07 09:05 启程", text(trip.binding.time));
        HashMap<String, String> param = trip.getParam();
        // Hidden rows still hand their values to the edit dialog: the defaults 北京, 上海 and 1200公里
        // come back from getParam.
        assertEquals("北京", param.get("from"));
        assertEquals("上海", param.get("to"));
        assertEquals("1200公里", param.get("distance"));
        assertEquals("2024-03-07", param.get("date"));
        assertEquals("09:05", param.get("time"));

        // The flag is set after construction and the next tick already drops the date, so tick
        // reads flags on every call.
        pref.putBoolean("15-25", false);
        Time15.tick(trip);
        assertEquals("09:05 启程", text(trip.binding.time));

        // An EditItem with id 6 is routed to the from text. markEdited then shows every row again
        // and restores the full start line, overriding the stored "15-6" and "15-25".
        trip.onItemsEdited(Collections.singletonList(new EditItem(6, "出发地").setValue("杭州")));
        assertEquals("杭州", text(trip.binding.from));
        trip.markEdited();
        assertEquals(View.VISIBLE, trip.binding.fromLabel.getVisibility());
        assertEquals("2024-03-07 09:05 启程", text(trip.binding.time));
    }

    @Test
    public void cityMarks_dateInChineseNumerals_perIndexFlags() {
        // Zero gives an empty string. A leading one is dropped before 十 (10 → 十, 15 → 十五). A run
        // of zeros inside the number becomes a single 零 (105, 1050, 20008).
        assertEquals("", Time19.toChineseNumber(0));
        assertEquals("十", Time19.toChineseNumber(10));
        assertEquals("十五", Time19.toChineseNumber(15));
        assertEquals("三十", Time19.toChineseNumber(30));
        assertEquals("一百零五", Time19.toChineseNumber(105));
        assertEquals("一千零五十", Time19.toChineseNumber(1050));
        assertEquals("二万零八", Time19.toChineseNumber(20008));

        // For 2024-12-25, Time19 writes month and day in those numerals. The "21-" flags don't
        // touch Time19, but they hide both date and location on Time21.
        pref.putString("date", "2024-12-25");
        pref.putBoolean("21-25", false);
        pref.putBoolean("21-1", false);
        Time19 city = new Time19(app);
        assertEquals("十二月二十五日", text(city.binding.tvDate));
        assertEquals(View.VISIBLE, city.binding.tvLoc.getVisibility());
        Time21 hidden = new Time21(app);
        assertEquals(View.GONE, hidden.binding.tvDate.getVisibility());
        assertEquals(View.GONE, hidden.binding.tvLoc.getVisibility());
    }

    @Test
    public void recordAndCalendarMarks_dateWeekdayTime_titleLineHiddenOnlyWithIconAndTitle() {
        // 2024-03-07 fell on a Thursday, hence 星期四. "45-0" hides the icon, and "45-20" hides both
        // the phone line and the separating line.
        pref.putString("date", "2024-03-07");
        pref.putString("time", "09:05");
        pref.putBoolean("45-0", false);
        pref.putBoolean("45-20", false);
        Time45 record = new Time45(app);
        Time45.tick(record);
        assertEquals("2024-03-07", text(record.binding.date));
        assertEquals("星期四", text(record.binding.day));
        assertEquals("09:05", text(record.binding.time));
        assertEquals(View.GONE, record.binding.icon.getVisibility());
        assertEquals(View.VISIBLE, record.binding.titleLine.getVisibility());
        assertEquals(View.GONE, record.binding.phoneLine.getVisibility());
        assertEquals(View.GONE, record.binding.line.getVisibility());

        // The title line goes only when both the icon flag "45-0" and "45-5" are off: with just
        // the first, it stayed visible above.
        pref.putBoolean("45-5", false);
        assertEquals(View.GONE, new Time45(app).binding.titleLine.getVisibility());

        // Time46 splits the date into "3月" and "7", without leading zeros. "46-25" empties the day
        // text, yet getParam still returns the full stored date.
        Time46 page = new Time46(app);
        assertEquals("3月", text(page.binding.month));
        assertEquals("7", text(page.binding.day));
        assertEquals("2024-03-07", page.getParam().get("date"));
        pref.putBoolean("46-25", false);
        page = new Time46(app);
        assertEquals("", text(page.binding.day));
        assertEquals("2024-03-07", page.getParam().get("date"));
    }

    /**
     * Returns the view id the height layout is placed to the right of, which tells which level
     * marker the value sits beside.
     */
    private static int anchor(Time47 mark) {
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) mark.binding.heightLayout.getRoot().getLayoutParams();
        return params.getRules()[RelativeLayout.RIGHT_OF];
    }

    @Test
    public void altitudeMark_groupsThousands_andSitsBesideItsLevel() {
        Time47 mark = new Time47(app);
        // With no stored height the default "100" sits at level4.
        assertEquals("100", text(mark.binding.heightLayout.height));
        assertEquals(R.id.level4, anchor(mark));

        // Each pair is input and shown text. Fractions are cut off rather than rounded (12345.9 →
        // 12,345, 49.9 → 49), thousands get a comma, and text that isn't a number is shown as
        // given.
        String[][] cases = {{"12345.9", "12,345"}, {"8000", "8,000"}, {"2999", "2,999"},
                {"49.9", "49"}, {"高", "高"}};
        // Higher values anchor to lower-numbered levels: 12345 and 8000 at level1, 2999 at level3,
        // 49 at level5, and the non-number "高" at level4 like the default.
        int[] levels = {R.id.level1, R.id.level1, R.id.level3, R.id.level5, R.id.level4};
        for (int i = 0; i < cases.length; i++) {
            mark.setValue(cases[i][0]);
            assertEquals(cases[i][1], text(mark.binding.heightLayout.height));
            // The input is the assertion message, so a failure names its case.
            assertEquals(cases[i][0], levels[i], anchor(mark));
        }

        pref.putString("height", "3000");
        // A stored 3000 lands on level2, one step above 2999's level3, and "47-16" hides the whole
        // height layout while keeping its text.
        pref.putBoolean("47-16", false);
        Time47 stored = new Time47(app);
        assertEquals("3,000", text(stored.binding.heightLayout.height));
        assertEquals(R.id.level2, anchor(stored));
        assertEquals(View.GONE, stored.binding.heightLayout.getRoot().getVisibility());
    }

    private static int shownRes(ImageView view) {
        // Robolectric records which resource a drawable was inflated from, letting the test
        // compare shown pictures by resource id.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void scoreMark_clampsToTwoDigitPictures() {
        // Each row is stored value, expected tens digit and ones digit. 123.7 is capped at 99, -5
        // is raised to 00, a non-number shows 80, and 7 shows 07.
        String[][] cases = {{"123.7", "9", "9"}, {"-5", "0", "0"}, {"快乐", "8", "0"}, {"7", "0", "7"}};
        for (String[] c : cases) {
            pref.putString("heart", c[0]);
            Time48 mark = new Time48(app);
            int tens = mark.iconResource(Integer.parseInt(c[1]));
            // A non-zero id ensures the following equality compares a real picture and not two
            // absent ones.
            assertTrue(tens != 0);
            assertEquals(c[0], tens, shownRes(mark.binding.scoreTens));
            assertEquals(c[0], mark.iconResource(Integer.parseInt(c[2])), shownRes(mark.binding.scoreOnes));
        }
    }

    @Test
    public void dayCountMark_oneTilePerDigit_daysBetween() {
        Time49 mark = new Time49(app);
        // Editing item 11 to "125" builds one tile per digit, so the third child shows "5".
        // setDay("9") later leaves a single tile, so old tiles are removed first.
        mark.onItemsEdited(Collections.singletonList(new EditItem(11, "天").setValue("125")));
        assertEquals(3, mark.binding.dayDigits.getChildCount());
        assertEquals("5", text(((ViewGroup) mark.binding.dayDigits.getChildAt(2))
                .findViewById(R.id.digit)));
        assertEquals("125", mark.getParam().get("day"));
        mark.setDay("9");
        assertEquals(1, mark.binding.dayDigits.getChildCount());

        // 2024 is a leap year: January's 31 days plus February's 29 give 60. Swapping the
        // arguments gives the negative count.
        assertEquals(60, mark.daysBetween("2024-01-01", "2024-03-01"));
        assertEquals(-60, mark.daysBetween("2024-03-01", "2024-01-01"));

        // "49-11" hides the whole day layout of a newly built Time49.
        pref.putBoolean("49-11", false);
        assertEquals(View.GONE, new Time49(app).binding.dayLayout.getVisibility());
    }
}
