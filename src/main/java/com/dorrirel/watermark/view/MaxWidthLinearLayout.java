/*
 * A LinearLayout whose width is capped by maxWidth, which comes from the viewMaxWidth attribute or
 * from setMaxWidth. The cap is applied in onMeasure by narrowing the width spec before the normal
 * LinearLayout measuring runs.
 */
package com.dorrirel.watermark.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dorrirel.watermark.R;

public class MaxWidthLinearLayout extends LinearLayout {
    public int maxWidth = Integer.MAX_VALUE;

    public MaxWidthLinearLayout(Context context) {
        super(context);
        applyAttributes(context, null);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
    }

    public MaxWidthLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(context, attrs);
    }

    public final void applyAttributes(Context context, AttributeSet attrs) {
        // When a view is built in code there are no attributes, so maxWidth stays at
        // Integer.MAX_VALUE and no cap applies.
        if (attrs == null) return;
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MaxWidthLinearLayout);
        // The current maxWidth is the default when the attribute is absent.
        maxWidth = array.getDimensionPixelSize(R.styleable.MaxWidthLinearLayout_viewMaxWidth, maxWidth);
        array.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The mode is always AT_MOST, even for an EXACTLY spec from the parent: with a parent
        // width of 1000 and a maxWidth of 600, the layout measures within at most 600 pixels.
        super.onMeasure(MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(widthMeasureSpec), maxWidth), MeasureSpec.AT_MOST), heightMeasureSpec);
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        // requestLayout makes the new cap take effect on the next measure pass.
        requestLayout();
    }
}
