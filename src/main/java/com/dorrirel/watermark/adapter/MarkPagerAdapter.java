/*
 * Three fixed tabs. Each is a new MarkListFragment given its index 0–2 through setType, and titled
 * from titles by the same index. getCount hard-codes 3, matching the length of titles, so the two
 * must change together.
 */
package com.dorrirel.watermark.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorrirel.watermark.frag.MarkListFragment;

public class MarkPagerAdapter extends FragmentPagerAdapter {
    public String titles[] = new String[]{"打卡水印", "工作水印"
            , "生活水印"};

    public MarkPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        MarkListFragment fragment = new MarkListFragment();
        // The type must be set before the fragment is returned, because FragmentPagerAdapter calls
        // getItem only when that position has no fragment yet.
        fragment.setType(position);
        return fragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 3;
    }
}
