// Stand-in for Tencent's location SDK (com.tencent.map.geolocation): takes fixes from the platform's
// LocationManager (GPS and network providers) and names them with the platform's Geocoder.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TencentLocationManager {
    /** Error given with a fix that the Geocoder could not name. */
    public static final int ERROR_NO_NAME = 1;

    public static boolean userAgreePrivacy = false;
    public static TencentLocationManager instance;

    public final Context context;
    public final LocationManager lm;
    public final Geocoder geocoder;
    public final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();

    public TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
        lm = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(this.context);
    }

    /** Nothing is located until the user has agreed to the privacy policy. */
    public static void setUserAgreePrivacy(boolean agree) {
        userAgreePrivacy = agree;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) instance = new TencentLocationManager(context);
        return instance;
    }

    /** Fixes and status changes arrive on the given looper until removeUpdates. */
    public void requestLocationUpdates(TencentLocationRequest request,
                                       final TencentLocationListener listener, Looper looper) {
        if (!userAgreePrivacy || listeners.containsKey(listener)) return;
        LocationListener platform = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                String name = nameOf(location);
                if (name == null) {
                    listener.onLocationChanged(null, ERROR_NO_NAME, "no address for this fix");
                } else {
                    listener.onLocationChanged(new TencentLocation(name),
                            TencentLocation.ERROR_OK, "");
                }
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
                listener.onStatusUpdate(provider, 1, "enabled");
            }

            @Override
            public void onProviderDisabled(String provider) {
                listener.onStatusUpdate(provider, 0, "disabled");
            }
        };
        listeners.put(listener, platform);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER,
                LocationManager.NETWORK_PROVIDER}) {
            if (lm.isProviderEnabled(provider)) {
                // Only request.interval is passed on, and requestLevel is never read, so every fix
                // gives just a place name. The Tencent SDK uses the request level to decide how
                // much location detail it returns.
                lm.requestLocationUpdates(provider, request.interval, 0, platform, looper);
            }
        }
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener platform = listeners.remove(listener);
        if (platform != null) lm.removeUpdates(platform);
    }

    /** The first address line the Geocoder gives for the fix, or its feature name; null if none. */
    public String nameOf(Location location) {
        try {
            List<Address> list = geocoder.getFromLocation(location.getLatitude(),
                    location.getLongitude(), 1);
            if (list == null || list.isEmpty()) return null;
            Address a = list.get(0);
            return a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
