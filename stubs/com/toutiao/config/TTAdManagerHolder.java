// Stand-in for the maker's ad library com.toutiao (not served): the ad SDK cannot start without an
// ad service, so init reports a failure.
package com.toutiao.config;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    public static void init(Context context, String appId, String appName, TTAdSdk.Callback callback) {
        callback.fail(-1, "no ad service");
    }
}
