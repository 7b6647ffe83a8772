/*
 * A Time19 variant that reports index 21 and its own mipmap icon, so its date and label visibility
 * are read from Pref keys starting with 21-.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;

public class Time21 extends Time19 {
    public Time21(Context context) {
        super(context);
    }

    public Time21(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Time21(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIndex() {
        return 21;
    }

    /**
     * Called from the Time19 constructor, so it returns a constant.
     */
    @Override
    public int getIcon() {
        return R.mipmap.city3;
    }
}
