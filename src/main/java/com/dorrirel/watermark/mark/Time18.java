/*
 * A Time16 variant that differs only in reporting index 18 and returning its own mipmap icon.
 * Layout, fields and editing behaviour all come from Time16.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time18 extends Time16{

    public Time18(@NonNull Context context) {
        super(context);
    }

    public Time18(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time18(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides Time16's index with the constant 18.
     */
    @Override
    public int getIndex() {
        return 18;
    }

    @Override
    public int getIcon() {
        return R.mipmap.mood2;
    }
}
