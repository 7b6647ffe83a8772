/*
 * A Time16 variant that differs only in reporting index 17 and returning its own mipmap icon.
 * Layout, fields and editing behaviour all come from Time16.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time17 extends Time16{
    public Time17(@NonNull Context context) {
        super(context);
    }

    public Time17(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time17(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides Time16's index with the constant 17.
     */
    @Override
    public int getIndex() {
        return 17;
    }

    @Override
    public int getIcon() {
        return R.mipmap.mood1;
    }
}
