/*
 * Home tab fragment that builds a tab strip over a pager of mark pages, and reports HOME_XP as its
 * ad type, which BaseTabFragment checks before showing an ad.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.adapter.MarkPagerAdapter;
import com.dorrirel.watermark.databinding.FragFirstBinding;
import com.dorrirel.watermark.utils.Utils;
import com.dorrirel.watermark.view.CustomTabProvider;

public class FirstFragment extends BaseTabFragment {

    public FragFirstBinding binding;

    @Override
    public ADType getAdType() {
        return ADType.HOME_XP;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragFirstBinding.inflate(inflater, container, false);

        binding.frame.setRatio(0.314f);
        binding.tabLayout.setCustomTabView(new CustomTabProvider(getActivity()));
        // The adapter uses the child fragment manager, so the page fragments belong to this
        // fragment rather than to the activity.
        binding.pager.setAdapter(new MarkPagerAdapter(getChildFragmentManager()));
        binding.tabLayout.setViewPager(binding.pager);
        // A top padding of the status bar height keeps the content below the status bar.
        binding.getRoot().setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        return binding.getRoot();
    }

}
