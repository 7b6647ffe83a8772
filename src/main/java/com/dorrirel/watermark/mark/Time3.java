/*
 * Shows a volume figure with an icon, a title, a location label and one time line that may hold
 * the date, the time or both. While the view is attached, a WeakHandler reposts ticker every
 * second. Each tick runs updateTime, which takes a timestamp from the current clock or from
 * getDate() and getTime(), and setTimeStr formats it. setTimeStr also stores the full date-time
 * text in timeText, which getParam splits into date and time. Field visibility follows the edited
 * flag or a Pref key built from getIndex(), defaulting to shown.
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
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time3Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Time3 extends TouchFrameLayout {
    public Time3Binding binding;
    public String timeText;

    public Time3(@NonNull Context context) {
        this(context, null);
    }

    public Time3(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time3(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time3Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface typeFace65W = Typeface.createFromAsset(context.getAssets(), "fonts/today65W.otf");
        binding.tvVolume.setTypeface(typeFace65W);
        // The icon becomes the top compound drawable of tvIcon, taken from getIcon() during
        // construction.
        binding.tvIcon.setCompoundDrawablesWithIntrinsicBounds(0, getIcon(), 0, 0);
        Typeface typeFaceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/todayRegular.ttf");
        binding.tvTime.setTypeface(typeFaceRegular);
        setLabel(getLoc());
        setTitle(null);
        // The volume text comes from Pref key vol and defaults to 65. A stored empty string falls
        // through to setVolume(null), which keeps the layout text and only sets visibility.
        String volume = Pref.getInstance(context).getStringOrDefault("vol", "65");
        if (!TextUtils.isEmpty(volume)) {
            setVolume(volume);
        } else {
            setVolume(null);
        }
    }

    public WeakHandler handler = new WeakHandler();
    // Refreshes the shown time every second until a fixed date is set.
    public Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick(Time3.this);
            handler.postDelayed(this, 1000);
        }
    };

    public static void tick(Time3 time3) {
        time3.updateTime();
    }

    private void updateTime() {
        if (binding == null) {
            return;
        }
        // Without a stored date, the line follows the clock from now. With one, each tick rebuilds
        // the same stored moment.
        String date = getDate();
        if (TextUtils.isEmpty(date)) {
            setTimeStr(System.currentTimeMillis());
        } else {
            long millis;
            String time = getTime();
            // With a date but no time, year, month and day come from a "year-month-day" string and
            // the time of day stays at the current clock.
            if (TextUtils.isEmpty(time)) {
                Calendar cal = Calendar.getInstance();
                // Expects at least three dash-separated numeric parts. A month part of 5 becomes
                // Calendar.MONTH 4, because Calendar months start at 0.
                String[] dateSplit = date.split("-");
                cal.set(Calendar.YEAR, Integer.valueOf(dateSplit[0]));
                cal.set(Calendar.MONTH, Integer.valueOf(dateSplit[1]) - 1);
                cal.set(Calendar.DATE, Integer.valueOf(dateSplit[2]));
                millis = cal.getTimeInMillis();
            } else {
                // With both values set, they are joined by a space and parsed together.
                millis = Utils.parseDateTime(date + " " + time);
            }
            setTimeStr(millis);
            handler.removeCallbacks(ticker);
        }
    }

    private void setTimeStr(long millis) {
        // timeText always keeps the full date-time, even when the shown text is reduced, so
        // getParam can report both parts.
        timeText = Utils.formatDateTime(millis);
        boolean visible24 = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        boolean visible25 = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        // Keys -24 and -25 choose what is shown: both visible shows timeText, only 24 shows the
        // time, only 25 shows the date, and neither leaves the line empty.
        if (visible24 && visible25) {
            binding.tvTime.setText(timeText);
        } else if (visible24) {
            binding.tvTime.setText(Utils.formatTime(millis));
        } else if (visible25) {
            binding.tvTime.setText(Utils.formatDate(millis));
        } else {
            binding.tvTime.setText("");
        }
    }

    /**
     * Null keeps the current title text and only reapplies visibility.
     */
    private void setTitle(String text) {
        if (text != null) {
            binding.tvTitle.setText(text);
        }
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.tvTitle.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        setTitle(null);
        setLabel(getLoc());
        // setTitle(null) and setVolume(null) keep their text and switch to visible now that edited
        // is set. updateTime then rebuilds the time line so both parts show.
        setVolume(null);
        updateTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // Type 4 carries volume text. Types 24 and 25 only post ticker, so updateTime re-reads
            // getDate() and getTime() at once.
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 5) {
                setTitle(item.value);
            } else if (item.type == 4) {
                setVolume(item.value);
            } else if (item.type == 24 || item.type == 25) {
                handler.post(ticker);
            }
        }
    }

    @Override
    public Time3 setLabel(String value) {
        // A null value is written straight to tvLoc; markEdited and the constructor pass getLoc()
        // here.
        binding.tvLoc.setText(value);
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.tvLoc.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> results = new HashMap<>();
        results.put("title", binding.tvTitle.getText().toString().trim());
        // Splits timeText at spaces, taking part 0 as the date and part 1 as the time. timeText is
        // set only by setTimeStr, so a tick or markEdited must have run first.
        String[] split = timeText.split(" ");
        results.put("time", split[1]);
        results.put("date", split[0]);
        return results;
    }

    public Time3 setVolume(String text) {
        if (text != null) {
            binding.tvVolume.setText(text);
        }
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-4", true);
        // One key, such as 3-4 here, hides the whole volumeGroup.
        binding.volumeGroup.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Called from the constructor, so overrides must return constants.
     */
    public int getIcon() {
        return R.mipmap.decibelicon_normal;
    }

    @Override
    public int getIndex() {
        return 3;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a re-attach from queueing a second copy of the loop. Posting runs
        // the first tick at once.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so the loop does not continue after detach.
        handler.removeCallbacks(ticker);
    }
}
