/*
 * Reuses all of Time27's behaviour and overrides only three values: the two icon resources,
 * yexiao_icon and yexiao, and the index, which is 31.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;

/**
 * @描述 夜宵
 */
public class Time31 extends Time27{

    public Time31(Context context) {
        super(context);
    }

    public Time31(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Time31(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getSmallIcon() {
        return R.mipmap.yexiao_icon;
    }

    @Override
    public int getIcon() {
        return R.mipmap.yexiao;
    }

    @Override
    public int getIndex() {
        // The icons and this index are the only changes; whatever Time27 derives from getIndex now
        // sees 31 instead of its own value.
        return 31;
    }

}
