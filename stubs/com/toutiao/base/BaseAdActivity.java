// Stand-in for the maker's ad library com.toutiao (not served, no ad server): the ad calls of a
// screen. No ad ever loads, so nothing is shown and no reward is granted.
package com.toutiao.base;

import android.view.ViewGroup;

import com.plata.base.base.AbsBaseActivity;
import com.toutiao.ad.BaseAd;

public abstract class BaseAdActivity extends AbsBaseActivity {

    public void showInterstitialAd() {
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
    }

    public void requestInterstitialAd(BaseAd ad) {
    }

    /** The reward of the reward video asked for last, granted only when that video ends. */
    public Runnable pendingReward;

    /** Asks for a reward video; its reward runs only when the video is watched to its end. */
    public void showRewardVideoAd(BaseAd ad, Runnable onRewarded) {
        if (ad.isEnabled()) pendingReward = onRewarded;
    }

    /** What the ad SDK calls when a reward video has been watched to its end. */
    public void onRewardVideoComplete() {
        Runnable reward = pendingReward;
        pendingReward = null;
        if (reward != null) reward.run();
    }

    public void loadNativeAd(BaseAd ad, ViewGroup container) {
    }
}
