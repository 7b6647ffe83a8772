/*
 * Tab base that, when asked to show an ad, builds one from the app's interstitial id and the
 * subclass's ADType, and does nothing when the app has that type disabled.
 */
package com.dorrirel.watermark.frag;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.ad.Ad;
import com.toutiao.base.BaseAdTabFragment;

public abstract class BaseTabFragment extends BaseAdTabFragment {

    public abstract ADType getAdType();

    @Override
    public void tryShowAd() {
        if (!App.getInstance().isAdEnabled(getAdType())) {
            return;
        }
        showAd(new Ad(App.getInstance().getAdConfig().interstitialId, getAdType()));
    }
}
