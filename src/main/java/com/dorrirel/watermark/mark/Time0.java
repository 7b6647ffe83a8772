/*
 * A watermark overlay that shows a running clock, a date, one line joining weekday, weather and
 * temperature, and a location label, all in one bundled font. The constructor and markEdited fill
 * the fields; tickTask then calls updateTime once a second while the view is attached, started in
 * onAttachedToWindow and cancelled in onDetachedFromWindow. Each field's visibility comes from a
 * Pref boolean keyed "0-<item type>" (default true), unless the inherited edited flag is set,
 * which forces the field on. onItemsEdited routes each edit item type to the refresh that field
 * needs, and getParam reads back the shown time and date text.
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
import com.dorrirel.watermark.databinding.Time0Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time0 extends TouchFrameLayout{
    public Time0Binding binding;
    /**
     * Single handler that both schedules and cancels tickTask, so removeCallbacks on it clears any
     * queued tick before a new one is posted.
     */
    public WeakHandler handler = new WeakHandler();
    // refreshes the clock once a second
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            tick(Time0.this);
            handler.postDelayed(this, 1000);
        }
    };

    public Time0(@NonNull Context context) {
        this(context, null);
    }

    public Time0(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time0(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets the inherited scale field to 1.2 for this mark; Time1 sets 1.0.
        scale = 1.2f;
        binding = Time0Binding.inflate(LayoutInflater.from(context), this, true);

        // The same asset font is loaded for all four text views; createFromAsset throws if the
        // file is not in the assets.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/today65W.otf");
        binding.time.setTypeface(typeFace);
        binding.date.setTypeface(typeFace);
        binding.week.setTypeface(typeFace);
        binding.loc.setTypeface(typeFace);

        // Static fields are filled at construction; the time text is left to the first tickTask
        // run once the view is attached.
        updateDate();
        updateInfo();
        setLabel(getLoc());

    }

    @Override
    public int getIndex() {
        return 0;
    }

    @Override
    public TouchFrameLayout markEdited() {
        // The base call comes first, then every field is redrawn, since each refresh re-reads
        // edited when choosing visibility.
        super.markEdited();
        updateDate();
        updateInfo();
        setLabel(getLoc());
        updateTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        // Type numbers match the Pref key suffixes used below (24 time, 25 date, 1 label, 2
        // weather, 3 temperature); a date edit also rebuilds updateInfo because the weekday is
        // derived from the date.
        for (EditItem item : items) {
            if (item.type == 24) {
                handler.post(tickTask);
            } else if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 25) {
                updateDate();
                updateInfo();
            }else if (item.type == 2 || item.type == 3){
                updateInfo();
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        // Values are the texts as displayed, not the stored settings, so a hidden field still
        // reports its last text.
        HashMap<String, String> results = new HashMap<>();
        results.put("time", binding.time.getText().toString());
        results.put("date", binding.date.getText().toString());
        return results;
    }

    public static void tick(Time0 time0) {
        time0.updateTime();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting keeps a reattached view from running two tick chains at once.
        handler.removeCallbacks(tickTask);
        handler.post(tickTask);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tickTask);
    }

    public final void updateDate(){
        // edited forces the date on; otherwise the "0-25" Pref decides, defaulting to visible.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean("0-25", true);

        String date = getDate();
        // An empty stored date means today, so the current time is formatted; otherwise the stored
        // string is parsed and reformatted through Utils.
        if (TextUtils.isEmpty(date)){
            binding.date.setText(Utils.formatDate(System.currentTimeMillis()));
        }else{
            binding.date.setText(Utils.formatDate(Utils.parseDate(date)));
        }
        binding.date.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void updateTime() {
        if (binding == null){
            return;
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean("0-24", true);
        binding.time.setVisibility(View.VISIBLE);

        String time = getTime();
        // An empty stored time gives a live clock from System.currentTimeMillis; a stored time is
        // shown verbatim and queued ticks are dropped.
        if (TextUtils.isEmpty(time)) {
            binding.time.setText(Utils.formatTime(System.currentTimeMillis()));
        }else{
            binding.time.setText(time);
            handler.removeCallbacks(tickTask);
        }
        binding.time.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final Time0 updateInfo(){
        // Builds "<weekday> <weather> <temp>℃", each part skipped when hidden or empty and later
        // parts preceded by one space; with weather hidden and no temp Pref, the result is the
        // weekday followed by " 20℃".
        StringBuffer buffer = new StringBuffer();

        // The weekday shares the date's "0-25" key, so hiding the date also drops the weekday from
        // this line.
        boolean visible = edited||Pref.getInstance(App.getInstance()).getBoolean("0-25", true);
        if (visible) {
            String date = getDate();
            String day = "";
            if (TextUtils.isEmpty(date)) {
                day = Utils.formatWeekday(System.currentTimeMillis());
            } else {
                long t = Utils.parseDate(date);
                // A non-positive parse result leaves the weekday empty instead of formatting it.
                if (t > 0) {
                    day = Utils.formatWeekday(t);
                }
            }
            buffer.append(day);
        }

        boolean weatherVisible = edited || Pref.getInstance(App.getInstance()).getBoolean("0-2", true);
        if (weatherVisible){
            // Weather and temperature are app-wide Pref strings, defaulting to a fixed weather
            // word and "20".
            String weather = Pref.getInstance(getContext()).getStringOrDefault("weather", "晴");
            if (!TextUtils.isEmpty(weather)){
                buffer.append(" ");
                buffer.append(weather);
            }
        }

        boolean tempVisible = edited|| Pref.getInstance(App.getInstance()).getBoolean("0-3", true);
        if (tempVisible){
            String temp = Pref.getInstance(getContext()).getStringOrDefault("temp", "20");
            if (!TextUtils.isEmpty(temp)){
                buffer.append(" ");
                buffer.append(temp);
                buffer.append("℃");
            }
        }

        binding.week.setText(buffer.toString());
        return this;
    }

    @Override
    public Time0 setLabel(String text) {
        // Unlike Time16's setLabel, a null text is written straight into the view.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean("0-1", true);
        binding.loc.setText(text);
        binding.loc.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
