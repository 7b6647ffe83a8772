/*
 * Builds a watermark view of four text rows (name, area, content and danwei), sets the inherited
 * scale to 1.2, and shows no date or time. Each private setter writes its text when given a
 * non-null value. It then shows or hides its row by a Pref flag under the 41- prefix with item
 * numbers 5, 17, 18 and 19, unless the inherited edited flag forces it on. The constructor and
 * markEdited call all four setters with null, so only visibility is recomputed.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time22Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time41 extends TouchFrameLayout {
    public Time22Binding binding;

    public Time41(Context context) {
        this(context, null);
    }

    public Time41(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time41(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scale = 1.2f;
        binding = Time22Binding.inflate(LayoutInflater.from(context), this, true);
        setTitle(null);
        setArea(null);
        setContent(null);
        setDanwei(null);
    }

    private void setTitle(String title) {
        if (title != null)
            binding.nameView.setText(title);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("41-5", true);
        binding.nameView.setVisibility(show ? VISIBLE : GONE);
    }

    private void setArea(String area) {
        if (area != null)
            binding.areaView.setText(area);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("41-17", true);
        // For area, content and danwei, the flag hides the matching LinearLayout rather than the
        // text view, while the title flag hides nameView itself.
        binding.areaLinearLayout.setVisibility(show ? VISIBLE : GONE);
    }

    private void setContent(String content) {
        if (content != null)
            binding.contentView.setText(content);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("41-18", true);
        binding.contentLinearLayout.setVisibility(show ? VISIBLE : GONE);
    }

    private void setDanwei(String danwei) {
        if (danwei != null)
            binding.danweiView.setText(danwei);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("41-19", true);
        binding.danweiLinearLayout.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        setTitle(null);
        setArea(null);
        setContent(null);
        setDanwei(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem it : items) {
            // Each item type matches the number in its setter's Pref key, so type 17 goes to
            // setArea, which reads 41-17.
            switch (it.type) {
                case 5:
                    setTitle(it.value);
                    break;
                case 17:
                    setArea(it.value);
                    break;
                case 18:
                    setContent(it.value);
                    break;
                case 19:
                    setDanwei(it.value);
                    break;
            }
        }
    }

    @Override
    public int getIndex() {
        return 41;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        // Text is read whatever the visibility, so a hidden row still reports its last text;
        // danwei is reported under the key work.
        param.put("title", binding.nameView.getText().toString().trim());

        param.put("area", binding.areaView.getText().toString().trim());
        param.put("content", binding.contentView.getText().toString().trim());
        param.put("work", binding.danweiView.getText().toString().trim());
        return param;
    }

}
