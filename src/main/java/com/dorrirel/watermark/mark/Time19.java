/*
 * Shows a view with an icon, a location label and a month and day written in Chinese numerals,
 * followed by 月 and 日. The constructor inflates the Time11 layout, sets the icon from getIcon(),
 * then fills the date and the label. markEdited and onItemsEdited reuse updateDate and setLabel to
 * refresh them. Each field is shown when edited is set; otherwise a Pref key built from getIndex()
 * and a field number decides, and an unset key counts as shown. Subclasses vary only getIndex and
 * getIcon, which changes both the icon and the Pref keys.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time11Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class Time19 extends TouchFrameLayout {
    /**
     * Index 0 holds one and index 8 holds nine, so a digit d is looked up at d - 1. Zero has no
     * entry, which is why toChineseNumber returns for 0 before any lookup.
     */
    public static char[] CHINESE_DIGITS = {'一', '二', '三', '四', '五', '六', '七', '八', '九'};
    public Time11Binding binding;

    public Time19(Context context) {
        this(context, null);
    }

    public Time19(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time19(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with attachToParent true makes the layout this view's child. binding must be
        // set before getIcon, updateDate and setLabel touch its views.
        binding = Time11Binding.inflate(inflater, this, true);
        // getIcon and getIndex are overridable and run here during construction. A subclass
        // override therefore runs before that subclass's own fields are initialized and must
        // return constants, as Time20 to Time23 do.
        binding.ivIcon.setImageResource(getIcon());
        updateDate();
        setLabel(getLoc());
    }

    public int getIcon() {
        return R.mipmap.city;
    }

    @Override
    public int getIndex() {
        return 19;
    }

    // Writes a number of up to five digits in Chinese numerals; 0 gives an empty string.
    public static String toChineseNumber(int number) {
        // Expects number >= 0, because a negative value makes the digit index negative and throws.
        // Six or more digits match no branch and give an empty string.
        String digits = String.valueOf(number);
        StringBuilder result = new StringBuilder();
        if (digits.length() == 1) {
            if (number == 0) {
                return "";
            } else {
                // A single digit such as 7 reads CHINESE_DIGITS[6], which is 七.
                result = new StringBuilder(result + String.valueOf(CHINESE_DIGITS[number - 1]));
            }
        } else if (digits.length() == 2) {
            // Ten to nineteen drop the leading one: 15 gives 十 and then 五, while 10 returns 十
            // alone at the next check.
            if (digits.substring(0, 1).equals("1")) {
                result.append("十");
                if (number % 10 == 0) {
                    return result.toString();
                }
            } else {
                // Twenty to ninety-nine: 35 gives 三十 and the recursive call adds 五. For 30 the
                // call on 0 adds nothing, giving 三十.
                result = new StringBuilder(result + String.valueOf(CHINESE_DIGITS[number / 10 - 1]) + "十");

            }
            result.append(toChineseNumber(number % 10));
        } else if (digits.length() == 3) {
            result = new StringBuilder(result + String.valueOf(CHINESE_DIGITS[number / 100 - 1]) + "百");
            // A one-digit remainder needs 零 between the hundreds and the units, so 105 gives 一百零五.
            // 100 returns 一百, and 110 recurses on 10 to give 一百十.
            if (String.valueOf(number % 100).length() < 2) {
                if (number % 100 == 0) {
                    return result.toString();
                }
                result.append("零");
            }
            result.append(toChineseNumber(number % 100));

        } else if (digits.length() == 4) {
            result = new StringBuilder(result + String.valueOf(CHINESE_DIGITS[number / 1000 - 1]) + "千");
            // Any remainder under three digits takes a single 零: 1005 gives 一千零五 and 1050 gives
            // 一千零五十. 1500 recurses on 500 to give 一千五百.
            if (String.valueOf(number % 1000).length() < 3) {
                if (number % 1000 == 0) {
                    return result.toString();
                }
                result.append("零");
            }
            result.append(toChineseNumber(number % 1000));
        } else if (digits.length() == 5) {
            // The same pattern applies to ten-thousands: 20001 gives 二万, then 零, then 一, and 10000
            // returns 一万.
            result = new StringBuilder(result + String.valueOf(CHINESE_DIGITS[number / 10000 - 1]) + "万");
            if (String.valueOf(number % 10000).length() < 4) {
                if (number % 10000 == 0) {
                    return result.toString();
                }
                result.append("零");
            }
            result.append(toChineseNumber(number % 10000));
        }
        return result.toString();
    }

    /**
     * Uses the stored date when getDate() is non-empty and today otherwise; Utils.parseDate turns
     * the stored date into milliseconds.
     */
    private void updateDate() {
        String date = getDate();
        Calendar cal = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            cal.setTimeInMillis(Utils.parseDate(date));
        }

        int month = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DATE);
        // Calendar months run from 0 to 11, so one is added: month index 11 becomes 12, written
        // 十二. A day of 31 is written 三十一.
        String monthText = toChineseNumber(month + 1);
        String dayText = toChineseNumber(day);
        StringBuffer dateText = new StringBuffer();
        dateText.append(monthText).append("月").append(dayText).append("日");
        binding.tvDate.setText(dateText.toString());
        // The key joins the index and the field number, so Time19 reads 19-25 and Time20 reads
        // 20-25; an unset key defaults to visible.
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        binding.tvDate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        updateDate();
        // Null keeps the current label text and only reapplies the visibility rule now that edited
        // is set.
        setLabel(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // Type 1 carries new label text. Type 25 only triggers a re-read of getDate() and
            // ignores item.value.
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 25) {
                updateDate();
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> results = new HashMap<>();
        // Only the date text is reported; the label is not put in the map.
        results.put("date", binding.tvDate.getText().toString());
        return results;
    }

    @Override
    public Time19 setLabel(String text) {
        // A null text leaves the label unchanged, so callers can refresh just its visibility.
        if (text != null) {
            binding.tvLoc.setText(text);
        }
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.tvLoc.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }
}
