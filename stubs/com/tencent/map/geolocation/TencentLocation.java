// Stand-in for Tencent's location SDK (com.tencent.map.geolocation): one fix, known by its place name.
package com.tencent.map.geolocation;

public class TencentLocation {
    public static final int ERROR_OK = 0;

    public final String name;

    public TencentLocation(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
