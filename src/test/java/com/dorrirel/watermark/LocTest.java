/*
 * Drives the location flow end to end. MainActivity explains and asks for location permission, or
 * sends the user to the location service settings; then Loc requests updates. Each fix is named
 * through the platform Geocoder, and the first named fix is stored in Pref under "addr" and shown
 * on an open photo screen's mark. The helpers fake the platform side: name() sets the Geocoder's
 * answer, fix() delivers a location through the shadow LocationManager, and answer() replies to
 * the permission prompt. Every step idles the main looper, so posted work has run before the
 * assertions.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.ac.PhotoPreviewActivity;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.utils.Loc;
import com.dorrirel.watermark.utils.Pref;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.Locale;

/** Location: permission, location service, one named fix into "addr" and onto an open mark. */
@RunWith(RobolectricTestRunner.class)
public class LocTest {
    /**
     * Both are granted together in the tests that skip the permission dialogs.
     */
    private static final String[] PERMS = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Every fix is named with this line unless a test calls name() again.
     */
    private static final String NAME = "北京市海淀区中关村大街27号";

    private App app;
    private ShadowLocationManager lm;

    @Before
    public void setUp() {
        // Clearing these singletons keeps state such as Loc.requesting or a configured geocoder
        // from carrying over between tests.
        Pref.instance = null;
        Loc.instance = null;
        TencentLocationManager.instance = null;
        app = App.getInstance();
        // The user agreed to the privacy policy, which lets the location SDK work.
        Pref.getInstance(app).putBoolean("agree", true);
        app.onPrivacyAgreed();
        lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // With the service on and both providers enabled, MainActivity goes straight to the
        // permission step. Tests switch the providers off to reach the service dialog instead.
        lm.setLocationEnabled(true);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        name(NAME, null);
    }

