// Stand-in for Tencent's location SDK (com.tencent.map.geolocation): what to ask for, how often.
package com.tencent.map.geolocation;

public class TencentLocationRequest {
    public int requestLevel;
    public long interval;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int level) {
        requestLevel = level;
        return this;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }
}
