/*
 * Turns quick successive ACTION_UP events into one callback carrying the tap count. Each release
 * increments the count, cancels the pending runnable and posts a new one for getDelay ms later.
 * Only the runnable from the latest release fires, so onMultiTap runs once the taps stop, and then
 * the count is reset.
 */
package com.dorrirel.watermark.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.plata.base.utils.WeakHandler;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 识别双击、三击、四击事件
 */
public abstract class OnMultiTouchListener implements View.OnTouchListener {

    /**
     * Time of the latest release; each runnable compares it with the time it captured to tell
     * whether it is still the newest.
     */
    public long lastTouchTime = 0;
    /**
     * For example, three releases 200 ms apart give one onMultiTap with count 3, 400 ms after the
     * third.
     */
    public AtomicInteger touchCount = new AtomicInteger(0);

    public WeakHandler handler = new WeakHandler();
    public Runnable pendingClick = null;

    /**
     * Subclasses can override this to widen or narrow the window between taps.
     */
    public int getDelay() {
        return 400;
    }

    public void cancelPending() {
        if (pendingClick != null) {
            handler.removeCallbacks(pendingClick);
            pendingClick = null;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View view, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final long time = System.currentTimeMillis();
            lastTouchTime = time;
            touchCount.incrementAndGet();

            cancelPending();
            // The framework reuses the event after onTouch returns, so the runnable gets a copy.
            final MotionEvent tap = MotionEvent.obtain(event);

            pendingClick = new Runnable() {

                @Override
                public void run() {
                    // Guards against a runnable that ran before it could be cancelled while a
                    // newer tap exists.
                    if (time == lastTouchTime) {
                        onMultiTap(view, tap, touchCount.get());
                        touchCount.set(0);
                    }
                }
            };
            handler.postDelayed(pendingClick, getDelay());
        }
        // Returning true consumes every event, so the view's own touch and click handling never
        // sees them.
        return true;
    }

    public abstract void onMultiTap(View view, MotionEvent event, int count);
}
