/*
 * Shows only a month and a day number, taken from the stored date or, without one, the day current
 * at the time of the call. It runs no ticker: it refreshes only in the constructor, after
 * markEdited and for date items, so an open view keeps the day it last computed. The full
 * formatted date goes into the public date field that getParam reports, even when preference
 * "46-25" hides the numbers.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time27Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Time46 extends TouchFrameLayout {

    public Time27Binding binding;
    /**
     * Full formatted date of the last refresh, set even while the numbers are hidden.
     */
    public String date;

    public Time46(Context context) {
        this(context, null);
    }

    public Time46(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time46(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 1;
        binding = Time27Binding.inflate(LayoutInflater.from(context), this, true);
        refreshMonthDay();
    }

    /**
     * The local date shadows the field, hence the explicit this.date below.
     */
    private void refreshMonthDay() {
        Calendar calendar = Calendar.getInstance();
        String date = getDate();
        if (!TextUtils.isEmpty(date)) {
            calendar.setTimeInMillis(Utils.parseDate(date));
        }
        this.date = Utils.formatDate(calendar.getTimeInMillis());

        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        // When hidden, both texts are emptied rather than the views being set to GONE.
        if (!show) {
            binding.month.setText("");
            binding.day.setText("");
        } else {
            // Calendar.MONTH starts at 0, so a value of 0 is shown as "1月".
            int m = calendar.get(Calendar.MONTH) + 1;
            binding.month.setText(m + "月");
            int d = calendar.get(Calendar.DAY_OF_MONTH);
            binding.day.setText(d + "");
        }
    }

    @Override
    public int getIndex() {
        return 46;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();

        refreshMonthDay();

        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> itemList) {
        for (EditItem item : itemList) {
            if (item.type == 25) { // date
                refreshMonthDay();
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> params = new HashMap<>();
        // Reports the stored field, not the text shown in the month and day views.
        params.put("date", date);
        return params;
    }
}
