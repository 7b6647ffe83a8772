// Stand-in for the maker's ad library com.toutiao (not served, and no ad server exists): an
// Application that tracks its open activities and holds an ad config without ids and no switches,
// so every ad stays off. Only a test's own call may give it switches or ids.
package com.toutiao.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseAdApp extends Application {
    /** The activities that are created and not yet destroyed, oldest first. */
    public final List<Activity> activities = new ArrayList<>();
    /** Ad switches by ad type name ("1" on, "2" splash only); the stand-in loads none. */
    public final Map<String, String> adSwitches = new HashMap<>();
    public AdConfig adConfig;

    public static class AdConfig {
        public String appId = "";
        public String splashId = "";
        public String interstitialId = "";
        public String rewardId = "";
        public String nativeId = "";
    }

    public abstract Class getSplashActivityClass();

    public abstract void initSdks();

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /** Loads the ad config for the app; with no ad server the config stays without ids. */
    public void initAdConfig(String appName) {
        if (adConfig == null) adConfig = new AdConfig();
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public boolean isConfigReady() {
        return adConfig != null;
    }

    public void onPrivacyAgreed() {
        initSdks();
    }

    public boolean shouldReloadSplash() {
        return false;
    }
}
