/*
 * Shows a watermark with title, location, content, remark, and separate date and time views that
 * share one asset font. The ticker refreshes only the time, showing the current clock while no
 * time is stored and the stored text once there is one. The date is written from the stored date
 * or today only by the constructor, markEdited and date items, so it does not advance while the
 * view stays on screen. Each view follows preference "44-<item type>", defaults to shown, and is
 * forced visible once edited is true. getParam reports the displayed texts.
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
import com.dorrirel.watermark.databinding.WaterMark100Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time44 extends TouchFrameLayout {

    public WaterMark100Binding binding;
    public WeakHandler handler = new WeakHandler();
    /**
     * Each run refreshes the time view and queues itself again one second later.
     */
    public Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick(Time44.this);
            handler.postDelayed(this, 1000);
        }
    };

    public static void tick(Time44 time44) {
        time44.refreshTime();
    }

    public Time44(@NonNull Context context) {
        this(context, null);
    }

    public Time44(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The date is set here once, and the time waits for the ticker posted on attach. Location
     * starts from getLoc(), and the other rows get null, so they keep their layout text and only
     * apply visibility.
     */
    public Time44(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 1;
        binding = WaterMark100Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/todayHalf.otf");
        binding.time.setTypeface(face);
        binding.date.setTypeface(face);
        refreshDate();
        setLabel(getLoc());
        setTitle(null);
        setMore(null);
        setContent(null);
    }

    /**
     * A stored date is parsed and then reformatted through Utils.formatDate, so it is shown in the
     * same format as today's date.
     */
    private void refreshDate() {
        String date = getDate();
        if (TextUtils.isEmpty(date)) {
            binding.date.setText(Utils.formatDate(System.currentTimeMillis()));
        } else {
            binding.date.setText(Utils.formatDate(Utils.parseDate(date)));
        }
        // Key "44-25" is the date row. The time view uses "44-24" in refreshTime.
        boolean showDate = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        binding.date.setVisibility(showDate ? VISIBLE : GONE);
    }

    /**
     * While no time is stored, each tick shows the current clock. A stored time is shown as the
     * text it was saved with, not reformatted.
     */
    private void refreshTime() {
        if (binding == null) {
            return;
        }

        String time = getTime();
        if (TextUtils.isEmpty(time)) {
            binding.time.setText(Utils.formatTime(System.currentTimeMillis()));
        } else {
            binding.time.setText(time);
            handler.removeCallbacks(ticker);
        }
        boolean showTime = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-24", true);
        binding.time.setVisibility(showTime ? VISIBLE : GONE);
    }

    /**
     * Public and chainable. Null keeps the text, and key "44-18" controls the content container.
     */
    public Time44 setContent(String content) {
        if (content != null) {
            binding.content.setText(content);
        }
        boolean contentShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-18", true);
        binding.contentLayout.setVisibility(contentShow ? VISIBLE : GONE);
        return this;
    }


    /**
     * Key "44-5" hides the title container.
     */
    private void setTitle(String title) {
        if (title != null) {
            binding.title.setText(title);
        }
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.titleLayout.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Key "44-13" controls the remark container.
     */
    private void setMore(String more) {
        if (more != null) {
            binding.more.setText(more);
        }
        boolean moreShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-13", true);
        binding.moreLayout.setVisibility(moreShow ? VISIBLE : GONE);
    }

    @Override
    public int getIndex() {
        return 44;
    }

    @Override
    public TouchFrameLayout markEdited() {
        // The date is redrawn first and the time last, each with visibility recomputed under the
        // edited state that super.markEdited() leaves.
        super.markEdited();

        refreshDate();
        setLabel(null);
        setTitle(null);
        setMore(null);
        setContent(null);
        refreshTime();

        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> itemList) {
        // A time item restarts the ticker, while a date item only redraws the date, because the
        // two are separate views.
        for (EditItem item : itemList) {
            if (item.type == 5) { // title
                setTitle(item.value);
            } else if (item.type == 13) { // remark
                setMore(item.value);
            } else if (item.type == 18) { // content
                setContent(item.value);
            } else if (item.type == 1) { // location
                setLabel(item.value);
            } else if (item.type == 24) { // time
                handler.post(ticker);
            } else if (item.type == 25) { // date
                refreshDate();
            }
        }
    }

    @Override
    public Time44 setLabel(String label) {
        if (label != null) {
            binding.location.setText(label);
        }
        boolean labelShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.locationLayout.setVisibility(labelShow ? VISIBLE : GONE);

        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("title", binding.title.getText().toString().trim());
        params.put("more", binding.more.getText().toString().trim());
        params.put("content", binding.content.getText().toString().trim());
        // Time and date are read from the views untrimmed, even when those views are hidden.
        params.put("time", binding.time.getText().toString());
        params.put("date", binding.date.getText().toString());
        return params;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Removing before posting avoids two ticker chains after re-attachment.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Stops the queued tick while the view is off screen.
        handler.removeCallbacks(ticker);
    }
}
