/*
 * Builds a watermark view with separate hour and minute fields, a date line with weekday, a place
 * label and a subtitle in one font, and sets the inherited scale to 1.7. A one-second tick chain,
 * started on attach and removed on detach, runs updateTime, which shows the saved time or the
 * current one. The date changes only through updateDate. Each setter shows or hides its row by a
 * Pref flag under the 39- prefix unless the inherited edited flag forces it on, and getParam
 * rebuilds title, time and date from the shown text.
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
import com.dorrirel.watermark.databinding.Time20Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time39 extends TouchFrameLayout {
    public Time20Binding binding;

    public Time39(@NonNull Context context) {
        this(context, null);
    }

    public Time39(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time39(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scale = 1.7f;
        binding = Time20Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/today65W.otf");
        binding.hourView.setTypeface(tf);
        binding.minView.setTypeface(tf);
        binding.dateView.setTypeface(tf);
        binding.locView.setTypeface(tf);
        // Hour and minute are not filled here; they keep the layout's text until the first tick or
        // markEdited runs updateTime.
        updateDate();
        setLabel(getLoc());
        setSubtitle(null);
    }

    private void updateDate() {
        String date = getDate();
        long ms;
        if (TextUtils.isEmpty(date)){
            ms = System.currentTimeMillis();
        } else {
            ms = Utils.parseDate(date);
        }
        // The weekday follows after one space, and getParam later cuts this text at the first
        // space to get the date part back.
        binding.dateView.setText(Utils.formatFullDate(ms) + " " + Utils.formatWeekday(ms));
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("39-25", true);
        binding.dateView.setVisibility(show ? VISIBLE : GONE);
    }

    private void updateTime() {
        if (binding == null)
            return;
        String time = getTime();
        boolean hasTime = true;
        // Without a saved time the current time is formatted, and hasTime is set to false.
        if (TextUtils.isEmpty(time)){
            hasTime = false;
            time = Utils.formatTime(System.currentTimeMillis());
        }
        // The time text must hold a colon. Part 0 goes to the hour field and part 1 to the minute
        // field, so 08:30 gives 08 and 30, and any further part is ignored.
        String [] times = time.split(":");
        binding.hourView.setText(times[0]);
        binding.minView.setText(times[1]);
        // a fixed time was chosen, so the clock stops ticking
        if (hasTime){
            handler.removeCallbacks(tickRunnable);
        }
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("39-24", true);
        binding.timeLayout.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        updateDate();
        setLabel(null);
        setSubtitle(null);
        // updateTime is called directly here so that the time row picks up the edited flag at once
        // instead of on the next tick.
        updateTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem it : items) {
            switch (it.type) {
                case 1:
                    setLabel(it.value);
                    break;
                case 5:
                    setSubtitle(it.value);
                    break;
                case 24:
                    // Posting the tick makes updateTime reapply the time text and its flag when
                    // the handler next runs.
                    handler.post(tickRunnable);
                    break;
                case 25:
                    updateDate();
                    break;
            }
        }
    }

    @Override
    public int getIndex() {
        return 39;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", binding.titleView.getText().toString().trim());
        // The time is rebuilt from the two shown fields as hour, colon, minute, so it matches the
        // display rather than the saved value.
        param.put("time", binding.hourView.getText().toString() + ":" + binding.minView.getText().toString());
        // Keeps the text before the first space, which drops the weekday that updateDate appended.
        param.put("date", binding.dateView.getText().toString().split(" ")[0]);
        return param;
    }

    @Override
    public Time39 setLabel(String label) {
        if (label != null)
            binding.locView.setText(label);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("39-1", true);
        binding.locView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public Time39 setSubtitle(String subtitle) {
        if (subtitle != null)
            binding.titleView.setText(subtitle);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("39-5", true);
        binding.titleView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public WeakHandler handler = new WeakHandler();
    /**
     * Calls updateTime and reposts itself one second later, so the chain lasts until
     * removeCallbacks drops its pending post.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            updateTime();
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tickRunnable);
    }
}
