/*
 * A watermark overlay with a time line and a full date line, both in a bundled font. The date is
 * set at construction, on markEdited and on a type 25 edit; the time is refreshed once a second by
 * tickTask, which runs from onAttachedToWindow until onDetachedFromWindow. Each line's visibility
 * reads the "1-24" or "1-25" Pref (default true) unless the inherited edited flag forces it on,
 * and getParam returns both texts as shown.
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
import com.dorrirel.watermark.databinding.Time1Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time1 extends TouchFrameLayout {
    public Time1Binding binding;
    /**
     * Single handler that schedules and cancels tickTask; removeCallbacks on it clears queued
     * ticks.
     */
    public WeakHandler handler = new WeakHandler();
    // refreshes the clock once a second
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            tick(Time1.this);
            handler.postDelayed(this, 1000);
        }
    };

    public Time1(@NonNull Context context) {
        this(context, null);
    }

    public Time1(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time1(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inherited scale field set to 1.0 for this mark, where Time0 uses 1.2.
        scale = 1.0f;
        binding = Time1Binding.inflate(LayoutInflater.from(context), this, true);

        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/today65W.otf");
        binding.timeView.setTypeface(typeFace);
        binding.dateView.setTypeface(typeFace);

        // Only the date is filled here; the time stays empty until the first tick after
        // attachment.
        updateDate();
    }

    @Override
    public int getIndex() {
        return 1;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        updateDate();
        updateTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // Type 24 (time) reruns updateTime through tickTask and type 25 (date) redraws the
            // date line; other types are ignored.
            if (item.type == 24) {
                handler.post(tickTask);
            } else if (item.type == 25) {
                updateDate();
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> results = new HashMap<>();
        results.put("time", binding.timeView.getText().toString());
        results.put("date", binding.dateView.getText().toString());
        return results;
    }

    public static void tick(Time1 time1) {
        time1.updateTime();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a reattached view from running two tick chains.
        handler.removeCallbacks(tickTask);
        handler.post(tickTask);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tickTask);
    }

    private void updateDate(){
        String date = getDate();
        // An empty stored date means today; otherwise the stored string is parsed and shown in the
        // full date format.
        if (TextUtils.isEmpty(date)){
            binding.dateView.setText(Utils.formatFullDate(System.currentTimeMillis()));
        }else{
            binding.dateView.setText(Utils.formatFullDate(Utils.parseDate(date)));
        }
        boolean visible = edited||Pref.getInstance(App.getInstance()).getBoolean("1-25", true);
        binding.dateView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateTime() {
        if (binding == null){
            return;
        }
        String time = getTime();
        // A stored time is shown as that text on every tick and queued ticks are cleared; an empty
        // one shows the current time.
        if (TextUtils.isEmpty(time)){
            binding.timeView.setText(Utils.formatTime(System.currentTimeMillis()));
        }else{
            binding.timeView.setText(time);
            handler.removeCallbacks(tickTask);
        }

        // The key suffix 24 matches the edit item type that restarts the clock in onItemsEdited.
        boolean visible = edited||Pref.getInstance(App.getInstance()).getBoolean("1-24", true);
        binding.timeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


}
