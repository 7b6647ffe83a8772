/*
 * A watermark view that inflates the Time4 layout into itself and shows a location label and a
 * stamp title. Each field's visibility comes from a stored preference flag unless the inherited
 * edited state is set. The constructor and markEdited both refresh the label from getLoc and
 * reapply the title's visibility. onItemsEdited sends edit items to the matching field, and
 * getParam reports the stamp text under "title".
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time4Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time7 extends TouchFrameLayout {
    public Time4Binding binding;

    public Time7(@NonNull Context context) {
        this(context, null);
    }

    public Time7(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time7(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the inflated views become children of this view; this must run
        // before setLabel and setTitle, which read binding.
        binding = Time4Binding.inflate(LayoutInflater.from(context), this, true);
        setLabel(getLoc());
        setTitle(null);
    }

    @Override
    public int getIndex() {
        // Forms the preference keys for this mark, so setLabel checks "7-1".
        return 7;
    }

    @Override
    public TouchFrameLayout markEdited() {
        // The label and title are reapplied after super.markEdited so that their visibility is
        // recomputed with the state it leaves.
        super.markEdited();
        setLabel(getLoc());
        setTitle(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // Type 1 edits the label and type 5 the title, and every other type is ignored; when a
            // type repeats, the last item wins.
            if (item.type == 1) {
                setLabel(item.value);
            } else if (item.type == 5) {
                setTitle(item.value);
            }
        }
    }

    @Override
    public Time7 setLabel(String text) {
        binding.loc.setText(text);

        // Shown when edited; otherwise the stored flag decides, and a missing key defaults to
        // true, so a mark that was never toggled is visible.
        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-1", true);
        binding.loc.setVisibility(visible ? VISIBLE : GONE);

        return this;
    }

    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> res = new HashMap<>();
        // The stamp text is returned as is, with no trimming.
        res.put("title", binding.stamp.getText());
        return res;
    }

    public void setText(String text) {
        binding.stamp.setText(text);
    }

    private void setTitle(String title) {
        // A null title keeps the current text and only refreshes visibility, which is how the
        // constructor and markEdited call it.
        if (title != null) {
            binding.stamp.setText(title);
        }

        boolean visible = edited || Pref.getInstance(App.getInstance()).getBoolean("7-5", true);
        binding.stamp.setVisibility(visible ? VISIBLE : GONE);
    }
}
