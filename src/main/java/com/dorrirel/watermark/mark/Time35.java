/*
 * Renders a watermark with a live time, a date line with the weekday, and a location label, scaled
 * by 1.3. Each part is shown or hidden by a preference keyed "<index>-<type>" unless edited is
 * true. tickRunnable refreshes the time every second while the view is attached. The date is
 * rebuilt only in the constructor, in markEdited and on a type 25 edit. getParam returns the time
 * text and the date before its first space.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

import com.plata.base.utils.WeakHandler;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time16Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time35 extends TouchFrameLayout{

    public Time16Binding binding;
    public WeakHandler tickHandler = new WeakHandler();

    public Time35(@NonNull Context context) {
        this(context, null);
    }

    public Time35(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time35(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets the inherited scale to 1.3, where Time33 and Time34 use 1.
        scale = 1.3f;
        binding = Time16Binding.inflate(LayoutInflater.from(context), this, true);
        refreshDate();
        setLabel(getLoc());
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tick(Time35.this);
            tickHandler.postDelayed(this, 1000L);
        }
    };

    public static void tick(Time35 me) {
        me.refreshTime();
    }

    /**
     * Starts from the current clock and swaps in the parsed stored date when one exists, so both
     * cases share one formatting path: the date, one space, then the weekday.
     */
    private void refreshDate() {
        String date = getDate();
        long millis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(date)) {
            millis = Utils.parseDate(date);
        }
        binding.date.setText(Utils.formatDate(millis) + " " + Utils.formatWeekday(millis));
        // The key "35-25" matches edit type 25.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        binding.date.setVisibility(enable ? VISIBLE : GONE);
    }

    private void refreshTime() {
        // Does nothing until the binding is inflated.
        if (binding == null) return;
        String time = getTime();
        // No stored time means a live clock; a stored time is shown verbatim, and the pending tick
        // is removed.
        if (TextUtils.isEmpty(time)) {
            binding.time.setText(Utils.formatTime(System.currentTimeMillis()));
        } else {
            binding.time.setText(time);
            tickHandler.removeCallbacks(tickRunnable);
        }
        // The key "35-24" matches edit type 24.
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
        return 35;
    }

    @Override
    public Time35 setLabel(String label) {
        if (label != null) {
            binding.loc.setText(label);
        }
        // Visibility follows "35-1".
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.loc.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("time", binding.time.getText().toString());
        // Splitting on spaces drops the weekday that refreshDate appended.
        param.put("date", binding.date.getText().toString().split(" ")[0]);
        return param;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting avoids a second loop and refreshes at once.
        tickHandler.removeCallbacks(tickRunnable);
        tickHandler.post(tickRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the loop once the view is off the window.
        tickHandler.removeCallbacks(tickRunnable);
    }

}
