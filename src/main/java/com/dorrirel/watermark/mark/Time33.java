/*
 * Renders a watermark with a live time line, a date line carrying the weekday, and a location
 * label. Each part is shown or hidden by a preference keyed "<index>-<type>" unless edited is
 * true. Only the time ticks: tickRunnable refreshes it every second while attached. The date is
 * set in the constructor, in markEdited and on a type 25 edit. getParam returns the time text and
 * the date without its weekday.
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
import com.dorrirel.watermark.databinding.Time14Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time33 extends TouchFrameLayout {

    public Time14Binding binding;
    public WeakHandler tickHandler = new WeakHandler();

    public Time33(@NonNull Context context) {
        this(context, null);
    }

    public Time33(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time33(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets the inherited scale to 1 before the layout is inflated.
        scale = 1f;
        binding = Time14Binding.inflate(LayoutInflater.from(context), this, true);
        // Only the time view gets this asset font.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/todayNarrowBold.ttf");
        binding.time.setTypeface(typeface);
        // The date is filled once here; the time waits for the first tick after attach.
        refreshDate();
        setLabel(getLoc());
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tick(Time33.this);
            tickHandler.postDelayed(this, 1000L);
        }
    };

    public static void tick(Time33 me) {
        me.refreshTime();
    }

    /**
     * Shows today when no date is stored, otherwise the parsed stored date. Either way the text is
     * the date, one space, then the weekday, which getParam relies on.
     */
    private void refreshDate() {
        String date = getDate();
        if (TextUtils.isEmpty(date)) {
            binding.date.setText(Utils.formatDate(System.currentTimeMillis()) + " " + Utils.formatWeekday(System.currentTimeMillis()));
        } else {
            long millis = Utils.parseDate(date);
            binding.date.setText(Utils.formatDate(millis) + " " + Utils.formatWeekday(millis));
        }
        // The key "33-25" matches type 25, which onItemsEdited uses to call this.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        binding.date.setVisibility(enable ? VISIBLE : GONE);
    }

    private void refreshTime() {
        // Returns early while the binding is not yet inflated.
        if (binding == null) return;
        String time = getTime();
        // With no stored time, the clock is shown and refreshed by each tick. A stored time is
        // shown as typed, and the pending tick is dropped.
        if (TextUtils.isEmpty(time)) {
            binding.time.setText(Utils.formatTime(System.currentTimeMillis()));
        } else {
            binding.time.setText(time);
            tickHandler.removeCallbacks(tickRunnable);
        }
        // The key "33-24" matches edit type 24.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        binding.time.setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        refreshDate();
        setLabel(null);
        refreshTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 24) {
                tickHandler.post(tickRunnable);
            } else if (item.type == 25) {
                refreshDate();
            }
        }
    }

    @Override
    public int getIndex() {
        return 33;
    }

    @Override
    public Time33 setLabel(String label) {
        if (label != null) {
            binding.loc.setText(label);
        }
        // Visibility follows "33-1".
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.loc.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("time", binding.time.getText().toString());
        // Keeps only the text before the first space, dropping the weekday; a space inside the
        // formatted date itself would cut it there too.
        param.put("date", binding.date.getText().toString().split(" ")[0]);
        return param;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting avoids a second loop on re-attach and refreshes the time at
        // once.
        tickHandler.removeCallbacks(tickRunnable);
        tickHandler.post(tickRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the once-per-second loop when the view leaves the window.
        tickHandler.removeCallbacks(tickRunnable);
    }

}
