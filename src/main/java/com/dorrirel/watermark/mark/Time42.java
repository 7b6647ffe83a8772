/*
 * Builds a watermark whose rows live in one inflated binding and whose date-time line is
 * recomputed by a runnable that re-posts itself every second while the view is attached. Each row
 * setter takes new text or null. With null it keeps the current text and only re-applies
 * visibility, which is how the constructor and markEdited apply preferences. onItemsEdited routes
 * each edited item by type to its setter, and restarts the ticker for date or time items. getParam
 * reads back the trimmed row texts plus the two halves of the last computed dateTime string.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.plata.base.utils.WeakHandler;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.WaterMark44Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Watermark layout 42 shows title, area, content, remark, location and one date-time line that a
 * one-second ticker refreshes. Each row reads preference key "42-<item type>" and is shown by
 * default. Once edited is true, every row is shown whatever the preference says.
 */
public class Time42 extends TouchFrameLayout {

    public WaterMark44Binding binding;
    public WeakHandler handler = new WeakHandler();
    /**
     * Each run first refreshes the date-time line, then queues itself again one second later on
     * the same handler, so the loop goes on while a post of it is pending.
     */
    public Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick(Time42.this);
            handler.postDelayed(this, 1000);
        }
    };

    public static void tick(Time42 time42) {
        time42.refreshTime();
    }

    public Time42(Context context) {
        this(context, null);
    }

    public Time42(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The binding is inflated and attached before any setter runs, because every setter writes to
     * its views. Location starts from getLoc(). The other rows get null, so they keep the layout's
     * text and only apply their preference visibility. The date line and dateTime are first
     * written when refreshTime runs, from the ticker posted on attach or from markEdited.
     */
    public Time42(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 1;
        binding = WaterMark44Binding.inflate(LayoutInflater.from(context), this, true);
        setLabel(getLoc());
        setTitle(null);
        setArea(null);
        setContent(null);
        setMsg(null);
    }

    /**
     * Chooses the timestamp to show. With no stored date it uses the current time, so each tick
     * shows the live clock. With a stored date it uses that date, joined with the stored time when
     * there is one.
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
            // With a date but no time, only year, month and day are overwritten, so the current
            // time of day is kept. The date is the "-"-separated form the date picker writes.
            Calendar calendar = Calendar.getInstance();
            String[] dateParts = date.split("-");
            calendar.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
            // Calendar months start at 0, so a month part of 5 sets Calendar.MONTH to 4.
            calendar.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateParts[2]));
            tm = calendar.getTimeInMillis();
        } else {
            // With both values present, the joined "date time" string is parsed as one value by
            // Utils.parseDateTime.
            tm = Utils.parseDateTime(date + " " + time);
        }

        setTimeStr(tm);
        handler.removeCallbacks(ticker);
    }

    /**
     * Null leaves the text unchanged, while an empty string would clear it. Visibility comes from
     * key "42-17" and defaults to shown when the key is absent.
     */
    private void setArea(String area) {
        if (area != null) {
            binding.area.setText(area);
        }
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-17", true);
        binding.mark44ConstructionAreaCl.setVisibility(show ? VISIBLE : GONE);
    }

    private void setContent(String content) {
        if (content != null) {
            binding.content.setText(content);
        }
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-18", true);
        binding.mark44ConstructionContentCl.setVisibility(show ? VISIBLE : GONE);
    }

    private void setMsg(String more) {
        if (more != null) {
            binding.msg.setText(more);
        }
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-13", true);
        binding.mark44RemarkCl.setVisibility(show ? VISIBLE : GONE);
    }

    private void setTitle(String title) {
        if (title != null) {
            binding.name.setText(title);
        }
        // Unlike the other rows, the title hides its own text view rather than a wrapping
        // container.
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.name.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Full formatted text of the last timestamp setTimeStr received. It is kept whole even when
     * only the date or only the time is displayed, and getParam splits it.
     */
    public String dateTime;

    private void setTimeStr(long tm) {
        dateTime = Utils.formatDateTime(tm);
        boolean showTime = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        boolean showDate = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        // Four cases: with both parts enabled the line shows dateTime, with only time it shows
        // formatTime, and with only date it shows formatDate. With neither, the text is emptied
        // and the view's visibility is left unchanged.
        if (!showTime || !showDate) {
            if (showTime) {
                binding.date.setText(Utils.formatTime(tm));
            } else if (showDate) {
                binding.date.setText(Utils.formatDate(tm));
            } else {
                binding.date.setText("");
            }
        } else {
            binding.date.setText(dateTime);
        }
    }

    @Override
    public int getIndex() {
        return 42;
    }

    @Override
    public TouchFrameLayout markEdited() {
        // The setters run after super.markEdited(), so they see the state it leaves. Given null,
        // they keep their texts and recompute visibility, and refreshTime rewrites the date line
        // under the same flag.
        super.markEdited();

        setLabel(null);
        setTitle(null);
        setArea(null);
        setContent(null);
        setMsg(null);
        refreshTime();

        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> itemList) {
        // Items are applied in list order, and unknown types are ignored. A date or time item
        // posts the ticker instead of calling refreshTime directly, so the refresh happens when
        // the handler runs it.
        for (EditItem item : itemList) {
            if (item.type == 5) { // title
                setTitle(item.value);
            } else if (item.type == 17) { // construction area
                setArea(item.value);
            } else if (item.type == 18) { // construction content
                setContent(item.value);
            } else if (item.type == 13) { // remark
                setMsg(item.value);
            } else if (item.type == 1) { // location
                setLabel(item.value);
            } else if (item.type == 24 || item.type == 25) { // time or date
                handler.post(ticker);
            }
        }
    }

    @Override
    public Time42 setLabel(String label) {
        if (label != null) {
            binding.loc.setText(label);
        }
        boolean labelShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.mark44LocationCl.setVisibility(labelShow ? VISIBLE : GONE);

        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", binding.name.getText().toString().trim());
        params.put("area", binding.area.getText().toString().trim());
        params.put("content", binding.content.getText().toString().trim());
        params.put("more", binding.msg.getText().toString().trim());
        // Text before the first space is reported as the date and the next piece as the time.
        String[] ds = dateTime.split(" ");
        params.put("time", ds[1]);
        params.put("date", ds[0]);
        return params;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Removing before posting keeps a single ticker chain when the view is attached again.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Drops the queued tick so a detached view is not refreshed every second.
        handler.removeCallbacks(ticker);
    }
}
