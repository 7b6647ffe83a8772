/*
 * Builds each tab as a CustomTabView whose label shows the adapter's page title for that position;
 * it also keeps an optional title list and a flag that records whether one was given.
 */
package com.dorrirel.watermark.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import java.util.List;

public class CustomTabProvider implements SmartTabLayout.TabProvider {
    public final Context context;
    public List<String> titles;
    public boolean titlesSet = false;

    public CustomTabProvider(Context context) {
        this.context = context;
    }

    @Override
    public View createTabView(ViewGroup container, int position, PagerAdapter adapter) {
        CustomTabView tabView = new CustomTabView(context);
        tabView.binding.tv.setText(adapter.getPageTitle(position));
        return tabView;
    }

    /**
     * Sets titlesSet to true even when the list passed in is null.
     */
    public void setTitles(List<String> titles) {
        this.titlesSet = true;
        this.titles = titles;
    }
}
