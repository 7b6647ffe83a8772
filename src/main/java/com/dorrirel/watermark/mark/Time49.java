/*
 * Shows a title, a location, a date and a day count whose digits each get their own inflated view.
 * The constructor sets the inherited scale before inflating, then fills each part. day starts
 * empty, so no digits appear until a value arrives through onItemsEdited. Each setter writes the
 * new value when there is one and then sets visibility from the inherited edited flag or a
 * preference keyed "49-<type>". getParam reports the title, the stored day string and the shown
 * date.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time30Binding;
import com.dorrirel.watermark.databinding.Time30PartBinding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class Time49 extends TouchFrameLayout {
    public Time30Binding binding;
    /**
     * Mirrors the digits currently shown and is what getParam reports under "day".
     */
    public String day = "";

    public Time49(Context context) {
        this(context, null);
    }

    public Time49(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time49(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 1.3f;
        binding = Time30Binding.inflate(LayoutInflater.from(context), this, true);
        updateDate();
        setLabel(getLoc());
        setDay(day);
        setTitle(null);
    }

    @Override
    public int getIndex() {
        return 49;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        updateDate();
        setLabel(null);
        // setDay calls length() on its argument, so the current day count is passed rather than
        // null; the digits stay.
        setDay(day);
        setTitle(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // 5: title, 1: location, 11: day count, 25: date
            if (item.type == 5) {
                setTitle(item.value);
            } else if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 11) {
                setDay(item.value);
            } else if (item.type == 25) {
                // The item's value is ignored; the date is read again through getDate().
                updateDate();
            }
        }
    }

    private void updateDate() {
        String date = getDate();
        // An empty or null stored date falls back to the current time formatted by
        // Utils.formatDate; otherwise the stored string is shown as is.
        if (TextUtils.isEmpty(date)) {
            date = Utils.formatDate(System.currentTimeMillis());
            binding.date.setText(date);
        } else {
            binding.date.setText(date);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        binding.date.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public Time49 setLabel(String location) {
        if (location != null) {
            binding.location.setText(location);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.location.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    private void setTitle(String title) {
        if (title != null) {
            binding.title.setText(title);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.title.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setDay(String day) {
        this.day = day;
        // Old digit views are cleared first so a shorter value does not leave stale digits.
        binding.dayDigits.removeAllViews();
        for (int i = 0; i < day.length(); i++) {
            char c = day.charAt(i);
            // Inflated with attachToParent false and added on the next line, so each character
            // gets exactly one view; "365" yields three views showing 3, 6 and 5.
            Time30PartBinding digitBinding = Time30PartBinding.inflate(LayoutInflater.from(getContext()), binding.dayDigits, false);
            digitBinding.digit.setText(c + "");
            binding.dayDigits.addView(digitBinding.getRoot());
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-11", true);
        // Visibility applies to the whole day block, not to single digits.
        binding.dayLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", binding.title.getText().toString().trim());
        // The raw field is used rather than rebuilding the value from the digit views.
        param.put("day", day);
        param.put("date", binding.date.getText().toString());
        return param;
    }

    /**
     * Whole days from startDate to endDate, both "yyyy-MM-dd". The result is negative when endDate
     * is earlier. A parse failure is logged, and the null date then throws from setTime.
     */
    public final int daysBetween(String startDate, String endDate) {
        // SimpleDateFormat is lenient by default and uses the default time zone, so out-of-range
        // fields such as month 13 roll over instead of failing to parse.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = null;
        Date end = null;
        try {
            start = sdf.parse(startDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            end = sdf.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar startCal = new GregorianCalendar();
        Calendar endCal = new GregorianCalendar();
        startCal.setTime(start);
        endCal.setTime(end);
        // The Calendar round trip returns the same epoch milliseconds as the parsed Date.
        long startMs = startCal.getTimeInMillis();
        long endMs = endCal.getTimeInMillis();
        // The division truncates partial days toward zero.
        return (int) ((endMs - startMs) / DateUtils.DAY_IN_MILLIS);
    }
}
