/*
 * Shows a title above three rows, each row holding an area text, a second text and a small image.
 * onItemsEdited routes type 5 to the title and types 29 to 37, in groups of three, to rows 1, 2
 * and 3. The third code of each group loads an image with Glide instead of setting text. The
 * constructor and markEdited only refresh the title's visibility, and row texts keep whatever they
 * hold until an item arrives. getParam reports the title and the six row texts keyed by their type
 * codes.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time33Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time54 extends TouchFrameLayout {
    public Time33Binding binding;

    public Time54(Context context) {
        this(context, null);
    }

    public Time54(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time54(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time33Binding.inflate(LayoutInflater.from(context), this, true);
        // Row fields get no visibility pass here, so their preferences apply only once an item of
        // their type is edited.
        resetTitle();
    }

    @Override
    public int getIndex() {
        return 54;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        resetTitle();
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            if (item.type == 5) {
                setFieldText(item.value, 5, binding.title);
            } else if (item.type == 29) {
                setFieldText(item.value, item.type, binding.item1.area);
            } else if (item.type == 30) {
                setFieldText(item.value, item.type, binding.item1.tv);
            } else if (item.type == 31) {
                // item.value is handed to Glide as the source, and the image is sized to 18 by 15
                // dp converted to pixels; images get no preference-driven visibility.
                Glide.with(binding.item1.img)
                        .load(item.value)
                        .override(Utils.dp2px(App.getInstance(), 18), Utils.dp2px(App.getInstance(), 15))
                        .into(binding.item1.img);
            } else if (item.type == 32) {
                setFieldText(item.value, item.type, binding.item2.area);
            } else if (item.type == 33) {
                setFieldText(item.value, item.type, binding.item2.tv);
            } else if (item.type == 34) {
                Glide.with(binding.item2.img)
                        .load(item.value)
                        .override(Utils.dp2px(App.getInstance(), 18), Utils.dp2px(App.getInstance(), 15))
                        .into(binding.item2.img);
            } else if (item.type == 35) {
                setFieldText(item.value, item.type, binding.item3.area);
            } else if (item.type == 36) {
                setFieldText(item.value, item.type, binding.item3.tv);
            } else if (item.type == 37) {
                Glide.with(binding.item3.img)
                        .load(item.value)
                        .override(Utils.dp2px(App.getInstance(), 18), Utils.dp2px(App.getInstance(), 15))
                        .into(binding.item3.img);
            }
        }
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", binding.title.getText().toString().trim());
        // Keys are the type codes as strings; image codes 31, 34 and 37 are not reported.
        param.put("29", binding.item1.area.getText().toString());
        param.put("30", binding.item1.tv.getText().toString());
        param.put("32", binding.item2.area.getText().toString());
        param.put("33", binding.item2.tv.getText().toString());
        param.put("35", binding.item3.area.getText().toString());
        param.put("36", binding.item3.tv.getText().toString());
        return param;
    }

    public final void resetTitle() {
        setFieldText(null, 5, binding.title);
    }

    private void setFieldText(String value, int type, TextView textView) {
        if (value != null) {
            textView.setText(value);
        }
        // The preference key is "54-<type>", so the hidden state of each row field is stored
        // separately.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-" + type, true);
        if (textView == binding.title) {
            textView.setVisibility(visible ? VISIBLE : GONE);
        } else {
            // Hidden row fields use INVISIBLE so the three rows keep their space, while a hidden
            // title collapses.
            textView.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }
}
