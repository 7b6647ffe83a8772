/*
 * Runs a location request with the Tencent location SDK through a lazily created singleton.
 * requestLocation checks location permission, asking for it through XXPermissions with explanatory
 * dialogs, then checkServiceAndStart makes sure a system provider is on before startUpdates
 * registers the listener. The first successful fix stores the place name under "addr", broadcasts
 * it with actionUpdateLocation and the "loc" extra, and stops updates, so each request delivers
 * one address. The requesting flag is shared by startUpdates and stopUpdates so that the listener
 * is registered at most once.
 */
package com.dorrirel.watermark.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dorrirel.watermark.App;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;

public class Loc {
    /**
     * Set in init from the application context, so it does not hold an activity.
     */
    public TencentLocationManager locationManager;
    /**
     * True from startUpdates until stopUpdates; it blocks a second registration and makes
     * stopUpdates do nothing when no listener is registered.
     */
    public boolean requesting = false;

    /**
     * Not synchronized; getInstance assumes it is called from one thread, such as the main thread.
     */
    public static Loc instance;

    public Loc() {
        init();
    }

    public final void init() {
        locationManager = TencentLocationManager.getInstance(App.getInstance());
    }

    public TencentLocationListener listener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // Failed or empty fixes are ignored, so updates keep arriving at the request interval
            // until one succeeds.
            if (error == TencentLocation.ERROR_OK && location != null) {

                String address = location.getName();

                // Stored so later readers get the last address without waiting for a new fix.
                Pref.getInstance(App.getInstance()).putString("addr", address);

                Intent intent = new Intent(Constant.actionUpdateLocation);
                intent.putExtra("loc", address);
                // setPackage limits delivery to receivers in the named package.
                intent.setPackage("com.wmcamera.shsh");
                App.getInstance().sendBroadcast(intent);

                // Stopping after the first good fix makes each request one-shot; a new request
                // must call startUpdates again.
                stopUpdates();

                // 定位成功
            }
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    };

    public static Loc getInstance() {
        if (instance == null) {
            instance = new Loc();
        }
        return instance;
    }

    public static boolean hasLocationPermission(Context context) {
        // Either coarse or fine permission is enough to skip the permission prompt.
        return isGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                || isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationServiceEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on counts as location service enabled.
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps || network;
    }

    public static void requestLocation(Activity activity) {
        // If permission is already held, the flow goes straight to the service check; otherwise a
        // dialog explains why before the system prompt, and cancel ends the flow.
        if (hasLocationPermission(App.getInstance())) {
            getInstance().checkServiceAndStart(activity);
        } else {
            new MaterialAlertDialogBuilder(activity)
                    .setMessage("获取地理位置需要您授予定位权限")
                    .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            requestPermission(activity);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).create().show();
        }
    }

    public static void requestPermission(Activity activity) {
        XXPermissions.with(activity).permission(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        ).request(new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                // Only a permanent denial opens the settings dialog; an ordinary denial ends the
                // flow silently.
                if (doNotAskAgain) {
                    new MaterialAlertDialogBuilder(activity)
                            .setMessage("需要您在设置中授予定位权限")
                            .setPositiveButton("去授权", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", "com.wmcamera.shsh", null));
                                        // The result comes back through the activity's
                                        // onActivityResult with code 120; nothing here restarts
                                        // the request afterwards.
                                        activity.startActivityForResult(intent, 120);
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).create().show();
                }
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // all is true only when both permissions are granted, so granting just one does
                // not start updates here.
                if (all) {
                    getInstance().checkServiceAndStart(activity);
                }
            }
        });
    }

    public final void checkServiceAndStart(Activity activity) {
        if (!isLocationServiceEnabled(activity)) {
            // With services off, the user is offered the system location settings under the same
            // request code 120, and updates are not started.
            new MaterialAlertDialogBuilder(activity)
                    .setMessage("本应用需要开启位置服务，是否去设置界面开启位置服务？")
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                activity.startActivityForResult(intent, 120);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .create().show();
        } else {
            // Goes through the singleton, which is the same object when this method was reached
            // through getInstance.
            getInstance().startUpdates();
        }
    }

    public final void startUpdates() {
        // A repeated call while updates are active returns, so the listener is never registered
        // twice.
        if (requesting) {
            return;
        }
        requesting = true;

        // The interval is 5 × 60 × 1000 = 300000 ms between updates while a request is active.
        TencentLocationRequest request = TencentLocationRequest.create()
                .setRequestLevel(3)
                .setInterval(5 * 60 * 1000);

        // The main looper is passed so that the listener, and the pref write and broadcast it
        // makes, run on the UI thread.
        locationManager.requestLocationUpdates(request, listener, Looper.getMainLooper());
    }

    public void stopUpdates() {
        // removeUpdates runs only when a listener was registered, so repeated stops are harmless.
        if (requesting) {
            requesting = false;
            locationManager.removeUpdates(listener);
        }
    }
}
