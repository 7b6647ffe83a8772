/*
 * Extends the smart tab layout so that the tab provider passed to setCustomTabView is kept in a
 * field and can be read back later through getTabProvider.
 */
package com.dorrirel.watermark.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CustomTabLayout extends SmartTabLayout {
    public TabProvider tabProvider;

    @Override
    public void setCustomTabView(TabProvider tabProvider) {
        super.setCustomTabView(tabProvider);
        // The provider is stored after the superclass call, and getTabProvider returns null until
        // a provider has been set.
        this.tabProvider = tabProvider;
    }

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public TabProvider getTabProvider() {
        return tabProvider;
    }
}
