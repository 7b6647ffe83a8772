/*
 * Reuses Time9 unchanged except that getIcon returns the ganbei mipmap and getIndex returns 52;
 * the three constructors forward directly to the matching Time9 constructors.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.R;

public class Time52 extends Time9 {
    public Time52(@NonNull Context context) {
        super(context);
    }

    public Time52(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Time52(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getIcon() {
        return R.mipmap.ganbei;
    }

    @Override
    public int getIndex() {
        return 52;
    }
}
