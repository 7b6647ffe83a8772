/*
 * Draws a round stamp: a stroked red circle over a star background, with the text drawn one
 * character at a time along an arc across the top. Every constructor calls init to set up the
 * paints. setText redraws at once, while the color and bitmap setters only change state.
 * createCircleBitmap works on its own: it crops a bitmap to a centered square, scales it and masks
 * it to a circle.
 */
package com.dorrirel.watermark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import com.dorrirel.watermark.R;

public class StampView extends View {
    public static final int TEXT_SIZE = 40;
    public static final int STROKE_WIDTH = 15;
    public static final float ARC_ANGLE = 140f;
    public static final int HALF_TURN = 180;
    public static final int ICON_SIZE = 36;
    public static final float ZERO_OFFSET = 0f;
    public static final int TEXT_COLOR = 0xFFC72222;
    public static final int CIRCLE_COLOR = 0xFFFF0000;
    /**
     * Both paints are created once and reused on every draw, so the color setters change what the
     * next draw uses.
     */
    public final Paint textPaint = new Paint();
    public final Paint circlePaint = new Paint();
    public String text;
    public Bitmap bitmap;

    public StampView(Context context) {
        super(context);
        init();
    }

    /**
     * The source is recycled at the end, and when it is already square that is the caller's own
     * bitmap, so callers must not use the input afterwards.
     */
    public final Bitmap createCircleBitmap(Bitmap source, int diameter) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

        int width = source.getWidth();
        int height = source.getHeight();

        // 裁剪为正方形
        if (width > height) {
            // For example, a 300x200 image keeps columns 50 to 249, which gives a centered 200x200
            // square.
            source = Bitmap.createBitmap(source, (width - height) / 2, 0, height, height);
        } else if (width < height) {
            source = Bitmap.createBitmap(source, 0, (height - width) / 2, width, width);
        }

        // 缩放至指定尺寸
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(source, diameter, diameter, true);
        Bitmap output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(output);
        // The opaque circle is drawn first so that SRC_IN keeps only the bitmap pixels inside it,
        // leaving the corners transparent.
        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(scaledBitmap, 0, 0, paint);

        source.recycle();
        scaledBitmap.recycle();

        return output;
    }

    public String getText() {
        return text == null ? "" : text;
    }

    public final void init() {
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(CIRCLE_COLOR);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setAntiAlias(true);
        setBackgroundResource(R.mipmap.circlestamp_star);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        textPaint.setTextSize(TEXT_SIZE);
        // Each character is drawn at the top point, 125 pixels above the center, and the canvas is
        // rotated about the center between characters to spread them along the arc.
        float x = width / 2, y = height / 2 - 125;
        if (text == null) text = "";
        char[] charArray = text.toCharArray();
        circlePaint.setStrokeWidth(STROKE_WIDTH);
        // The radius is a fixed 173 pixels whatever the view size is.
        canvas.drawCircle(width / 2, height / 2, 173f, circlePaint);
        canvas.save();
        canvas.rotate(ZERO_OFFSET, width / 2, height / 2);
        // Turning back 70 degrees, half of ARC_ANGLE, centers the 140-degree arc on the top.
        canvas.rotate(-70f, width / 2, height / 2);
        // For example, 8 characters are spaced 140/7 = 20 degrees apart, from -70 to +70. With one
        // character the step is infinite but is only applied after the single draw, and with none
        // the loop does not run.
        float anglePerChar = ARC_ANGLE / (charArray.length - 1);
        for (int i = 0; i < charArray.length; i++) {
            canvas.drawText(String.valueOf(charArray[i]), x, y, textPaint);
            canvas.rotate(anglePerChar, width / 2, height / 2);
        }
        canvas.restore();
    }

    public void setBitmap(int bitmapId) {
        // There is no invalidate here, so any redraw waits for another trigger.
        bitmap = BitmapFactory.decodeResource(getResources(), bitmapId);
    }

    public void setCircleColor(int color) {
        this.circlePaint.setColor(color);
    }

    public void setText(String text) {
        this.text = text;
        // invalidate triggers onDraw so that the new text is laid out again.
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    public StampView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StampView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
