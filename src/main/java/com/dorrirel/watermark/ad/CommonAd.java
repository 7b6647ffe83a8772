/*
 * Base for ads that stores a placement type on top of BaseAd's id, or id and width, setup.
 * Reporting is gated by the REPORT flag from App, whatever this ad's own type is.
 */
package com.dorrirel.watermark.ad;

import com.dorrirel.watermark.App;
import com.toutiao.ad.BaseAd;

public abstract class CommonAd extends BaseAd {
    public ADType adType;

    public CommonAd(String id, ADType adType) {
        super(id);
        this.adType = adType;
    }

    @Override
    public boolean isReportEnabled() {
        return App.getInstance().isAdEnabled(ADType.REPORT);
    }

    public CommonAd(String id, int width, ADType adType) {
        super(id, width);
        this.adType = adType;
    }
}
