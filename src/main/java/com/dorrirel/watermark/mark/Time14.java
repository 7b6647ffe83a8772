/*
 * A watermark mark that shows one image loaded by Glide into a square header view and records the
 * last loaded path. Edits of type 0 supply the path; markEdited and each such edit call setImg,
 * which also reapplies visibility from the "14-0" Pref unless edited forces it on. getParam
 * reports the stored path, and turning touch off hides the image.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time8Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time14 extends TouchFrameLayout {

    public Time8Binding binding;
    /**
     * Empty until an image is loaded; setImg keeps the previous path when given null or an empty
     * string.
     */
    public String path = "";

    public Time14(Context context) {
        this(context, null);
    }

    public Time14(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time14(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time8Binding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public int getIndex() {
        return 14;
    }


    private void setImg(String imagePath) {
        int w = binding.header.getWidth();
        // Width is 0 before layout, so a 30dp fallback sizes the load; Glide's override then
        // requests a w by w image.
        if (w == 0) {
            w = Utils.dp2px(App.getInstance(), 30);
        }
        if (!TextUtils.isEmpty(imagePath)) {
            path = imagePath;
            Glide.with(binding.header).load(imagePath).override(w, w).into(binding.header);
        }
        // The key is built from getIndex(), giving "14-0" here.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-0", true);
        // INVISIBLE rather than GONE keeps the header's space in the layout.
        binding.header.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        setImg(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            if (item.type == 0) {
                setImg(item.value);
                // Only the first type 0 item in the list is applied.
                break;
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> results = new HashMap<>();
        results.put("path", path);
        return results;
    }

    @Override
    public void setTouchable(boolean touchable) {
        super.setTouchable(touchable);
        if (!touchable){
            // Hidden as INVISIBLE, matching setImg, so the layout does not shift.
            binding.header.setVisibility(View.INVISIBLE);
        }
    }
}
