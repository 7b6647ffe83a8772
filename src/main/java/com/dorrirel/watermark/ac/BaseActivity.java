/*
 * Activity base that checks the application's ad switches, for the ad type each subclass reports,
 * before showing interstitial, reward and native ads. A disabled interstitial is skipped. A
 * disabled reward ad runs its callback straight away, and the first reward ad is preceded by a
 * one-time tip dialog. Native ads load into a given container. Ad ids come from the application's
 * ad config.
 */
package com.dorrirel.watermark.ac;

import android.view.View;
import android.view.ViewGroup;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.ad.Ad;
import com.dorrirel.watermark.frag.BaseDialogFragment;
import com.dorrirel.watermark.frag.TipDlg;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.utils.Utils;
import com.toutiao.base.BaseAdActivity;

public abstract class BaseActivity extends BaseAdActivity {

    public abstract ADType getAdType();

    public boolean needsStatusBarPadding() {
        return true;
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        // Adds top padding equal to the status bar height to keep content below it. Subclasses
        // that return false from needsStatusBarPadding keep their layout unpadded.
        if (needsStatusBarPadding()) view.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
    }

    @Override
    public void showInterstitialAd() {
        if (!App.getInstance()
                .isAdEnabled(getAdType())) return;
        super.showInterstitialAd();
    }

    @Override
    public void loadInterstitialAd() {
        // Unlike the show path, this request does not consult isAdEnabled.
        requestInterstitialAd(new Ad(App.getInstance()
                .getAdConfig().interstitialId, getAdType()));
    }

    public void showRewardAdWithTip(ADType adType, Runnable callback) {
        if (!App.getInstance()
                .isAdEnabled(adType)) {
            // The callback still runs when the ad is off, so the caller's follow-up action
            // proceeds without an ad.
            if (callback != null) callback.run();
            return;
        }
        // The "reward" preference is set only when the tip dialog is confirmed, so the tip keeps
        // appearing until the user accepts it once. If the dialog is dismissed negatively, the
        // callback is not run.
        if (!Pref.getInstance(this)
                .getBoolean("reward", false)) {
            BaseDialogFragment dlg = new TipDlg();
            dlg.setDismissListener(new BaseDialogFragment.OnDismissListener() {
                @Override
                public void onResult(boolean positive, Object extra) {
                    if (positive) {
                        Pref.getInstance(BaseActivity.this)
                                .putBoolean("reward", true);
                        startRewardAd(BaseActivity.this, callback, adType);
                    }
                }
            });
            dlg.show(getSupportFragmentManager(), "tip2");
        } else showRewardAd(callback, adType);
    }

    public final void showRewardAd(Runnable callback, ADType adType) {
        super.showRewardVideoAd(new Ad(App.getInstance()
                .getAdConfig().rewardId, adType), callback);
    }

    public static void startRewardAd(BaseActivity act, Runnable runnable, ADType adType) {
        act.showRewardAd(runnable, adType);
    }

    public void showNativeAd(ADType adType, final ViewGroup adCon, int width) {
        if (!App.getInstance()
                .isAdEnabled(adType)) return;
        // The width goes into the Ad request together with the native id and type.
        super.loadNativeAd(new Ad(App.getInstance()
                .getAdConfig().nativeId, width, adType), adCon);
    }
}
