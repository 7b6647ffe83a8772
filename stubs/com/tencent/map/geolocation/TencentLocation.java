// Stand-in for Tencent's location SDK (com.tencent.map.geolocation): one fix with its place name.
package com.tencent.map.geolocation;

import android.location.Location;

public class TencentLocation {
    public static final int ERROR_OK = 0;

    public final Location location;
    public final String name;

    public TencentLocation(Location location, String name) {
        this.location = location;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
