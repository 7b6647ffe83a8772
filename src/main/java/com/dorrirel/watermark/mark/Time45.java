/*
 * Shows a watermark with an icon-and-title line, a phone line with a separator, a location line, a
 * date line holding date and weekday, and a time view in an asset font. A one-second runnable
 * refreshes only the time while the view is attached. The date line is computed from the stored
 * date or today by the constructor, markEdited and date items. The title line stays visible while
 * either the icon or the title is enabled, and setIcon and setTitle both apply that rule, so their
 * call order does not change the result. Visibility keys are "45-<item type>", default shown, and
 * are overridden once edited is true.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.plata.base.utils.WeakHandler;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time26Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time45 extends TouchFrameLayout {

    public Time26Binding binding;
    public WeakHandler handler = new WeakHandler();
    /**
     * Each run refreshes the time view and re-posts itself one second later.
     */
    public Runnable ticker = new Runnable() {
        @Override
        public void run() {
            tick(Time45.this);
            handler.postDelayed(this, 1000);
        }
    };

    public static void tick(Time45 time45) {
        time45.refreshTime();
    }

    public Time45(@NonNull Context context) {
        this(context, null);
    }

    public Time45(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only the time view gets the asset font. Location starts from getLoc(). Phone, title and icon
     * get null, which keeps their current content and applies visibility.
     */
    public Time45(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 1.3f;
        binding = Time26Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface face = Typeface.createFromAsset(context.getAssets(), "fonts/today65W.otf");
        binding.time.setTypeface(face);
        refreshDate();
        setLabel(getLoc());
        setPhone(null);
        setTitle(null);
        setIcon(null);
    }

    /**
     * Date and weekday are derived from the same timestamp, so they always agree.
     */
    private void refreshDate() {
        String date = getDate();
        long tm = 0;
        if (TextUtils.isEmpty(date)) {
            tm = System.currentTimeMillis();
        } else {
            tm = Utils.parseDate(date);
        }

        binding.date.setText(Utils.formatDate(tm));
        binding.day.setText(Utils.formatWeekday(tm));

        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        // A single key, "45-25", hides date and weekday together through their shared line.
        binding.dateLine.setVisibility(show ? VISIBLE : GONE);
    }

    private void refreshTime() {
        if (binding == null) {
            return;
        }

        String time = getTime();
        // While no time is stored the current clock is shown; a stored time is shown as saved.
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
     * A null or empty URL keeps the current image. A URL is loaded by Glide at 18 by 15 dp,
     * converted to pixels.
     */
    private void setIcon(String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            Glide.with(binding.icon).load(iconUrl).override(Utils.dp2px(App.getInstance(), 18),
                    Utils.dp2px(App.getInstance(), 15)).into(binding.icon);
        }
        boolean iconShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-0", true);
        binding.icon.setVisibility(iconShow ? VISIBLE : GONE);
        boolean titleShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        // The title line is hidden only when both the icon key "45-0" and the title key "45-5" are
        // off.
        if (iconShow || titleShow) {
            binding.titleLine.setVisibility(VISIBLE);
        } else {
            binding.titleLine.setVisibility(GONE);
        }
    }

    /**
     * Hides the title text itself, then applies the same title-line rule as setIcon.
     */
    private void setTitle(String title) {
        if (title != null) {
            binding.title.setText(title);
        }
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.title.setVisibility(show ? VISIBLE : GONE);
        boolean iconShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-0", true);
        if (iconShow || show) {
            binding.titleLine.setVisibility(VISIBLE);
        } else {
            binding.titleLine.setVisibility(GONE);
        }
    }

    /**
     * The phone line and the separator view share key "45-20", so the separator disappears with
     * the phone.
     */
    private void setPhone(String phone) {
        if (phone != null) {
            binding.phone.setText(phone);
        }
        boolean phoneShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-20", true);
        binding.phoneLine.setVisibility(phoneShow ? VISIBLE : GONE);
        binding.line.setVisibility(phoneShow ? VISIBLE : GONE);
    }

    @Override
    public int getIndex() {
        return 45;
    }

    @Override
    public TouchFrameLayout markEdited() {
        // Every row is re-applied with null after super.markEdited(), keeping texts and
        // recomputing visibility, and the time is redrawn last.
        super.markEdited();

        refreshDate();
        setLabel(null);
        setPhone(null);
        setTitle(null);
        setIcon(null);
        refreshTime();

        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> itemList) {
        // An icon item carries the image URL as its value. A time item restarts the ticker, and a
        // date item redraws only the date line.
        for (EditItem item : itemList) {
            if (item.type == 5) { // title
                setTitle(item.value);
            } else if (item.type == 20) { // phone
                setPhone(item.value);
            } else if (item.type == 1) { // location
                setLabel(item.value);
            } else if (item.type == 0) { // icon
                setIcon(item.value);
            } else if (item.type == 24) { // time
                handler.post(ticker);
            } else if (item.type == 25) { // date
                refreshDate();
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        // Location and weekday are not reported. Time and date come from their views untrimmed.
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", binding.phone.getText().toString().trim());
        params.put("title", binding.title.getText().toString().trim());
        params.put("time", binding.time.getText().toString());
        params.put("date", binding.date.getText().toString());
        return params;
    }

    @Override
    public Time45 setLabel(String label) {
        if (label != null) {
            binding.loc.setText(label);
        }
        // Key "45-1" hides the whole location line.
        boolean labelShow = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.locLine.setVisibility(labelShow ? VISIBLE : GONE);
        return this;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Removing before posting leaves a single ticker chain after re-attachment.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        handler.removeCallbacks(ticker);
    }
}
