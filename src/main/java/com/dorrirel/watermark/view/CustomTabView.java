/*
 * A tab view that inflates the tab layout binding into itself and switches its label between white
 * when selected and light gray otherwise.
 */
package com.dorrirel.watermark.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.databinding.CustomTabLayoutBinding;

public class CustomTabView extends FrameLayout {

    public CustomTabLayoutBinding binding;

    public CustomTabView(@NonNull Context context) {
        super(context);
        // Attaching with true makes this FrameLayout the parent of the inflated layout, so
        // binding.tv can be used right after construction.
        binding = CustomTabLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        binding.tv.setTextColor(selected ? Color.WHITE : Color.LTGRAY);
    }
}
