/*
 * A variant of the Time9 mark that inherits all layout and behavior and overrides only getIcon,
 * returning the rainbow mipmap, and getIndex, returning 11 so this mark is told apart from the
 * others.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time11 extends Time9{

    public Time11(@NonNull Context context) {
        super(context);
    }

    public Time11(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time11(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIcon() {
        return R.mipmap.rainbow;
    }


    @Override
    public int getIndex() {
        return 11;
    }

}
