/*
 * Routes a location request through Loc and carries it on when the settings screen Loc opened
 * comes back. Request code 120 with the permission now granted hands off to Loc's singleton, which
 * checks the service and starts updates.
 */
package com.dorrirel.watermark.ac;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.utils.Loc;

/**
 * A screen that asks for the location. Loc opens the app's permission settings or the location
 * settings with request code 120; either return lands here.
 */
public abstract class LocActivity extends BaseActivity {

    /**
     * Subclasses call this to begin. The outcome arrives through onActivityResult, not as a return
     * value.
     */
    public void requestLocation() {
        Loc.requestLocation(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code cannot tell the two settings screens apart, so either return goes on from the
        // permission: once it is there, the location service is checked (asked for again if still
        // off) and updates start.
        if (requestCode == 120 && Loc.hasLocationPermission(this)) {
            Loc.getInstance().checkServiceAndStart(this);
        }
    }
}
