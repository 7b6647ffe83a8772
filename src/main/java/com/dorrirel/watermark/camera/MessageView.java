/*
 * Shows two TextViews in a horizontal row, title first. Both are created in code rather than
 * inflated, so they exist as soon as the constructor returns.
 */
package com.dorrirel.watermark.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * One row of activity_video_preview: a title and its message side by side.
 */
public class MessageView extends LinearLayout {

    public TextView title;
    public TextView message;

    public MessageView(Context context) {
        this(context, null);
    }

    public MessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        title = new TextView(context);
        message = new TextView(context);
        addView(title);
        addView(message);
    }

    public void setTitleAndMessage(String title, String message) {
        // ": " is appended to the title: ("Size", "4 MB") shows "Size: " then "4 MB".
        this.title.setText(title + ": ");
        this.message.setText(message);
    }
}
