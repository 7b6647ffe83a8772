/*
 * Holds app-wide constants; three strings are read from resources when the class loads, so
 * App.getInstance() must already exist by then.
 */
package com.dorrirel.watermark.utils;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.R;

public class Constant {
    public static final String agreeUrl = App.getInstance().getString(R.string.agree_url);
    public static final String privacyUrl = App.getInstance().getString(R.string.privacy_url);

    public static final long delayMillis = 1000L;

    public static String appId = "";

    public static final String umKey = App.getInstance().getString(R.string.um_key);

    /**
     * Broadcast action that Loc sends with the new address.
     */
    public static final String actionUpdateLocation = "action_update_location";
}
