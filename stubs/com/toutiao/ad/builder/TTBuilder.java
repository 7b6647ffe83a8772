// Stand-in for the maker's ad library com.toutiao (not served, no ad server): every load fails at
// once with code 0, so the caller goes on without an ad.
package com.toutiao.ad.builder;

import android.app.Activity;

import com.toutiao.ad.AdListener;
import com.toutiao.ad.BaseAd;
import com.toutiao.ad.item.SplashItem;

public class TTBuilder {
    public void loadSplash(Activity activity, BaseAd ad, AdListener<SplashItem> listener) {
        listener.onError("no ad service", 0);
    }
}
