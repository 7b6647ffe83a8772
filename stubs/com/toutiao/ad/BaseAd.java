// Stand-in for the maker's ad library com.toutiao (not served): the description of one ad slot.
package com.toutiao.ad;

public abstract class BaseAd {
    public final String id;
    public final int count;

    public BaseAd(String id) {
        this(id, 1);
    }

    public BaseAd(String id, int count) {
        this.id = id;
        this.count = count;
    }

    public abstract boolean isEnabled();

    public abstract boolean isReportEnabled();
}
