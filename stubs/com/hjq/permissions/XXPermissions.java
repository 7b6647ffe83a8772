// Stands in for com.hjq.permissions.XXPermissions: asks the platform for runtime permissions and reports the outcome.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private static int requests;

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Asks for the permissions not held yet (one system request) and reports through the callback.
     * Storage permissions are mapped to the running system: below Android 13 the media permission is
     * READ_EXTERNAL_STORAGE; from Android 13 on the old storage permissions grant nothing and are
     * not asked.
     */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        // not asked, as the system has nothing to grant for them; they count only when all are granted
        List<String> skipped = new ArrayList<>();
        List<String> ask = new ArrayList<>();
        for (String p : permissions) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && (p.equals(Permission.READ_EXTERNAL_STORAGE) || p.equals(Permission.WRITE_EXTERNAL_STORAGE))) {
                skipped.add(p);
                continue;
            }
            if (ContextCompat.checkSelfPermission(activity, real(p)) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                ask.add(p);
            }
        }
        if (ask.isEmpty()) {
            granted.addAll(skipped);
            callback.onGranted(granted, true);
            return;
        }
        List<String> realAsk = new ArrayList<>();
        for (String p : ask) {
            if (!realAsk.contains(real(p))) realAsk.add(real(p));
        }
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // The cast means this stub works only from a ComponentActivity, such as an
        // AppCompatActivity. XXPermissions itself asks through a fragment it adds to the activity,
        // so it accepts any Activity.
        launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                "XXPermissions#" + (requests++),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    List<String> denied = new ArrayList<>();
                    boolean never = false;
                    for (String p : ask) {
                        if (Boolean.TRUE.equals(result.get(real(p)))) {
                            granted.add(p);
                        } else {
                            denied.add(p);
                            // Refused and no rationale to show: the system no longer asks for it.
                            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, real(p))) {
                                never = true;
                            }
                        }
                    }
                    if (denied.isEmpty()) {
                        granted.addAll(skipped);
                        callback.onGranted(granted, true);
                        return;
                    }
                    if (!granted.isEmpty()) {
                        callback.onGranted(granted, false);
                    }
                    callback.onDenied(denied, never);
                });
        launcher[0].launch(realAsk.toArray(new String[0]));
    }

    /** The permission the running system asks for in place of p. */
    private static String real(String p) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && p.startsWith("android.permission.READ_MEDIA_") ? Permission.READ_EXTERNAL_STORAGE : p;
    }
}
