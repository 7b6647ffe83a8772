/*
 * Shows eight text fields, each tied to one item type code: title, weather, name, work, date, man,
 * material and record. The constructor and markEdited build the same list of eight items with null
 * values and feed it through onItemsEdited, so they only recompute visibility and leave the layout
 * or earlier text untouched. setFieldText writes non-null values and shows a field when the
 * inherited edited flag is set or its preference keyed "53-<type>" is true.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time32Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Time53 extends TouchFrameLayout {
    public Time32Binding binding;

    public Time53(Context context) {
        this(context, null);
    }

    public Time53(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time53(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scale = 1.2f;
        binding = Time32Binding.inflate(LayoutInflater.from(context), this, true);
        // The codes match the branches in onItemsEdited; a type added there must be added here and
        // in markEdited to get its visibility set at start.
        List<EditItem> items = new ArrayList<>();
        items.add(new EditItem(5, null));
        items.add(new EditItem(2, null));
        items.add(new EditItem(23, null));
        items.add(new EditItem(19, null));
        items.add(new EditItem(25, null));
        items.add(new EditItem(26, null));
        items.add(new EditItem(27, null));
        items.add(new EditItem(28, null));
        onItemsEdited(items);
    }

    @Override
    public int getIndex() {
        return 53;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        List<EditItem> items = new ArrayList<>();
        items.add(new EditItem(5, null));
        items.add(new EditItem(2, null));
        items.add(new EditItem(23, null));
        items.add(new EditItem(19, null));
        items.add(new EditItem(25, null));
        items.add(new EditItem(26, null));
        items.add(new EditItem(27, null));
        items.add(new EditItem(28, null));
        onItemsEdited(items);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // Each code maps to one field: 5 title, 2 weather, 23 name, 19 work, 25 date, 26 man,
            // 27 material and 28 record; any other code is ignored.
            if (item.type == 5) {
                setFieldText(item.value, item.type, binding.title);
            } else if (item.type == 2) {
                setFieldText(item.value, item.type, binding.weather);
            } else if (item.type == 23) {
                setFieldText(item.value, item.type, binding.name);
            } else if (item.type == 19) {
                setFieldText(item.value, item.type, binding.work);
            } else if (item.type == 25) {
                setFieldText(item.value, item.type, binding.date);
            } else if (item.type == 26) {
                setFieldText(item.value, item.type, binding.man);
            } else if (item.type == 27) {
                setFieldText(item.value, item.type, binding.material);
            } else if (item.type == 28) {
                setFieldText(item.value, item.type, binding.record);
            }
        }
    }

    public final void setFieldText(String value, int type, TextView textView) {
        if (value != null) {
            textView.setText(value);
        }
        // For type 19 the key is "53-19"; a stored false hides the field only while edited is
        // false.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-" + type, true);
        // GONE removes a hidden field from the layout, so the fields after it move up.
        textView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> param = new HashMap<>();
        // Only title and work are trimmed; the other six values are reported exactly as shown.
        param.put("title", binding.title.getText().toString().trim());
        param.put("date", binding.date.getText().toString());
        param.put("weather", binding.weather.getText().toString());
        param.put("name", binding.name.getText().toString());
        param.put("work", binding.work.getText().toString().trim());
        param.put("man", binding.man.getText().toString());
        param.put("material", binding.material.getText().toString());
        param.put("record", binding.record.getText().toString());
        return param;
    }
}
