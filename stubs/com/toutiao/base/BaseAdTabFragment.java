// Stand-in for the maker's ad library com.toutiao (not served, no ad server): a tab page that asks
// for its ad and refreshes whenever it is shown again.
package com.toutiao.base;

import androidx.fragment.app.Fragment;

import com.toutiao.ad.BaseAd;

public abstract class BaseAdTabFragment extends Fragment {

    public void tryShowAd() {
    }

    public void showAd(BaseAd ad) {
    }

    public void refresh() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
            tryShowAd();
        }
    }
}
