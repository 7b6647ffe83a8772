/*
 * Renders a watermark with one combined time-and-date line, a location label, a title and a text
 * block. Each part is shown or hidden by a boolean preference keyed "<index>-<item type>", which
 * defaults to true and is ignored once edited is true. While the view is attached, tickRunnable
 * reposts itself every second, and refreshTime rebuilds the time line either from the clock or
 * from a stored date and optional time. onItemsEdited routes each edit by type to the matching
 * setter or to a refresh, and getParam reads the shown texts back into a map.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

import com.plata.base.utils.WeakHandler;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time13Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Time32 extends TouchFrameLayout {

    /**
     * Views of the inflated layout; refreshTime returns early while this is still null.
     */
    public Time13Binding binding;
    /**
     * Schedules tickRunnable: attach posts it, detach removes it, and refreshTime drops pending
     * posts when a date is stored.
     */
    public WeakHandler tickHandler = new WeakHandler();
    /**
     * Last full string from Utils.formatTimeAndDate. It stays null until refreshTime first runs,
     * and getParam splits it, so getParam needs at least one refresh first.
     */
    public String timeText;

    public Time32(@NonNull Context context) {
        this(context, null);
    }

    public Time32(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time32(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with attachToParent true, so the layout's views become children of this frame.
        binding = Time13Binding.inflate(LayoutInflater.from(context), this, true);
        // One font loaded from assets is applied to all four text views.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/today65W.otf");
        binding.date.setTypeface(typeface);
        binding.loc.setTypeface(typeface);
        binding.title.setTypeface(typeface);
        binding.text.setTypeface(typeface);
        // Null arguments keep the layout's texts and only apply the visibility preferences; the
        // label starts from getLoc.
        setLabel(getLoc());
        setTitle(null);
        setTv(null);
    }

    /**
     * Refreshes, then reposts itself 1000 ms later, giving a once-per-second loop that runs until
     * removeCallbacks clears the pending post.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tick(Time32.this);
            tickHandler.postDelayed(this, 1000L);
        }
    };

    public static void tick(Time32 me) {
        me.refreshTime();
    }

    /**
     * Picks the instant to show: the current clock when no date is stored, otherwise a fixed
     * instant from the stored date, combined with the stored time when there is one.
     */
    private void refreshTime() {
        if (binding == null) return;
        String date = getDate();
        long millis = System.currentTimeMillis();
        if (TextUtils.isEmpty(date)) {
            setTimeStr(millis);
        } else {
            String time = getTime();
            long inputMillis;
            if (TextUtils.isEmpty(time)) {
                Calendar calendar = Calendar.getInstance();
                // The date is the dash-separated year-month-day the date picker writes. The time
                // of day stays at the current time because only these three fields are set.
                String[] dateParts = date.split("-");
                calendar.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
                // Calendar.MONTH counts from zero, so a stored month of 3 becomes 2.
                calendar.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
                calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateParts[2]));
                inputMillis = calendar.getTimeInMillis();
            } else {
                // Both parts are joined with one space and parsed together by Utils.parseDateTime.
                inputMillis = Utils.parseDateTime(date + " " + time);
            }
            setTimeStr(inputMillis);
            // A stored date gives a fixed instant, so any pending tick is dropped.
            tickHandler.removeCallbacks(tickRunnable);
        }
    }

    private void setTimeStr(long millis) {
        // timeText keeps the full time-and-date string even when only one half is shown, so
        // getParam still finds both parts.
        timeText = Utils.formatTimeAndDate(millis);
        // Item types 24 and 25 map to keys such as "32-24" and "32-25". With both on, timeText is
        // shown; with one on, only that half; with none, the line is empty but still visible.
        boolean timeEnable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        boolean dateEnable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        if (timeEnable && dateEnable) {
            binding.date.setText(timeText);
        } else if (timeEnable) {
            binding.date.setText(Utils.formatTime(millis));
        } else if (dateEnable) {
            binding.date.setText(Utils.formatDate(millis));
        } else {
            binding.date.setText("");
        }
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        setLabel(null);
        setTitle(null);
        setTv(null);
        refreshTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            if (item.type == 5) {
                setTitle(item.value);
            } else if (item.type == 12) {
                setTv(item.value);
            } else if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 24 || item.type == 25) {
                tickHandler.post(tickRunnable);
            }
        }
    }

    @Override
    public int getIndex() {
        return 32;
    }

    @Override
    public Time32 setLabel(String label) {
        if (label != null) {
            binding.loc.setText(label);
        }
        // Visibility comes from "32-1", matching edit type 1.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.loc.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", binding.title.getText().toString().trim());
        param.put("tv", binding.text.getText().toString().trim());
        // timeText holds the time followed by the date, separated by a space
        String[] timeParts = timeText.split(" ");
        param.put("time", timeParts[0]);
        param.put("date", timeParts[1]);
        return param;
    }

    public Time32 setTv(String text) {
        if (text != null) {
            binding.text.setText(text);
        }
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-12", true);
        // The visibility switch applies to the top container rather than only the text view.
        binding.top.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    public Time32 setTitle(String title) {
        if (title != null) {
            binding.title.setText(title);
        }
        // The key "32-5" controls the title, matching edit type 5.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.title.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        // Removing first keeps repeated attaches from starting a second loop; the first tick runs
        // at once.
        super.onAttachedToWindow();
        tickHandler.removeCallbacks(tickRunnable);
        tickHandler.post(tickRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        // Stops the loop so nothing keeps refreshing a view that is off the window.
        super.onDetachedFromWindow();
        tickHandler.removeCallbacks(tickRunnable);
    }

}
