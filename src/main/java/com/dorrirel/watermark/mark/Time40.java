/*
 * Builds a watermark view that splits one full date across two text views in a font loaded from
 * assets, plus a title row. The date comes from getDate or today, changes only through updateDate,
 * and is kept in dateText for getParam. The date block and the title are each shown or hidden by a
 * Pref flag under the 40- prefix unless the inherited edited flag forces them on.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time21Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time40 extends TouchFrameLayout {
    public Time21Binding binding;
    public Time40(Context context) {
        this(context, null);
    }

    public Time40(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time40(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time21Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/duck.ttf");
        binding.timeView.setTypeface(tf);
        binding.dateView.setTypeface(tf);
        updateDate();
        setTitle(null);
    }

    private void updateDate() {
        String date = getDate();
        long ms;
        if (TextUtils.isEmpty(date)){
            ms = System.currentTimeMillis();
        } else {
            ms = Utils.parseDate(date);
        }
        this.dateText = Utils.formatFullDate(ms);
        // The formatted date must contain the 年 character with text after it. The part before the
        // first 年 goes with the weekday into timeView, the part after it goes into dateView, and
        // any parts after a second 年 are dropped.
        String [] dates = this.dateText.split("年");
        binding.timeView.setText(dates[0] + " " + Utils.formatWeekday(ms));
        binding.dateView.setText(dates[1]);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("40-25", true);
        binding.timeLinearLayout.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        updateDate();
        setTitle(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem it : items) {
            switch (it.type) {
                case 5:
                    setTitle(it.value);
                    break;
                case 25:
                    updateDate();
                    break;
            }
        }
    }

    @Override
    public int getIndex() {
        return 40;
    }

    public Time40 setTitle(String title) {
        // A null title keeps the current text, so the constructor and markEdited only re-apply the
        // flag.
        if (title != null)
            binding.titleView.setText(title);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("40-5", true);
        binding.titleView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    public String dateText;
    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", binding.titleView.getText().toString().trim());
        // Reports the unsplit formatted date kept by updateDate, not the text shown across the two
        // views.
        param.put("date", this.dateText);
        return param;
    }
}
