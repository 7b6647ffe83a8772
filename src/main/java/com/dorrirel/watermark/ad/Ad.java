/*
 * Ad whose enabled state is asked of the App instance on every isEnabled call, using this ad's own
 * placement type.
 */
package com.dorrirel.watermark.ad;

import com.dorrirel.watermark.App;

public class Ad extends CommonAd {
    public Ad(String id, ADType adType) {
        super(id, adType);
    }

    @Override
    public boolean isEnabled() {
        return App.getInstance().isAdEnabled(adType);
    }

    public Ad(String id, int width, ADType adType) {
        super(id, width, adType);
    }
}
