/*
 * A Time13 variant that only swaps the icon resource. It does not override getIndex, so it keeps
 * whatever index Time13 reports, and its constructors pass straight through.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;

public class Time26 extends Time13{
    public Time26(Context context) {
        super(context);
    }

    public Time26(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Time26(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIcon() {
        return R.mipmap.china;
    }
}
