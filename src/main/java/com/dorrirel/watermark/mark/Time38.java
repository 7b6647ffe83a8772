/*
 * Builds a watermark view with a date line in one font and a label and a title in another, and
 * sets the inherited scale to 1.2. The date comes from getDate or today and has no timer, so it
 * changes only through updateDate. Each setter shows or hides its row by a Pref flag under the 38-
 * prefix unless the inherited edited flag forces it on, and getParam reads back the title and date
 * text.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time19Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time38 extends TouchFrameLayout {
    public Time19Binding binding;

    public Time38(@NonNull Context context) {
        this(context, null);
    }

    public Time38(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time38(@NonNull Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.scale = 1.2f;
        binding = Time19Binding.inflate(LayoutInflater.from(context), this, true);
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/today65W.otf");
        binding.timeView.setTypeface(tf);
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/todayRegular.ttf");
        binding.dateView.setTypeface(tf);
        updateDate();
        setLabel(getLoc());
        setMsg(null);
    }

    private void updateDate() {
        String date = getDate();
        if (TextUtils.isEmpty(date)){
            binding.timeView.setText(Utils.formatDate(System.currentTimeMillis()));
        } else {
            // A saved date is parsed and then reformatted with Utils.formatDate, so it uses the
            // same format as today's date would.
            binding.timeView.setText(Utils.formatDate(Utils.parseDate(date)));
        }
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("38-25", true);
        binding.timeView.setVisibility(show ? VISIBLE : GONE);
    }

    private void setMsg(String msg) {
        // A null message keeps the layout's text, so the constructor and markEdited only re-apply
        // the flag.
        if (msg != null)
            binding.titleView.setText(msg);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("38-5", true);
        binding.titleView.setVisibility(show ? VISIBLE : GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        updateDate();
        setLabel(null);
        setMsg(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem it : items) {
            // Type 25 carries no text; it only re-reads the saved date and its flag.
            switch (it.type) {
                case 5:
                    setMsg(it.value);
                    break;
                case 1:
                    setLabel(it.value);
                    break;
                case 25:
                    updateDate();
                    break;
            }
        }
    }

    @Override
    public int getIndex() {
        return 38;
    }

    @Override
    public Time38 setLabel(String label) {
        if (label != null)
            binding.dateView.setText(label);
        boolean show = edited || Pref.getInstance(App.getInstance()).getBoolean("38-1", true);
        binding.dateView.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        param.put("title", binding.titleView.getText().toString().trim());
        // The date is read from timeView because that is where updateDate writes it, while
        // dateView holds the label.
        param.put("date", binding.timeView.getText().toString());
        return param;
    }
}
