package com.dorrirel.watermark.mark;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time5Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

/**
 * 宠物猫
 */
public class Time8 extends TouchFrameLayout {
    public Time5Binding binding;

    public Time8(@NonNull Context context) {
        this(context, null);
    }

    public Time8(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time8(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time5Binding.inflate(LayoutInflater.from(context), this, true);

        // createFromAsset runs on every construction, and a missing font asset makes it throw, so
        // the view cannot be built.
        Typeface typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Forte_Regular.ttf");
        binding.tv.setTypeface(typeFace);

        // getIcon is public and not final, so a subclass can swap the image; it is called from the
        // constructor, before any subclass fields are set.
        binding.icon.setImageResource(getIcon());

        // getLoc supplies the starting label, and the null title keeps the layout's own text while
        // only setting its visibility.
        setLabel(getLoc());
        setTitle(null);
    }

    public int getIcon() {
        return R.mipmap.pet_cat_icon;
    }

    @Override
    public int getIndex() {
        return 8;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        // Null arguments leave both texts unchanged and only recompute visibility from the new
        // edited state.
        setLabel(null);
        setTitle(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 5) {
                setTitle(item.value);
            }
        }
    }

    @Override
    public Time8 setLabel(String text) {
        // Null leaves the text alone, so callers can pass null just to refresh visibility.
        if (text != null) {
            binding.loc.setText(text);
        }

        // The key for this mark is "8-1"; a missing key counts as visible.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.loc.setVisibility(visible ? VISIBLE : GONE);

        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> res = new HashMap<>();
        // Trimmed, so surrounding whitespace typed into the title is not reported.
        res.put("title", binding.tv.getText().toString().trim());
        return res;
    }

    public void setText(String text) {
        binding.tv.setText(text);
    }

    private void setTitle(String title) {
        if (title != null) {
            binding.tv.setText(title);
        }

        // The key is "8-5", which turns the title on or off on its own.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.tv.setVisibility(visible ? VISIBLE : GONE);
    }
}
