// Stand-in for the maker's ad library com.toutiao (not served): the description of one ad slot.
package com.toutiao.ad;

public abstract class BaseAd {
    public final String id;
    /** The ad view's width in pixels; 0 leaves it to the slot. */
    public final int width;

    public BaseAd(String id) {
        this(id, 0);
    }

    public BaseAd(String id, int width) {
        this.id = id;
        this.width = width;
    }

    public abstract boolean isEnabled();

    public abstract boolean isReportEnabled();
}
