/*
 * Shows a height value beside a five-step level scale, together with a location label. The
 * constructor inflates the Time28 binding, collects level1 to level5 into levelViews in that
 * order, applies the asset font to the height and its unit, then fills the label from getLoc() and
 * the value from the "height" preference. setValue turns the number into grouped text and calls
 * alignTo to pin the height block next to one level view. setLabel and setValue also set
 * visibility from the inherited edited flag or a preference keyed "47-<type>".
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time28Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Time47 extends TouchFrameLayout {
    public Time28Binding binding;
    /**
     * Indexes 0 to 4 hold level1 to level5, and setValue picks index 0 for the highest heights, so
     * the list order must match the thresholds there.
     */
    public List<View> levelViews = new ArrayList<>();

    public Time47(Context context) {
        this(context, null);
    }

    public Time47(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time47(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time28Binding.inflate(LayoutInflater.from(context), this, true);
        levelViews.add(binding.level1);
        levelViews.add(binding.level2);
        levelViews.add(binding.level3);
        levelViews.add(binding.level4);
        levelViews.add(binding.level5);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/DIN-MediumItalic.ttf");
        binding.heightLayout.height.setTypeface(typeface);
        binding.heightLayout.heightUnit.setTypeface(typeface);
        setLabel(getLoc());
        // With no stored value the default "100" is used, which falls in the 50-to-999 band and
        // anchors to index 3.
        setValue(Pref.getInstance(context).getStringOrDefault("height", "100"));
    }

    @Override
    public int getIndex() {
        return 47;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        // Null arguments leave the text as it is and only recompute visibility.
        setLabel(null);
        setValue(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // 1: location, 16: height
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 16) {
                setValue(item.value);
            }
        }
    }

    public Time47 setValue(String height) {
        try {
            // Null or non-numeric input falls into the catch. Null keeps the current text and
            // anchor; other text is shown raw and anchored to level index 3.
            float heightValue = Float.valueOf(height);
            // The value is truncated to an int before grouping, so "12345.7" shows as "12,345",
            // while the bands below compare the unrounded float.
            binding.heightLayout.height.setText(formatThousands((int) heightValue + ""));
            if (heightValue >= 8000) {
                alignTo(0);
            } else if (heightValue >= 3000) {
                alignTo(1);
            } else if (heightValue >= 1000) {
                alignTo(2);
            } else if (heightValue >= 50) {
                alignTo(3);
            } else {
                alignTo(4);
            }
        } catch (Throwable throwable) {
            if (height != null) {
                binding.heightLayout.height.setText(height);
                alignTo(3);
            }
        }

        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-16", true);
        binding.heightLayout.getRoot().setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    @Override
    public Time47 setLabel(String label) {
        if (label != null) {
            binding.location.setText(label);
        }
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.location.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public Time47 alignTo(int index) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.heightLayout.getRoot().getLayoutParams();
        // addRule replaces any earlier anchor for the same verb, so repeated calls move the block
        // rather than stacking rules.
        layoutParams.addRule(RelativeLayout.RIGHT_OF, levelViews.get(index).getId());
        layoutParams.addRule(RelativeLayout.ALIGN_TOP, levelViews.get(index).getId());
        binding.heightLayout.getRoot().setLayoutParams(layoutParams);
        return this;
    }

    /**
     * Formats with the default locale's grouping symbol, so "1234567" becomes "1,234,567"; text
     * that Double.parseDouble rejects throws NumberFormatException to the caller.
     */
    public static String formatThousands(String number) {
        DecimalFormat df = new DecimalFormat();
        df.applyPattern("#,###");// 将格式应用于格式化器
        return df.format(Double.parseDouble(number));
    }
}
