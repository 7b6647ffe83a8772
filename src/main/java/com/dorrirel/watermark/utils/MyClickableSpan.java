/*
 * A clickable, underlined text span that opens its URL in WebActivity, colored with the given
 * color or a fixed default. The context is held weakly, and once it is collected, clicks do
 * nothing and the color is no longer set.
 */
package com.dorrirel.watermark.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.ac.WebActivity;

import java.lang.ref.WeakReference;

public class MyClickableSpan extends ClickableSpan {
    public final String url;
    public final WeakReference<Context> contextRef;
    public final int color;

    public MyClickableSpan(Context context, String url) {
        // Color 0 means the span falls back to the default color in updateDrawState.
        this(context, url, 0);
    }

    public MyClickableSpan(Context context, String url, int color) {
        this.url = url;
        contextRef = new WeakReference<>(context);
        this.color = color;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The weak context only gates the click; the page is opened with the clicked widget's own
        // context.
        if (contextRef.get() == null) {
            return;
        }
        WebActivity.startWebActivity(widget.getContext(), url);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(true);
        // A color of 0 selects the fixed ARGB default, and any other value is used as given.
        if (contextRef.get() != null)
            ds.setColor(color == 0 ? 0xFF6855FF : color);
    }
}
