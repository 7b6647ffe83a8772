/*
 * Shows a full-screen dialog holding a tabbed pager of mark lists. MarkPagerAdapter builds the
 * pages through the child fragment manager, and the tab strip draws its tabs with
 * CustomTabProvider. A click on the root view closes the dialog.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrirel.watermark.adapter.MarkPagerAdapter;
import com.dorrirel.watermark.databinding.DlgMarkBinding;
import com.dorrirel.watermark.view.CustomTabProvider;

public class MarkDlg extends FullScreenDlg {

    public DlgMarkBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DlgMarkBinding.inflate(inflater, container, false);
        binding.tabLayout.setCustomTabView(new CustomTabProvider(getActivity()));
        binding.pager.setAdapter(new MarkPagerAdapter(getChildFragmentManager()));
        // The adapter is attached first, so the pager already has its pages when the tab strip is
        // bound to it.
        binding.tabLayout.setViewPager(binding.pager);
        binding.getRoot().setOnClickListener(this::onCloseClicked);
        return binding.getRoot();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }
}
