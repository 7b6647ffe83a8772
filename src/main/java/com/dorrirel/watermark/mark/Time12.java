/*
 * A variant of the Time8 mark that inherits all layout and behavior and overrides only getIcon,
 * returning the pet_dog_icon mipmap, and getIndex, returning 12 so this mark is told apart from
 * the others.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time12 extends Time8{
    public Time12(@NonNull Context context) {
        super(context);
    }

    public Time12(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time12(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIcon() {
        return R.mipmap.pet_dog_icon;
    }

    @Override
    public int getIndex() {
        return 12;
    }
}
