// Stand-in for the maker's ad library com.toutiao (not served): a loaded splash ad. The stand-in
// never loads one, so nothing is shown.
package com.toutiao.ad.item;

import android.view.ViewGroup;

public class SplashItem {
    public void show(ViewGroup container) {
    }

    public void destroy() {
    }
}
