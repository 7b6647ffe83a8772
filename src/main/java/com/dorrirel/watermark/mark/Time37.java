/*
 * Builds a watermark view that shows a place label, a note, a clock line, weather, coordinates and
 * altitude in one font loaded from assets. Row text comes from Pref or from the caller, and a Pref
 * flag keyed by index and item number shows or hides each row. A one-second tick chain recomputes
 * the clock line through refreshTime and setTimeStr, and setTimeStr also stores timeText for
 * getParam. The chain starts on window attach and stops on detach. Once the inherited edited flag
 * is set, each row setter treats its flags as on, and onItemsEdited sends each item type to the
 * setter that owns it.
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
import com.dorrirel.watermark.databinding.Time18Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Time37 extends TouchFrameLayout {
    public Time18Binding binding;

    public Time37(@NonNull Context context) {
        this(context, null);
    }

    public Time37(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time37(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // updateVisibility runs before the row updaters because updateWeather, updateLocation and
        // updateAltitude then set their own views' visibility and so override what it chose for
        // those rows.
        binding = Time18Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/today65W.otf");
        binding.locView.setTypeface(typeface);
        binding.dateView.setTypeface(typeface);
        binding.tvView.setTypeface(typeface);
        binding.weatherView.setTypeface(typeface);
        binding.heightView.setTypeface(typeface);
        binding.coorView.setTypeface(typeface);
        updateVisibility();
        setLabel(getLoc());
        updateWeather();
        updateLocation();
        updateAltitude();
        setNote(null);
    }

    @Override
    public TouchFrameLayout markEdited() {
        // This path calls none of the weather, location or altitude updaters, so those rows keep
        // the visibility updateVisibility gives them for the current edited value. Passing null
        // keeps the label and note text and only re-applies their flags.
        super.markEdited();
        updateVisibility();
        setLabel(null);
        setNote(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        // Items are handled in list order and unknown types are ignored. Types 24 and 25 match the
        // key suffixes that setTimeStr reads, so posting the tick makes refreshTime reformat the
        // clock line when the handler next runs rather than a second later.
        for (EditItem item : items) {
            switch (item.type) {
                case 24:
                case 25:
                    handler.post(tickRunnable);
                    break;
                case 2:
                    updateWeather();
                    break;
                case 12:
                    setNote(item.value);
                    break;
                case 1:
                    setLabel(item.value);
                    break;
                case 14:
                case 15:
                    updateLocation();
                    break;
                case 16:
                    updateAltitude();
                    break;
            }
        }
    }

    public final void updateVisibility() {
        if (edited){
            binding.tv2View.setVisibility(VISIBLE);
            binding.weatherView.setVisibility(GONE);
            binding.coorView.setVisibility(GONE);
            binding.heightView.setVisibility(GONE);
        } else {
            binding.weatherView.setVisibility(VISIBLE);
            binding.coorView.setVisibility(VISIBLE);
            binding.heightView.setVisibility(VISIBLE);
            binding.tv2View.setVisibility(GONE);
        }
    }

    @Override
    public int getIndex() {
        return 37;
    }

    /**
     * Full text from Utils.formatDateTime, written by setTimeStr. It stays null until a tick has
     * run, and getParam reads it.
     */
    public String timeText;
    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("tv", binding.tvView.getText().toString().trim());
        // dateTimeParts[0] is the text before the first space and [1] the text after it.
        String[] dateTimeParts = this.timeText.split(" ");
        param.put("time", dateTimeParts[1]);
        param.put("date", dateTimeParts[0]);
        return param;
    }

    public WeakHandler handler = new WeakHandler();
    /**
     * Runs refreshTime and then reposts itself one second later, so the chain keeps going until
     * removeCallbacks drops its pending post, as onDetachedFromWindow does.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            refreshTime();
            handler.postDelayed(this, 1000);
        }
    };

    private void refreshTime() {
        if (binding == null)
            return;
        String date = getDate();
        // With no saved date the current instant is shown on every tick, so the clock follows real
        // time.
        if (TextUtils.isEmpty(date)){
            setTimeStr(System.currentTimeMillis());
            return;
        }
        String time = getTime();
        long ms;
        if (TextUtils.isEmpty(time)){
            // Calendar.getInstance starts at the current moment, so only year, month and day are
            // replaced and the current hour, minute and second are kept. The saved date must be
            // three dash-separated numbers, and Calendar months count from zero, so a month part
            // of 5 is set as 4.
            Calendar saveCalendar = Calendar.getInstance();
            String [] dateParts = date.split("-");
            saveCalendar.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
            saveCalendar.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
            saveCalendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateParts[2]));
            ms = saveCalendar.getTimeInMillis();
        } else {
            // When both a date and a time are saved, they are joined with one space and parsed as
            // one instant.
            ms = Utils.parseDateTime(date + " " + time);
        }
        setTimeStr(ms);
        // a fixed date was chosen, so the clock stops ticking
        handler.removeCallbacks(tickRunnable);
    }

    private void setTimeStr(long ms) {
        this.timeText = Utils.formatDateTime(ms);
        // dateView is made visible first so that a row hidden by an earlier call comes back when a
        // flag is turned on again. The branches then pick the full text, the time only, the date
        // only, or an empty hidden row.
        binding.dateView.setVisibility(VISIBLE);
        boolean showTime = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        boolean showDate = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        if (showTime && showDate){
            binding.dateView.setText(this.timeText);
        } else if (showTime){
            binding.dateView.setText(Utils.formatTime(ms));
        } else if (showDate){
            binding.dateView.setText(Utils.formatDate(ms));
        } else {
            binding.dateView.setText("");
            binding.dateView.setVisibility(GONE);
        }
    }
    public final void updateLocation() {
        // Joins longitude and latitude with a comma and drops the comma when longitude is empty.
        // So 120.1 and 30.2 give 120.1,30.2, and an empty latitude leaves a trailing comma.
        StringBuffer sb = new StringBuffer();
        String lon = Pref.getInstance(getContext()).getStringOrDefault("jing", "经度");
        if (!TextUtils.isEmpty(lon)) {
            sb.append(lon);
            sb.append(",");
        }
        String lat = Pref.getInstance(getContext()).getStringOrDefault("wei", "纬度");
        if (!TextUtils.isEmpty(lat)){
            sb.append(lat);
        }
        binding.coorView.setText(sb.toString());
        boolean showLongitude = edited || Pref.getInstance(App.getInstance()).getBoolean("37-14", true);
        boolean showLatitude = edited || Pref.getInstance(App.getInstance()).getBoolean("37-15", true);
        // The row is hidden only when both flags are off. With one flag off, both values still
        // appear in the text.
        if (!(showLongitude || showLatitude)){
            binding.coorView.setVisibility(GONE);
        } else {
            binding.coorView.setVisibility(VISIBLE);
        }
    }

    public final void updateAltitude() {
        String altitude = Pref.getInstance(getContext()).getStringOrDefault("height", "海拔");
        binding.heightView.setText(altitude);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("37-16", true);
        binding.heightView.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public Time37 setLabel(String label) {
        // A null label keeps the current text and only re-applies the flag, which is how
        // markEdited refreshes it.
        if (label != null)
            binding.locView.setText(label);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.locView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public Time37 setNote(String note) {
        if (note != null)
            binding.tvView.setText(note);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-12", true);
        binding.tvView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public final void updateWeather() {
        String weather = Pref.getInstance(getContext()).getStringOrDefault("weather", "20℃");
        binding.weatherView.setText(weather);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("37-2", true);
        binding.weatherView.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting leaves a single pending tick after an attach, even if an earlier
        // post was still queued.
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tickRunnable);
    }
}
