/*
 * A variant of the Time9 mark that inherits all layout and behavior and overrides only getIcon,
 * returning the smile mipmap, and getIndex, returning 10 so this mark is told apart from the
 * others.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time10 extends Time9 {

    public Time10(@NonNull Context context) {
        super(context);
    }

    public Time10(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time10(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIcon() {
        return R.mipmap.smile;
    }

    @Override
    public int getIndex() {
        return 10;
    }
}
