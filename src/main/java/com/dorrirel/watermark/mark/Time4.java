/*
 * Reuses everything from Time3 and overrides only getIndex, which returns 4, and getIcon, which
 * returns a different mipmap resource, so any code that reads getIndex treats this view as its own
 * mark.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time4 extends Time3 {
    public Time4(@NonNull Context context) {
        super(context);
    }

    public Time4(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time4(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return 4;
    }

    @Override
    public int getIcon() {
        return R.mipmap.decibelicon_noisy;
    }
}
