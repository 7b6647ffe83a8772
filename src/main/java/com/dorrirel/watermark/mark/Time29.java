/*
 * A Time27 variant reporting index 29 with its own large and small mipmap icons, so its Pref keys
 * start with 29-. All layout and editing behaviour is inherited.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;

public class Time29 extends Time27 {
    public Time29(Context context) {
        super(context);
    }

    public Time29(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Time29(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return 29;
    }

    /**
     * Read during the Time27 constructor, so it returns a constant.
     */
    @Override
    public int getSmallIcon() {
        return R.mipmap.wucan_icon;
    }

    @Override
    public int getIcon() {
        return R.mipmap.wucan;
    }
}
