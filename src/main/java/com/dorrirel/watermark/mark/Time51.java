/*
 * Shows a location, a day text and a date, each refreshed by its own setter and shown or hidden
 * from the inherited edited flag or a preference keyed "51-<type>". The constructor and markEdited
 * run all three setters with no new text, so only the date is rewritten from getDate() and the
 * other two keep their current text. onItemsEdited routes each item by type, and getParam reports
 * the trimmed day and the shown date.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time31Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time51 extends TouchFrameLayout {
    public Time31Binding binding;

    public Time51(Context context) {
        this(context, null);
    }

    public Time51(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time51(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time31Binding.inflate(LayoutInflater.from(context), this, true);
        updateDate();
        setLabel(getLoc());
        // Null keeps whatever day text the layout defines.
        setDay(null);
    }

    @Override
    public int getIndex() {
        return 51;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        updateDate();
        setLabel(null);
        setDay(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // 1: location, 11: day count, 25: date
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 11) {
                setDay(item.value);
            } else if (item.type == 25) {
                // The item's value is not used; the date is re-read through getDate().
                updateDate();
            }
        }
    }

    private void updateDate() {
        String date = getDate();
        long ms;
        // A null or empty stored date means now. Otherwise it is parsed and reformatted, so the
        // shown text follows formatDate, not the stored string.
        if (TextUtils.isEmpty(date)) {
            ms = System.currentTimeMillis();
        } else {
            ms = Utils.parseDate(date);
        }
        binding.date.setText(Utils.formatDate(ms));
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        // A hidden date uses INVISIBLE, unlike the GONE used by the other two parts, so it keeps
        // its space in the layout.
        binding.date.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    @Override
    public Time51 setLabel(String address) {
        if (address != null) {
            binding.location.setText(address);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.location.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public Time51 setDay(String text) {
        if (text != null) {
            // Null leaves the current text, which is how markEdited refreshes visibility alone.
            binding.day.setText(text);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-11", true);
        binding.day.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        // Trimmed, so surrounding spaces typed into the day are not reported.
        param.put("day", binding.day.getText().toString().trim());
        // This is the reformatted text from updateDate, not the raw stored string.
        param.put("date", binding.date.getText().toString());
        return param;
    }
}
