/*
 * Shows a watermark with a name row, a work-unit row and one date-time line drawn in a font loaded
 * from the app's assets. While the view is attached, a runnable refreshes the date-time line once
 * a second. Rows follow preference keys "43-<item type>" and default to shown, and all of them
 * show once edited is true. Setters given null keep their text and only re-apply visibility, which
 * the constructor and markEdited rely on. onItemsEdited routes name and work-unit items to their
 * setters and restarts the ticker for date or time items. getParam reports both texts and the last
 * computed date and time.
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
import com.dorrirel.watermark.databinding.Time24Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Time43 extends TouchFrameLayout {

    public Time24Binding binding;
    public WeakHandler handler = new WeakHandler();
    /**
     * Each run refreshes the date-time line, then queues itself again one second later on the same
     * handler.
     */
    public Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick(Time43.this);
            handler.postDelayed(this, 1000);
        }
    };

    public static void tick(Time43 time43) {
        time43.refreshTime();
    }

    public Time43(@NonNull Context context) {
        this(context, null);
    }

    public Time43(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The scale is 1.3 for this layout. The font is created from the asset file each time a view
     * is built, and only the date view uses it. Name and work unit get null, so they keep the
     * layout text and just apply their preference visibility.
     */
    public Time43(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 1.3f;
        binding = Time24Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/today65W.otf");
        binding.date.setTypeface(face);
        setName(null);
        setDanwei(null);
    }

    /**
     * With no stored date, the current time is shown on every tick. Otherwise the stored date is
     * used, combined with the stored time when one exists.
     */
    private void refreshTime() {
        if (binding == null) {
            return;
        }

        String date = getDate();
        if (TextUtils.isEmpty(date)) {
            setTimeStr(System.currentTimeMillis());
            return;
        }

        long tm = 0;
        String time = getTime();
        if (TextUtils.isEmpty(time)) {
            // Only year, month and day are replaced, so the current time of day is kept.
            Calendar calendar = Calendar.getInstance();
            String[] dateParts = date.split("-");
            calendar.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
            // Calendar months start at 0: a month part of 5 becomes Calendar.MONTH 4.
            calendar.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateParts[2]));
            tm = calendar.getTimeInMillis();
        } else {
            tm = Utils.parseDateTime(date + " " + time);
        }

        setTimeStr(tm);
        handler.removeCallbacks(ticker);
    }

    private void setDanwei(String danwei) {
        if (danwei != null) {
            binding.danwei.setText(danwei);
        }
        // Key "43-19" hides the whole work-unit container, not just its text.
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-19", true);
        binding.workLinearLayout.setVisibility(show ? VISIBLE : GONE);
    }

    private void setName(String name) {
        if (name != null) {
            binding.name.setText(name);
        }
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-23", true);
        binding.nameLinearLayout.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Last full formatted date-time. It is kept even when only one part is displayed, and getParam
     * splits it on spaces.
     */
    public String dateTime;

    private void setTimeStr(long tm) {
        // The line is made visible first, so that a line hidden by an earlier call reappears once
        // a later call finds the date or time enabled again.
        binding.timeLinearLayout.setVisibility(VISIBLE);
        dateTime = Utils.formatDateTime(tm);
        boolean showTime = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        boolean showDate = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        // Both parts enabled shows dateTime, and one part shows only that part. With neither, the
        // text is emptied and the whole time container is hidden.
        if (!showTime || !showDate) {
            if (showTime) {
                binding.date.setText(Utils.formatTime(tm));
            } else if (showDate) {
                binding.date.setText(Utils.formatDate(tm));
            } else {
                binding.date.setText("");
                binding.timeLinearLayout.setVisibility(GONE);
            }
        } else {
            binding.date.setText(dateTime);
        }
    }

    @Override
    public int getIndex() {
        return 43;
    }

    @Override
    public TouchFrameLayout markEdited() {
        // After super.markEdited(), the null calls keep the texts and recompute visibility, and
        // refreshTime redraws the date-time line.
        super.markEdited();

        setName(null);
        setDanwei(null);
        refreshTime();

        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> itemList) {
        // Date and time items post the ticker, so the stored values are read when the handler runs
        // it.
        for (EditItem item : itemList) {
            if (item.type == 23) { // name
                setName(item.value);
            } else if (item.type == 19) { // work unit
                setDanwei(item.value);
            } else if (item.type == 24 || item.type == 25) { // time or date
                handler.post(ticker);
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("name", binding.name.getText().toString().trim());
        params.put("work", binding.danwei.getText().toString().trim());
        // The piece before the first space is reported as the date and the next piece as the time.
        String[] ds = dateTime.split(" ");
        params.put("time", ds[1]);
        params.put("date", ds[0]);
        return params;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Removing first keeps only one ticker chain queued after the view is re-attached.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        handler.removeCallbacks(ticker);
    }
}
