/*
 * A text view whose glyphs are painted through a vertical two-color gradient shader on its own
 * Paint. The gradient is built once, in onSizeChanged, when the view first has a nonzero width,
 * and onDraw then resets the gradient's local matrix to no translation on each frame.
 */
package com.dorrirel.watermark.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShineTextView extends AppCompatTextView {

    public LinearGradient mGradient;

    public Matrix mGradientMatrix;

    public int mViewWidth = 0;

    public int mTranslateX = 0;

    public Paint mPaint;

    public ShineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mViewWidth acts as a guard, so the gradient is created only once; later size changes
        // keep the gradient height from the first size.
        if (mViewWidth == 0) {
            mViewWidth = getMeasuredWidth();
            if (mViewWidth > 0) {
                mPaint = getPaint();
                // The gradient runs from y 0 to the measured height, so the color changes down the
                // text. MIRROR repeats it in reverse beyond that height.
                mGradient = new LinearGradient(0, 0, 0, getMeasuredHeight(), new int[]{0xff016cff,
                        0xff000000}, null, Shader.TileMode.MIRROR);
                mPaint.setShader(mGradient);
                mGradientMatrix = new Matrix();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mGradientMatrix stays null until onSizeChanged has built the gradient, so nothing is
        // done before the view has a size.
        if (mGradientMatrix != null) {
            mGradientMatrix.setTranslate(0, 0);
            mGradient.setLocalMatrix(mGradientMatrix);
        }
    }
}
