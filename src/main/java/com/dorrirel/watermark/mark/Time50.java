/*
 * Keeps everything from Time13, including its constructors' setup and getIndex, and only swaps the
 * icon: getIcon returns the happy2 mipmap.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;

public class Time50 extends Time13 {
    public Time50(Context context) {
        super(context);
    }

    public Time50(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Time50(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIcon() {
        return R.mipmap.happy2;
    }

}
