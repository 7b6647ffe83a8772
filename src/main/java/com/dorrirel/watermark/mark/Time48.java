/*
 * Shows a two-digit score drawn from digit images, plus a title line. The constructor and
 * onItemsEdited both parse the value, clamp it into 0 to 99 and fall back to 80 when parsing
 * fails. They then hand it to setScore, which splits it into tens and ones and looks up one mipmap
 * per digit. Visibility of the title and the score follows the inherited edited flag or a
 * preference keyed "48-<type>".
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time29Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time48 extends TouchFrameLayout {
    public Time29Binding binding;

    public Time48(Context context) {
        this(context, null);
    }

    public Time48(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time48(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time29Binding.inflate(LayoutInflater.from(context), this, true);
        String heart = Pref.getInstance(context).getStringOrDefault("heart", "80");
        try {
            float value = Float.valueOf(heart);
            // Clamping keeps the tens digit single: "150" becomes 99 and "-5" becomes 0, and
            // "72.9" is cut to 72 by the int cast.
            if (value < 0) {
                value = 0;
            } else if (value >= 100) {
                value = 99;
            }
            setScore((int) value);
        } catch (Throwable throwable) {
            setScore(80);
        }
        setTitle(null);
    }

    @Override
    public int getIndex() {
        return 48;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        // A negative score skips the image update, so this only refreshes visibility.
        setScore(-1);
        setTitle(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // 5: title, 22: heart rate
            if (item.type == 5) {
                setTitle(item.value);
            } else if (item.type == 22) {
                try {
                    float value = Float.valueOf(item.value);
                    if (value < 0) {
                        value = 0;
                    } else if (value >= 100) {
                        value = 99;
                    }
                    setScore((int) value);
                } catch (Throwable throwable) {
                    setScore(80);
                }
            }
        }
    }

    private void setTitle(String title) {
        if (title != null) {
            binding.title.setText(title);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.title.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Unlike setTitle, this sets the text without touching visibility.
     */
    public Time48 setTitleText(String text) {
        binding.title.setText(text);
        return this;
    }

    public void setScore(int number) {
        if (number >= 0) {
            // Values below 10 still get a leading zero image, so 7 shows as 0 and 7.
            if (number < 10) {
                binding.scoreTens.setImageResource(iconResource(0));
                binding.scoreOnes.setImageResource(iconResource(number));
            } else {
                // For 72, tens is 7 and ones is 2.
                int tens = number / 10;
                binding.scoreTens.setImageResource(iconResource(tens));
                int ones = number % 10;
                binding.scoreOnes.setImageResource(iconResource(ones));
            }
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-22", true);
        binding.scoreLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public int iconResource(int number) {
        // Resolves the name "n<digit>" by lookup at run time against the package given as a
        // literal, not through the R class; getIdentifier returns 0 when nothing matches.
        return getContext().getResources().getIdentifier("n" + number, "mipmap", "com.wmcamera.shsh");
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        // Only the title is reported; the score is not part of the map.
        param.put("title", binding.title.getText().toString().trim());
        return param;
    }
}
