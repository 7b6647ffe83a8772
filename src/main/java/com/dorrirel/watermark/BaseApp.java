/*
 * Base application that holds the ad switch logic and defers third-party SDK setup until the user
 * agreement is accepted. onCreate always pre-initializes the analytics SDK, then runs initSdks
 * only when the "agree" preference is true. isAdEnabled and shouldShowSplash read the adSwitches
 * map from the base ad app, whose string values are "0", "1" and "2".
 */
package com.dorrirel.watermark;

import android.text.TextUtils;

import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.utils.Constant;
import com.dorrirel.watermark.utils.Pref;
import com.toutiao.base.BaseAdApp;
import com.umeng.commonsdk.UMConfigure;

public abstract class BaseApp extends BaseAdApp {

    /**
     * Cleared by the first shouldShowSplash call, so only the first check in the process can
     * return true.
     */
    public boolean firstLaunch = true;

    /**
     * 在这里初始化所有的SDK. 第三方功能获取到用户协议同意之后调用此函数进行初始化
     */
    public void initSdks() {
        UMConfigure.init(this, Constant.umKey, "", UMConfigure.DEVICE_TYPE_PHONE, "");
        initAdConfig(getString(R.string.app_name));
    }

    public boolean isAdEnabled(ADType adType) {
        if (adType == null) return false;
        // Without an ad app id, the config is requested again and this call reports disabled. A
        // later call checks again.
        if (getAdConfig() == null || TextUtils.isEmpty(getAdConfig().appId)) {
            initAdConfig(getString(R.string.app_name));
            return false;
        }
        //本办法先检查大开关，再检查小开关
        if (adType.getName().contains("insert")) {
            if ("0".equals(adSwitches.get(ADType.XP.getName()))) return false;
        } else if (adType.getName().contains("video")) {
            if ("0".equals(adSwitches.get(ADType.REWARD.getName()))) return false;
        }
        String switchValue = adSwitches.get(adType.getName());
        if ("1".equals(switchValue)) return true;
        // "1" enables any type, while "2" enables only SPLASH. For example, SPLASH with "2"
        // returns true, but an insert type with "2" returns false. A missing key gives null and
        // returns false.
        return adType == ADType.SPLASH && "2".equals(switchValue);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.preInit(this, Constant.umKey, "");
        //如果用户已经在此前同意了协议，则立即开始SDK初始化
        if (Pref.getInstance(this).getBoolean("agree", false)) initSdks();
    }

    public boolean shouldShowSplash() {
        // Only "2" counts here, unlike isAdEnabled, where "1" also enables the splash.
        boolean shouldShow = firstLaunch && "2".equals(adSwitches.get(ADType.SPLASH.getName()));
        firstLaunch = false;
        return shouldShow;
    }
}
