/*
 * A watermark with an icon, a location label, a title text and one date line in a bundled font.
 * The constructor sets icon, label and title; markEdited passes null to the label and title
 * setters, which keeps their text and reapplies visibility, then redraws the date line. tickTask
 * calls updateTime every second while attached: before editing it shows a live or stored date-time
 * trimmed by the "16-24" and "16-25" Pref flags, and once edited it shows only the full date and
 * clears queued ticks. getParam reports the title and splits timeText into date and time.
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
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time10Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Time16 extends TouchFrameLayout {

    public Time10Binding binding;
    /**
     * Single handler that schedules and cancels tickTask; removeCallbacks on it clears queued
     * ticks.
     */
    public WeakHandler handler = new WeakHandler();
    // refreshes the clock once a second
    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            tick(Time16.this);
            handler.postDelayed(this, 1000);
        }
    };
    /**
     * Set only by setTimeStr, so it is not updated while edited, since that branch writes the date
     * view directly.
     */
    public String timeText;

    public Time16(@NonNull Context context) {
        this(context, null);
    }

    public Time16(@NonNull Context context, AttributeSet attrs) {this(context, attrs, 0);}

    public Time16(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time10Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/today65W.otf");
        binding.date.setTypeface(typeFace);

        // getIcon is read once here, so a subclass override decides the image.
        binding.icon.setImageResource(getIcon());
        setLabel(getLoc());
        setTitle(null);
    }

    public int getIcon(){
        return R.mipmap.mood0;
    }

    @Override
    public int getIndex() {
        return 16;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        setLabel(null);
        setTitle(null);
        updateTime();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // Type 1 sets the label, type 5 the title, and a time or date edit (24 or 25) reruns
            // updateTime through tickTask.
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 5) {
                setTitle(item.value);
            } else if (item.type == 24 || item.type == 25) {
                handler.post(tickTask);
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> results = new HashMap<>();
        results.put("title", binding.text.getText().toString().trim());
        // If timeText is null or holds no space, the throw is caught and the map holds just the
        // title.
        try{
            String[] dateTimeParts = timeText.split(" ");
            results.put("time", dateTimeParts[1]);
            results.put("date", dateTimeParts[0]);
        }catch (Throwable e){
            e.printStackTrace();
        }
        return results;
    }

    public static void tick(Time16 time16) {
        time16.updateTime();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.removeCallbacks(tickTask);
        // Removing first keeps a reattached view from running two tick chains.
        handler.post(tickTask);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(tickTask);
    }

    private void updateTime() {
        if (binding == null) {
            return;
        }
        String date = getDate();
        // Before editing, the same live-or-stored logic as Time15 applies, trimmed by the time and
        // date flags in setTimeStr.
        if (!edited){
            if (TextUtils.isEmpty(date)){
                setTimeStr(System.currentTimeMillis());
            }else{
                String time = getTime();
                long millis = 0;
                if (TextUtils.isEmpty(time)){
                    Calendar calendar = Calendar.getInstance();
                    // The date splits on "-" into year, month and day; the 1-based month part
                    // becomes 0-based for Calendar, and the current time of day is kept.
                    String[] dateParts = date.split("-");
                    calendar.set(Calendar.YEAR, Integer.valueOf(dateParts[0]));
                    calendar.set(Calendar.MONTH, Integer.valueOf(dateParts[1]) - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(dateParts[2]));
                    millis = calendar.getTimeInMillis();
                }else{
                    millis = Utils.parseDateTime(date + " " + time);
                }
                setTimeStr(millis);
                handler.removeCallbacks(tickTask);
            }
        }else{
            // When edited, only the full date is shown, from the stored date or today, and ticks
            // are cleared so the line stays fixed.
            if (TextUtils.isEmpty(date)){
                binding.date.setText(Utils.formatFullDate(System.currentTimeMillis()));
            }else{
                binding.date.setText(Utils.formatFullDate(Utils.parseDate(date)));
            }
            handler.removeCallbacks(tickTask);
        }
    }

    private void setTitle(String title) {
        if (title != null) {
            binding.text.setText(title);
        }
        // Keys are built from getIndex(), so they read "16-5" here and follow a subclass's index.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex()+"-5", true);
        binding.text.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public Time16 setLabel(String label) {
        // null keeps the current label; markEdited relies on this to only refresh visibility.
        if (label != null) {
            binding.loc.setText(label);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex()+"-1", true);
        binding.loc.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    private void setTimeStr(long millis) {
        timeText = Utils.formatDateTime(millis);
        // Made visible first so that a previous all-hidden pass, which set GONE, is undone.
        binding.date.setVisibility(View.VISIBLE);
        boolean visibleTime = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex()+"-24", true);
        boolean visibleDate = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex()+"-25", true);

        if (visibleTime && visibleDate) {
            binding.date.setText(timeText);
        } else if (visibleTime) {
            binding.date.setText(Utils.formatTime(millis));
        } else if (visibleDate) {
            binding.date.setText(Utils.formatDate(millis));
        }else{
            // With both flags off the line is emptied and collapsed.
            binding.date.setText("");
            binding.date.setVisibility(View.GONE);
        }
    }

}
