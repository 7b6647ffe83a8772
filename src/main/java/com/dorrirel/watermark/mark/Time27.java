/*
 * Shows a large icon, a small icon, a title and a date. The icons come from getIcon and
 * getSmallIcon, so subclasses change only those and getIndex. The constructor inflates the Time12
 * layout, sets both icons, then runs updateDate and setTitle; markEdited and onItemsEdited refresh
 * through the same two methods. Each field is shown when edited is set; otherwise a Pref key built
 * from getIndex() decides, defaulting to shown.
 */
package com.dorrirel.watermark.mark;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.Time12Binding;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.TouchFrameLayout;

import java.util.HashMap;
import java.util.List;

public class Time27 extends TouchFrameLayout {
    public Time12Binding binding;

    public Time27(Context context) {
        this(context, null);
    }

    public Time27(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Time27(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = Time12Binding.inflate(inflater, this, true);
        // getIcon, getSmallIcon and getIndex all run during construction, so overrides must not
        // depend on subclass fields.
        binding.ivIcon.setImageResource(getIcon());
        binding.ivSmallIcon.setImageResource(getSmallIcon());
        updateDate();
        setTitle(null);
    }

    public int getIcon() {
        return R.mipmap.zaocan;
    }

    public int getSmallIcon() {
        return R.mipmap.zaocan_icon;
    }

    @Override
    public int getIndex() {
        return 27;
    }

    private void updateDate() {
        String date = getDate();
        // An empty getDate() shows today; otherwise the stored date is parsed and shown.
        if (TextUtils.isEmpty(date)) {
            binding.tvDate.setText(Utils.formatDate(System.currentTimeMillis()));
        } else {
            long time = Utils.parseDate(date);
            binding.tvDate.setText(Utils.formatDate(time));
        }
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-25", true);
        binding.tvDate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public TouchFrameLayout markEdited() {
        super.markEdited();
        updateDate();
        setTitle(null);
        return this;
    }

    @Override
    public void onItemsEdited(List<EditItem> items) {
        for (EditItem item : items) {
            // Type 5 carries title text. Type 25 re-reads getDate() instead of using item.value.
            if (item.type == 5) {
                setTitle(item.value);
            } else if (item.type == 25) {
                updateDate();
            }
        }
    }

    /**
     * Declared final so subclasses cannot replace it. Null keeps the text and only reapplies
     * visibility, which is how the constructor and markEdited use it.
     */
    public final Time27 setTitle(String text) {
        if (text != null) {
            binding.tvTitle.setText(text);
        }
        boolean visible = edited ||
                Pref.getInstance(App.getInstance()).getBoolean(getIndex() + "-5", true);
        binding.tvTitle.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }


    @Override
    public HashMap<String, String> getParam() {
        HashMap<String, String> results = new HashMap<>();
        // The title is trimmed; the date is reported as shown.
        results.put("title", binding.tvTitle.getText().toString().trim());
        results.put("date", binding.tvDate.getText().toString());
        return results;
    }
}
