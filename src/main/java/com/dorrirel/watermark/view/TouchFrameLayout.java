/*
 * Base class for draggable overlay views. Touch moves the view by changing its translation, and a
 * touch that is released without passing the touch slop counts as a tap, which opens an edit
 * dialog. Subclasses supply getIndex, and may supply getParam, which Manager uses to build the
 * dialog items; they receive confirmed edits in onItemsEdited. Helper methods read the stored
 * date, time and location text from preferences.
 */
package com.dorrirel.watermark.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.bean.Manager;
import com.dorrirel.watermark.frag.BaseDialogFragment;
import com.dorrirel.watermark.frag.EditDlg;
import com.dorrirel.watermark.utils.Pref;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class TouchFrameLayout extends FrameLayout {
    public TouchFrameLayout(Context context) {
        this(context, null);
    }

    public TouchFrameLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchFrameLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @CallSuper
    public void setTouchable(boolean touchable) {
        // When touch is disabled, onTouchEvent falls back to the FrameLayout default, so the view
        // neither moves nor opens the dialog.
        if (touchEnabled == touchable) return;
        this.touchEnabled = touchable;
    }

    public boolean touchEnabled = true;
    /**
     * These hold the raw screen coordinates of the previous event, used to work out the distance
     * of each move.
     */
    public int lastX, lastY;
    public boolean flagged = false;
    public boolean edited = false;
    public float downX = 0, downY = 0;
    public boolean moved = false;
    /**
     * The default of 1.5 reaches the view's scale only through setScale.
     */
    public float scale = 1.5f;


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) return super.onTouchEvent(event);

        // Raw coordinates are used because the view itself moves during the drag, so view-relative
        // values would shift under the finger.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (!moved) {
                    // moved turns true once the finger passes the slop on either axis, and it
                    // stays true until the next down. The x test is inclusive and the y test is
                    // strict.
                    moved = !(Math.abs(event.getRawX() - downX) <= scaledTouchSlop
                            && Math.abs(event.getRawY() - downY) < scaledTouchSlop);
                } else {
                    moved = true;
                }
                // lastX and lastY were set at the end of the down event, so the first move starts
                // from the touch point. For example, lastX 100 and x 112 add 12 to translationX.
                // The view moves even before moved becomes true.
                int dx = x - lastX;
                int dy = y - lastY;
                float translateX = getTranslationX() + dx;
                float translateY = getTranslationY() + dy;
                setTranslationX(translateX);
                setTranslationY(translateY);
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) onTapped();

                break;
        }
        lastX = x;
        lastY = y;

        // Returning true claims the whole gesture, so the move and up events keep arriving here.
        return true;

    }

    public final void setScale(float scale) {
        this.scale = scale;
        setScaleX(scale);
        setScaleY(scale);
    }

    public final void onTapped() {
        showEditDialog();
    }

    @CallSuper
    public TouchFrameLayout markEdited() {
        this.edited = true;
        return this;
    }

    /**
     * This does nothing here and returns this so that calls can be chained.
     */
    public TouchFrameLayout setLabel(String label) {
        return this;
    }

    abstract public int getIndex();

    public HashMap<String, String> getParam() {
        return null;
    }


    public void showEditDialog() {
        ArrayList<EditItem> items = Manager.getInstance().buildItems(getIndex(), getParam());
        // No dialog opens when Manager builds no items for this index and parameters.
        if (items.isEmpty()) {
            return;
        }
        EditDlg editDlg = new EditDlg();
        editDlg.setItems(items);
        editDlg.setDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onResult(boolean ok, Object data) {
                // Only a confirmed result that carries a List reaches onItemsEdited.
                if (ok && data instanceof List) {
                    onItemsEdited((List<EditItem>) data);
                }
            }
        });
        // The cast requires the view's context to be a FragmentActivity; any other context throws
        // ClassCastException.
        editDlg.show(((FragmentActivity) getContext()).getSupportFragmentManager(), "edit");
    }

    /**
     * This is empty by default; subclasses override it to apply the edited items.
     */
    public void onItemsEdited(List<EditItem> items) {

    }

    public final float getScale() {
        return this.scale;
    }

    public String getDate() {
        // Returns null when no date has been stored.
        return Pref.getInstance(App.getInstance()).getStringOrDefault("date", null);
    }

    public String getLoc() {
        String loc = Pref.getInstance(getContext()).getStringOrDefault("addr", "");
        // A stored address value takes priority over addr, and when both are empty a fixed
        // fallback text is returned.
        loc = Pref.getInstance(getContext()).getStringOrDefault("address", loc);
        if (TextUtils.isEmpty(loc)) loc = "我在这里";
        return loc;
    }

    public String getTime() {
        // Returns null when no time has been stored.
        return Pref.getInstance(App.getInstance()).getStringOrDefault("time", null);
    }
}
