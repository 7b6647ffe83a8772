/*
 * Full-screen dialog that offers four type choices and closes with the chosen type as an Integer
 * result, or closes with no result when the background is tapped. The four type views share
 * onClick as their listener, and the root view dismisses through onRootClick.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.databinding.DlgFeedBinding;

public class FeedDlg extends FullScreenDlg implements View.OnClickListener {
    public DlgFeedBinding binding;
    public String content;

    /**
     * A plain dismiss, so the listener receives false and null rather than a type.
     */
    private void onRootClick(View view) {
        dismiss();
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public FeedDlg setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Starts at 3, so type3 and any id other than type0, type1 or type2 report type 3.
        int type = 3;
        int id = v.getId();
        if (id == R.id.type0) {
            type = 0;
        } else if (id == R.id.type1) {
            type = 1;
        } else if (id == R.id.type2) {
            type = 2;
        }
        // For example, tapping type1 closes with result true and data 1.
        dismissWithResult(true, type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DlgFeedBinding.inflate(inflater, container, false);
        binding.getRoot().setOnClickListener(v -> {
            onRootClick(v);
        });
        binding.type0.setOnClickListener(this);
        binding.type1.setOnClickListener(this);
        binding.type2.setOnClickListener(this);
        binding.type3.setOnClickListener(this);

        return binding.getRoot();
    }
}
