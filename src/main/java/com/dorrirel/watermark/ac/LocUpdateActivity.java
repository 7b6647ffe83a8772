package com.dorrirel.watermark.ac;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.bean.Manager;
import com.dorrirel.watermark.utils.Constant;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.ArrayList;

public abstract class LocUpdateActivity extends LocActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        receiver = new LocationReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(receiver, new IntentFilter(Constant.actionUpdateLocation));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        Manager.getInstance()
                .clearPrefs();
    }

    public abstract TouchFrameLayout getTouchLayout();

    /** Adds a mark to the frame at its bottom left, from where it grows when scaled. */
    public final void addMark(FrameLayout frame, TouchFrameLayout mark) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START);
        int margin = Utils.dp2px(this, 12);
        lp.setMargins(margin, margin, margin, margin);
        frame.addView(mark, lp);
        mark.setPivotX(0);
        mark.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> v.setPivotY(b - t));
    }

    /** Draws the mark into the picture at its place and scale over the frame, scaled from frame to picture. */
    public static void drawMark(Bitmap picture, View frame, TouchFrameLayout mark) {
        Canvas canvas = new Canvas(picture);
        canvas.scale(picture.getWidth() / (float) frame.getWidth(),
                picture.getHeight() / (float) frame.getHeight());
        canvas.translate(mark.getLeft(), mark.getTop());
        canvas.concat(mark.getMatrix());
        mark.draw(canvas);
    }

    public LocationReceiver receiver;

    public class LocationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.hasExtra("loc")) {
                String loc = intent.getStringExtra("loc");
                // A broadcast location only fills the 地点 item (type 1) when no "address" is stored
                // in prefs, so a stored address is not replaced by it. Empty locations are
                // ignored.
                if (!TextUtils.isEmpty(loc) &&
                        TextUtils.isEmpty(Pref.getInstance(App.getInstance())
                                .getStringOrDefault("address", ""))) {
                    ArrayList<EditItem> items = new ArrayList<>();
                    items.add(new EditItem(1, "地点").setValue(loc));
                    TouchFrameLayout tf = getTouchLayout();
                    // getTouchLayout may return null, and then the update is dropped.
                    if (tf != null) tf.onItemsEdited(items);
                }
            }
        }
    }
}
