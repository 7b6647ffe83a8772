/*
 * A watermark view with a fixed icon and a single location label, inflated from the Time6 layout.
 * The label is filled from getLoc at construction, and its visibility follows the "9-1" preference
 * flag unless the view is edited. Only edit items of type 1 affect this mark.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time6Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.List;

public class Time9 extends TouchFrameLayout {
    public Time6Binding binding;

    public Time9(@NonNull Context context) {
        this(context, null);
    }

    public Time9(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time9(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = Time6Binding.inflate(LayoutInflater.from(context), this, true);

        binding.icon.setImageResource(getIcon());

        setLabel(getLoc());
    }

    /**
     * Public and overridable, and called during construction to choose the image.
     */
    public int getIcon() {
        return R.mipmap.you_me;
    }

    @Override
    public int getIndex() {
        return 9;
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        // Null keeps the current label text and only recomputes visibility after the edited state
        // changes.
        setLabel(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            if (item.type == 1) {
                setLabel(item.value);
                // Stops at the first type-1 item, so any later label edits in the same list are
                // ignored.
                break;
            }
        }
    }

    @Override
    public Time9 setLabel(String text) {
        if (text != null) {
            binding.loc.setText(text);
        }

        // A missing preference key defaults to true, so the label shows until the flag is stored
        // as false.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.loc.setVisibility(visible ? VISIBLE : GONE);

        return this;
    }
}
