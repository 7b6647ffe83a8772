/*
 * A fixed watermark mark that inflates the Time7 layout and shows a single image, with no clock,
 * Pref visibility or edit handling of its own. The image comes from getIcon once in the
 * constructor, and getIndex reports 13.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.databinding.Time7Binding;
import com.dorrirel.watermark.view.TouchFrameLayout;

public class Time13 extends TouchFrameLayout {
    public Time7Binding binding;

    public Time13(Context context) {
        this(context, null);
    }

    public Time13(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time13(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        binding = Time7Binding.inflate(LayoutInflater.from(context), this, true);
        binding.icon.setImageResource(getIcon());

    }

    /**
     * Read only during construction, so a different return value affects only newly built
     * instances.
     */
    public int getIcon(){
        return R.mipmap.autumn;
    }

    @Override
    public int getIndex() {
        return 13;
    }

}
