/*
 * Renders a watermark with a remark, a live time and a date. Each part is shown or hidden by a
 * preference keyed "<index>-<type>" (13, 24, 25) unless edited is true. While the view is
 * attached, tickRunnable refreshes the time every second; the date is set in the constructor, in
 * markEdited and on a type 25 edit. Type 13 edits replace the remark, and getParam reports the
 * trimmed remark under "more" alongside the full time and date texts.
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
import com.dorrirel.watermark.databinding.WaterMark38Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time34 extends TouchFrameLayout {

    public WaterMark38Binding binding;
    public WeakHandler tickHandler = new WeakHandler();

    public Time34(@NonNull Context context) {
        this(context, null);
    }

    public Time34(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time34(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sets the inherited scale to 1 before inflating the layout.
        scale = 1f;
        binding = WaterMark38Binding.inflate(LayoutInflater.from(context), this, true);
        // Null keeps the layout's remark text and only applies its visibility. The time view is
        // filled by the first tick after attach.
        setRemark(null);
        refreshDate();
    }

    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            tick(Time34.this);
            tickHandler.postDelayed(this, 1000L);
        }
    };

    public static void tick(Time34 me) {
        me.refreshTime();
    }

    private void refreshDate() {
        String date = getDate();
        if (TextUtils.isEmpty(date)) {
            // getParam sends this text whole, so whatever formatDate produces is exactly what
            // gets reported.
            binding.date.setText(Utils.formatDate(System.currentTimeMillis()));
        } else {
            // A stored date is parsed and reformatted, so the shown text always uses formatDate's
            // layout.
            long millis = Utils.parseDate(date);
            binding.date.setText(Utils.formatDate(millis));
        }
        // The key "34-25" pairs with edit type 25.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        binding.date.setVisibility(enable ? VISIBLE : GONE);
    }

    private void refreshTime() {
        // Skips work until the binding exists.
        if (binding == null) return;
        String time = getTime();
        // Without a stored time, the clock is shown and updated each tick; a stored time is shown
        // as is, and the pending tick is removed.
        if (TextUtils.isEmpty(time)) {
            binding.time.setText(Utils.formatTime(System.currentTimeMillis()));
        } else {
            binding.time.setText(time);
            tickHandler.removeCallbacks(tickRunnable);
        }
        // The key "34-24" pairs with edit type 24.
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        binding.time.setVisibility(enable ? VISIBLE : GONE);
    }

    /**
     * Null leaves the text unchanged; visibility follows "34-13", matching edit type 13.
     */
    private void setRemark(String remark) {
        if (remark != null) {
            binding.remark.setText(remark);
        }
        boolean enable = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-13", true);
        binding.remark.setVisibility(enable ? VISIBLE : GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        setRemark(null);
        refreshDate();
        refreshTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            if (item.type == 13) {
                setRemark(item.value);
            } else if (item.type == 24) {
                tickHandler.post(tickRunnable);
            } else if (item.type == 25) {
                refreshDate();
            }
        }
    }

    @Override
    public int getIndex() {
        return 34;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        // The remark is trimmed and reported under the key "more".
        param.put("more", binding.remark.getText().toString().trim());
        param.put("time", binding.time.getText().toString());
        param.put("date", binding.date.getText().toString());
        return param;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clearing first prevents duplicate loops when the view is attached again; the first
        // refresh runs immediately.
        tickHandler.removeCallbacks(tickRunnable);
        tickHandler.post(tickRunnable);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the time loop once the view is detached.
        tickHandler.removeCallbacks(tickRunnable);
    }

}
