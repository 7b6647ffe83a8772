/*
 * Reuses Time3 unchanged except for two overrides: getIcon returns the decibelicon_bomb mipmap and
 * getIndex returns 6; each constructor forwards straight to the matching Time3 constructor.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time6 extends Time3 {
    public Time6(@NonNull Context context) {
        super(context);
    }

    public Time6(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time6(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIcon() {
        return R.mipmap.decibelicon_bomb;
    }

    @Override
    public int getIndex() {
        return 6;
    }
}
