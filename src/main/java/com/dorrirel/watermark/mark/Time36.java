/*
 * Renders a watermark with a live time, a date, a location label and a text block. One asset font
 * is used for time and date, and another for label and text. Each part is shown or hidden by a
 * preference keyed "<index>-<type>" unless edited is true. While attached, tickRunnable refreshes
 * the time every second from the clock, or shows the time stored under the "time1" preference; the
 * date is set in the constructor, in markEdited and on type 25 edits. getParam returns the texts
 * as shown.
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
import com.dorrirel.watermark.databinding.Time17Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time36 extends TouchFrameLayout {

    public Time17Binding binding;
    public WeakHandler tickHandler = new WeakHandler();

    public Time36(@NonNull Context context) {
        this(context, null);
    }

    public Time36(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time36(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time17Binding.inflate(LayoutInflater.from(context), this, true);
        // Time and date share this font; label and text get the second one below.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/todayHalf.otf");
        binding.timeView.setTypeface(typeface);
        binding.dateView.setTypeface(typeface);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/today65W.otf");
        binding.locView.setTypeface(typeface);
        binding.tvView.setTypeface(typeface);
        // Null for the text keeps the layout's text and only applies its visibility; the label
        // starts from getLoc.
        refreshDate();
        setLabel(getLoc());
        setTv(null);
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tick(Time36.this);
            tickHandler.postDelayed(this, 1000L);
        }
    };

    public static void tick(Time36 me) {
        me.refreshTime();
    }

    /**
     * Unlike Time33, Time34 and Time35, a stored date is shown exactly as stored instead of being
     * parsed and reformatted.
     */
    private void refreshDate() {
        String date = getDate();
        if (TextUtils.isEmpty(date)) {
            binding.dateView.setText(Utils.formatDate(System.currentTimeMillis()));
        } else {
            binding.dateView.setText(date);
        }
        // The key "36-25" matches edit type 25.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        binding.dateView.setVisibility(enable ? VISIBLE : GONE);
    }

    private void refreshTime() {
        // Returns early until the binding is inflated.
        if (binding == null) return;
        String time = getTime();
        if (TextUtils.isEmpty(time)) {
            // The live clock uses Utils.formatTimeText, not formatTime.
            binding.timeView.setText(Utils.formatTimeText(System.currentTimeMillis()));
        } else {
            // A stored time from getTime is shown as stored, and the pending tick is removed.
            binding.timeView.setText(time);
            tickHandler.removeCallbacks(tickRunnable);
        }
        // The key "36-24" matches edit type 24.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        binding.timeView.setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        refreshDate();
        setLabel(null);
        setTv(null);
        refreshTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            if (item.type == 12) {
                setTv(item.value);
            } else if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 24) {
                tickHandler.post(tickRunnable);
            } else if (item.type == 25) {
                refreshDate();
            }
        }
    }

    @Override
    public String getTime() {
        return Pref.getInstance(App.getInstance()).getStringOrDefault("time1", null);
    }

    @Override
    public int getIndex() {
        return 36;
    }

    @Override
    public Time36 setLabel(String label) {
        if (label != null) {
            binding.locView.setText(label);
        }
        // Visibility follows "36-1", matching edit type 1.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.locView.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        // Only the text is trimmed; time and date are reported whole, including a stored date in
        // its stored form.
        param.put("tv", binding.tvView.getText().toString().trim());
        param.put("time", binding.timeView.getText().toString());
        param.put("date", binding.dateView.getText().toString());
        return param;
    }

    public Time36 setTv(String text) {
        if (text != null) {
            binding.tvView.setText(text);
        }
        // Visibility follows "36-12", matching edit type 12.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-12", true);
        binding.tvView.setVisibility(enable ? VISIBLE : GONE);
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing before posting prevents a second loop on re-attach and refreshes immediately.
        tickHandler.removeCallbacks(tickRunnable);
        tickHandler.post(tickRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops refreshing once the view is detached.
        tickHandler.removeCallbacks(tickRunnable);
    }

}