    /** What the platform's Geocoder answers for any fix: one address, or none. */
    private void name(String line, String feature) {
        Address a = new Address(Locale.CHINA);
        if (line != null) a.setAddressLine(0, line);
        a.setFeatureName(feature);
        // When both arguments are null the Geocoder returns an empty list, which is a fix without
        // a name. Otherwise it returns one address, whose line or feature may still be null.
        shadowOf(TencentLocationManager.getInstance(app).geocoder).setFromLocation(
                line == null && feature == null ? Collections.emptyList() : Collections.singletonList(a));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void fix(String provider) {
        // The Geocoder shadow answers the same for any coordinates, so only the provider matters.
        // The time and elapsed-realtime stamps are set to now.
        Location l = new Location(provider);
        l.setLatitude(39.98);
        l.setLongitude(116.31);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        lm.simulateLocation(l);
        // Idling runs whatever the delivery posted to the main thread before the test asserts.
        idle();
    }

    private static AlertDialog dialog(String message) {
        // Only the most recently shown dialog is checked, so this must be called right after the
        // step that opens it.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
        return d;
    }

    private static void click(AlertDialog d, int which) {
        d.getButton(which).performClick();
        idle();
    }

    private static MainActivity main() {
        // setup() takes the activity through create, start and resume, and the location flow
        // begins from there. That is why, without permission, the explanation dialog is waiting
        // right after.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** The system's permission prompt answered: granted ones are given, the rest refused. */
    private static void answer(Activity activity, boolean... grants) {
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        // grants needs one entry per requested permission. Granting in the shadow application
        // first means the result handler's permission checks already see those grants.
        int[] results = new int[req.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (grants[i]) shadowOf(App.getInstance()).grantPermissions(req.requestedPermissions[i]);
            results[i] = grants[i] ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        idle();
    }

    /** A photo screen with the default mark (Time0) over a small photo of the user's own. */
    private static PhotoPreviewActivity photoScreen() throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // A real file is written because the photo screen is given only a path extra to load the
        // picture from.
        File f = File.createTempFile("loc", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent i = new Intent(App.getInstance(), PhotoPreviewActivity.class).putExtra("path", f.getPath());
        PhotoPreviewActivity pre = Robolectric.buildActivity(PhotoPreviewActivity.class, i).setup().get();
        idle();
        return pre;
    }

    private static String markLoc(PhotoPreviewActivity pre) {
        // The cast holds only while the screen shows Time0.
        return ((Time0) pre.getTouchLayout()).binding.loc.getText().toString();
    }

    @Test
    public void grantedFixIsStoredAndShownOnOpenPhotoScreen_thenUpdatesStop() throws Exception {
        shadowOf(app).grantPermissions(PERMS);
        main();
        PhotoPreviewActivity pre = photoScreen();
        // Before any fix, the mark shows its placeholder location text.
        assertEquals("我在这里", markLoc(pre));
        fix(LocationManager.GPS_PROVIDER);
        assertEquals(NAME, Pref.getInstance(app).getString("addr"));
        assertEquals(NAME, markLoc(pre));
        // One good fix ends the updates.
        assertFalse(Loc.getInstance().requesting);
        // No listener is left registered with the platform LocationManager.
        assertTrue(lm.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void typedAddressStaysOnTheMark() throws Exception {
        shadowOf(app).grantPermissions(PERMS);
        Pref.getInstance(app).putString("address", "公司门口");
        main();
        PhotoPreviewActivity pre = photoScreen();
        fix(LocationManager.GPS_PROVIDER);
        assertEquals(NAME, Pref.getInstance(app).getString("addr"));
        // The mark keeps the typed address even though "addr" still received the fix's name.
        assertEquals("公司门口", markLoc(pre));
    }

    @Test
    public void fixWithoutName_isIgnoredAndUpdatesGoOn() {
        shadowOf(app).grantPermissions(PERMS);
        name(null, null);
        main();
        // The Geocoder finds nothing, so nothing is stored and the request keeps running for a
        // later fix.
        fix(LocationManager.GPS_PROVIDER);
        assertNull(Pref.getInstance(app).getString("addr"));
        assertTrue(Loc.getInstance().requesting);
        // An address without lines is named by its feature.
        name(null, "中关村");
        // The second fix comes from the network provider, so either provider's fix is used.
        fix(LocationManager.NETWORK_PROVIDER);
        assertEquals("中关村", Pref.getInstance(app).getString("addr"));
    }

    @Test
    public void withoutPermission_explains_cancelLeavesAppWorking() {
        MainActivity main = main();
        AlertDialog d = dialog("获取地理位置需要您授予定位权限");
        click(d, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(d.isShowing());
        // Declining the explanation skips the system prompt entirely.
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertFalse(main.isFinishing());
        // The app stays usable: the bottom tab still switches, and no location is stored.
        main.binding.three.performClick();
        idle();
        assertTrue(main.binding.three.isSelected());
        assertNull(Pref.getInstance(app).getString("addr"));
    }

    @Test
    public void permissionAsked_plainRefusalSaysNothing_oneOfTwoStartsOnlyNextTime() {
        MainActivity main = main();
        click(dialog("获取地理位置需要您授予定位权限"), DialogInterface.BUTTON_POSITIVE);
        // Reporting that a rationale should be shown makes the refusal count as not permanent.
        for (String p : PERMS) shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(p, true);
        answer(main, false, false);
        // A plain refusal opens no further dialog; the latest dialog is still the dismissed
        // explanation.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(Loc.getInstance().requesting);

        // Asked again on the next start of the flow; one of two granted does not start updates.
        main.requestLocation();
        click(dialog("获取地理位置需要您授予定位权限"), DialogInterface.BUTTON_POSITIVE);
        answer(main, true, false);
        // With only the first of the two granted, the reply itself does not start updates.
        assertFalse(Loc.getInstance().requesting);
        main.requestLocation();
        idle();
        // The next requestLocation, with that one permission already held, does start them.
        assertTrue(Loc.getInstance().requesting);
    }

    @Test
    public void permanentRefusal_settingsDialog_returnOn120Locates() {
        MainActivity main = main();
        click(dialog("获取地理位置需要您授予定位权限"), DialogInterface.BUTTON_POSITIVE);
        // No rationale is set, so this refusal counts as permanent and leads to the settings
        // dialog.
        answer(main, false, false);
        click(dialog("需要您在设置中授予定位权限"), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        // The app's own details page is opened for a result, with request code 120.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, sent.intent.getAction());
        assertEquals("package:com.wmcamera.shsh", sent.intent.getDataString());
        assertEquals(120, sent.requestCode);

        // Back from the settings without granting: nothing more happens.
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertFalse(Loc.getInstance().requesting);
        // Granted there: the return starts the location.
        shadowOf(app).grantPermissions(PERMS);
        // The result code is still RESULT_CANCELED. The return from request 120 checks the
        // permissions again, not the result.
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_CANCELED, null);
        idle();
        fix(LocationManager.GPS_PROVIDER);
        assertEquals(NAME, Pref.getInstance(app).getString("addr"));
    }

    @Test
    public void serviceOff_settingsDialog_returnAfterTurningOnLocates() {
        shadowOf(app).grantPermissions(PERMS);
        // Turning both providers off makes the location service count as off.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = main();
        click(dialog("本应用需要开启位置服务，是否去设置界面开启位置服务？"), DialogInterface.BUTTON_POSITIVE);
        ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, sent.intent.getAction());
        assertEquals(120, sent.requestCode);
        assertFalse(Loc.getInstance().requesting);

        // One enabled provider is enough for the return from settings to start locating.
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(main).receiveResult(sent.intent, Activity.RESULT_OK, null);
        idle();
        fix(LocationManager.NETWORK_PROVIDER);
        assertEquals(NAME, Pref.getInstance(app).getString("addr"));
    }
}
