/*
 * A Time27 variant reporting index 28 with its own large and small mipmap icons, so its Pref keys
 * start with 28-. All layout and editing behaviour is inherited.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;

public class Time28 extends Time27 {
    public Time28(Context context) {
        super(context);
    }

    public Time28(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Time28(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return 28;
    }

    /**
     * Read during the Time27 constructor, so it returns a constant.
     */
    @Override
    public int getSmallIcon() {
        return R.mipmap.wancan_icon;
    }

    @Override
    public int getIcon() {
        return R.mipmap.wancan;
    }
}
