/*
 * Reuses all of Time27's behaviour and overrides only three values: the two icon resources,
 * xiawucha_icon and xiawucha, and the index, which is 30.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;

/**
 * @描述 下午茶
 */
public class Time30 extends Time27{

    public Time30(Context context) {
        super(context);
    }

    public Time30(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Time30(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getSmallIcon() {
        return R.mipmap.xiawucha_icon;
    }

    @Override
    public int getIcon() {
        return R.mipmap.xiawucha;
    }

    @Override
    public int getIndex() {
        // The icons and this index are the only changes; whatever Time27 derives from getIndex now
        // sees 30 instead of its own value.
        return 30;
    }

}
