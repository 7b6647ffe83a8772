/*
 * A travel-style watermark with a title, from and to places, a distance and a departure time line
 * ending in a fixed suffix word. The constructor and markEdited pass null to each setter, which
 * keeps the current text and only reapplies visibility from the "15-<type>" Pref keys unless
 * edited forces every field on. tickTask calls updateTime every second while attached; updateTime
 * formats either the current moment or the stored date and time, and for a stored date it clears
 * queued ticks. setTimeStr keeps the full text in timeText, which getParam later splits into date
 * and time.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

import com.plata.base.utils.WeakHandler;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time9Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Time15 extends TouchFrameLayout {

    public Time9Binding binding;
    /**
     * Single handler that schedules and cancels tickTask; removeCallbacks on it clears queued
     * ticks.
     */
    public WeakHandler handler = new WeakHandler();
    // refreshes the clock once a second
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            tick(Time15.this);
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Always the full date-time plus suffix, even when the shown line is trimmed to time only or
     * date only.
     */
    public String timeText;

    public Time15(@NonNull Context context) {
        this(context, null);
    }

    public Time15(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time15(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time9Binding.inflate(LayoutInflater.from(context), this, true);
        // Only the time line gets the bundled font; createFromAsset throws if the asset is absent.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/today65W.otf");
        binding.time.setTypeface(typeFace);

        // Null arguments keep each view's current text and just apply the Pref visibility.
        setFrom(null);
        setTo(null);
        setDistance(null);
        setTitle(null);

    }

    @Override
    public int getIndex() {
        return 15;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        setFrom(null);
        setTo(null);
        setDistance(null);
        setTitle(null);
        updateTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {

            // Types 5 to 8 set one text field each; a time or date edit (24 or 25) reruns
            // updateTime through tickTask.
            if (item.type == 5) {
                setTitle(item.value);
            } else if (item.type == 6) {
                setFrom(item.value);
            } else if (item.type == 7) {
                setTo(item.value);
            } else if (item.type == 8) {
                setDistance(item.value);
            } else if (item.type == 24 || item.type == 25) {
                handler.post(tickTask);
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> results = new HashMap<>();
        // Trimmed view texts are reported, so leading or trailing spaces in the fields are
        // dropped.
        results.put("title", binding.title.getText().toString().trim());
        results.put("from", binding.from.getText().toString().trim());
        results.put("to", binding.to.getText().toString().trim());
        results.put("distance", binding.distance.getText().toString().trim());

        // dateTimeParts[0] and [1] assume formatDateTime yields the date and the time split by one
        // space. timeText is set only by setTimeStr.
        String[] dateTimeParts = timeText.split(" ");
        results.put("time", dateTimeParts[1]);
        results.put("date", dateTimeParts[0]);
        return results;
    }

    public static void tick(Time15 time15) {
        time15.updateTime();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(tickTask);
        // Removing first keeps a reattached view from running two tick chains.
        handler.post(tickTask);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tickTask);
    }

    private void updateTime() {
        if (binding == null) {
            return;
        }
        String date = getDate();
        // No stored date gives a live clock from the current time.
        if (TextUtils.isEmpty(date)) {
            setTimeStr(System.currentTimeMillis());
        } else {
            String time = getTime();
            long millis = 0;
            if (TextUtils.isEmpty(time)) {
                // Calendar.getInstance starts from now, so only year, month and day are replaced
                // and the current time of day remains.
                Calendar calendar = Calendar.getInstance();
                // The date is split on "-" into year, month and day; the month is 1-based in the
                // string and 0-based in Calendar, so a month part "3" becomes Calendar.MONTH 2.
                String[] dateParts = date.split("-");
                calendar.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
                calendar.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateParts[2]));
                millis = calendar.getTimeInMillis();
            } else {
                // Date and time are joined with one space before parsing.
                millis = Utils.parseDateTime(date + " " + time);
            }
            setTimeStr(millis);
            // A stored date is a fixed value, so queued ticks are cleared.
            handler.removeCallbacks(tickTask);
        }
    }

    private void setTitle(String title) {
        // null keeps the current text and only reapplies visibility, which is how the constructor
        // and markEdited use it.
        if (title != null) {
            binding.title.setText(title);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean("15-5", true);
        binding.title.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setFrom(String from) {
        if (from != null) {
            binding.from.setText(from);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean("15-6", true);
        // Visibility is applied to the fromLabel row rather than the from value view.
        binding.fromLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setTo(String to) {
        if (to != null) {
            binding.to.setText(to);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean("15-7", true);
        // As with setFrom, visibility goes to the toLabel row, not the to value view.
        binding.toLabel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setDistance(String distance) {
        if (distance != null) {
            binding.distance.setText(distance);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean("15-8", true);
        binding.distance.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setTimeStr(long millis) {
        timeText = Utils.formatDateTime(millis) + " 启程";

        boolean visibleTime = edited || Pref.getInstance(App.getInstance()).getBoolean("15-24", true);
        boolean visibleDate = edited || Pref.getInstance(App.getInstance()).getBoolean("15-25", true);

        // Both flags show timeText, one flag shows only time or only date with the suffix, and
        // neither leaves an empty line while the view keeps its place.
        if (visibleTime && visibleDate) {
            binding.time.setText(timeText);
        } else if (visibleTime) {
            binding.time.setText(Utils.formatTime(millis) + " 启程");
        } else if (visibleDate) {
            binding.time.setText(Utils.formatDate(millis) + " 启程");
        }else{
            binding.time.setText("");
        }
    }
}
