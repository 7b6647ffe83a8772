/*
 * Reuses Time3 unchanged except for two overrides: getIcon returns the decibelicon_quiet mipmap
 * and getIndex returns 5; each constructor forwards straight to the matching Time3 constructor.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time5 extends Time3 {
    public Time5(@NonNull Context context) {
        super(context);
    }

    public Time5(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time5(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIcon() {
        return R.mipmap.decibelicon_quiet;
    }

    @Override
    public int getIndex() {
        return 5;
    }
}
