/*
 * Shows a title, a live clock, a date with its weekday and a location label, using two asset fonts
 * for the time and the date. While the view is attached, a WeakHandler reposts tickTask every
 * second. Each tick calls updateTime, which shows either the current clock or a fixed string from
 * getTime(). Each group's visibility follows the edited flag or a Pref key fixed to the 2- prefix,
 * so subclasses that override getIndex still share these keys. markEdited and onItemsEdited
 * refresh the fields through the same setters the constructor uses.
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
import com.dorrirel.watermark.databinding.Time2Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time2 extends TouchFrameLayout {
    public Time2Binding binding;

    public Time2(@NonNull Context context) {
        this(context, null);
    }

    public Time2(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time2(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time2Binding.inflate(LayoutInflater.from(context), this, true);
        // The half font goes to the time and the regular font to the date; both are loaded from
        // assets on every construction.
        Typeface typeFaceHalf = Typeface.createFromAsset(context.getAssets(), "fonts/todayHalf.otf");
        binding.tvTime.setTypeface(typeFaceHalf);
        Typeface typeFaceRegular = Typeface.createFromAsset(context.getAssets(), "fonts/todayRegular.ttf");
        binding.tvDate.setTypeface(typeFaceRegular);
        // The title is set before the date and the label. Null keeps the layout's title text and
        // only applies visibility.
        setTitle(null);
        updateDate();
        setLabel(getLoc());
    }

    @Override
    public int getIndex() {
        return 2;
    }


    /**
     * Without a stored date, the date and the weekday both come from the current time; otherwise
     * both come from the parsed date, so they describe the same day.
     */
    private void updateDate() {
        String date = getDate();
        if (TextUtils.isEmpty(date)) {
            binding.tvDate.setText(Utils.formatDate(System.currentTimeMillis()));
            binding.tvDateExtra.setText(Utils.formatWeekday(System.currentTimeMillis()));
        } else {
            long time = Utils.parseDate(date);
            binding.tvDate.setText(Utils.formatDate(time));
            binding.tvDateExtra.setText(Utils.formatWeekday(time));
        }
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean("2-25", true);
        // The single key 2-25 hides the whole dateGroup, weekday included.
        binding.dateGroup.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * Tick loop state shared by tickTask and the attach and detach callbacks.
     */
    public WeakHandler handler = new WeakHandler();
    // Refreshes the time every second until a fixed time is set.
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            tick(Time2.this);
            handler.postDelayed(this, 1000);
        }
    };

    public static void tick(Time2 time2) {
        time2.updateTime();
    }

    private void updateTime() {
        if (binding == null) {
            return;
        }
        String time = getTime();
        // An empty getTime() means a running clock formatted from now. Otherwise the stored string
        // is shown exactly as given.
        if (TextUtils.isEmpty(time)) {
            binding.tvTime.setText(Utils.formatTime(System.currentTimeMillis()));
        } else {
            binding.tvTime.setText(time);
            handler.removeCallbacks(tickTask);
        }

        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean("2-24", true);
        binding.tvTime.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a re-attach from queueing a second copy of the loop. Posting starts
        // the first tick at once instead of a second later.
        handler.removeCallbacks(tickTask);
        handler.post(tickTask);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the pending tick so the loop does not keep going after detach.
        handler.removeCallbacks(tickTask);
    }

    private void setTitle(String text) {
        if (text != null) {
            binding.tvTitle.setText(text);
        }
        // Key 2-5 controls the whole titleGroup, not just the title text.
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean("2-5", true);
        binding.titleGroup.setVisibility(visible ? VISIBLE : GONE);
    }


    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        setTitle(null);
        updateDate();
        setLabel(getLoc());
        updateTime();
        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> results = new HashMap<>();
        // The title is trimmed; the time and the date are reported exactly as displayed.
        results.put("title", binding.tvTitle.getText().toString().trim());
        results.put("time", binding.tvTime.getText().toString());
        results.put("date", binding.tvDate.getText().toString());
        return results;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // Type 24 posts tickTask so a new time shows at once. Type 25 re-reads getDate()
            // rather than using item.value.
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 5) {
                setTitle(item.value);
            } else if (item.type == 24) {
                handler.post(tickTask);
            } else if (item.type == 25) {
                updateDate();
            }
        }
    }

    @Override
    public Time2 setLabel(String value) {
        // Unlike setTitle, a null value is written straight to tvLoc. markEdited and the
        // constructor pass getLoc() here.
        binding.tvLoc.setText(value);
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean("2-1", true);
        binding.locGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
