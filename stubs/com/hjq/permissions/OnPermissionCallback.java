// Stands in for com.hjq.permissions.OnPermissionCallback: the outcome of an XXPermissions request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted; allGranted when none of the asked ones was refused. */
    void onGranted(@NonNull List<String> permissions, boolean allGranted);

    /** The permissions refused; doNotAskAgain when the system will no longer ask for one of them. */
    default void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
    }
}
