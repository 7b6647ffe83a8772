/*
 * Ad placements, each mapped to a string key that getName returns.
 */
package com.dorrirel.watermark.ad;

public enum ADType {
    SPLASH("splashStatus"),//开屏
    XP("insertScreenAd"),//插屏
    FEED("infoStreamAd"),//信息流
    REWARD("videoAd"),//激励视频
    REPORT("reportStatus"),//上报

    /**
     * HOME_XP and RECORD_XP reuse XP's key, so getName cannot tell these three constants apart.
     */
    HOME_XP("insertScreenAd"),//插屏在首页的
    RECORD_XP("insertScreenAd"), ;//插屏在record页面;


    String name;

    ADType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
