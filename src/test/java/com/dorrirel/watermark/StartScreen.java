/*
 * Launches whatever activity the manifest marks as the launcher, then loops in 50 ms steps. Each
 * step advances Robolectric's main-looper clock by the real time that passed, and switches to any
 * activity the current one has started. When splash.ms runs out, it paints the last activity's
 * window and every dialog still showing onto one ARGB bitmap. The bitmap is saved to the path in
 * the shot property, and the class name of the screen that was captured is printed.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as a phone does (the manifest's Application and launcher activity), runs the main
 * looper through the splash time and writes a PNG of the screen. Not part of the test run:
 * mvn test -Dtest=StartScreen [-Dshot=target/start.png] [-Dsplash.ms=2500]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // A null intent means the manifest declares no launcher activity for this package, so the
        // run stops here instead of failing later with a NullPointerException.
        assertNotNull("launcher activity in the manifest", launch);
        Activity activity = startActivity(launch);
        // The splash waits on a Timer thread (real time) and on the main looper (Robolectric's
        // clock), so both move on together.
        long last = System.currentTimeMillis();
        long end = last + Long.getLong("splash.ms", 2500);
        while (last < end) {
            Thread.sleep(50);
            long now = System.currentTimeMillis();
            // The looper advances by the measured gap, not by the 50 ms asked for, so a sleep that
            // took 53 ms idles 53 ms and the two clocks never drift apart.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The newly started activity replaces the one being watched, so a splash that hands on
            // to another screen is followed, and the PNG shows the final screen.
            if (next != null) activity = startActivity(next);
        }
        View decor = activity.getWindow().getDecorView();
        // The decor view has been laid out by setup(), so its size gives the bitmap size; a zero
        // width or height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        // Dialogs have their own windows outside the activity's decor view, so each one still
        // showing is drawn over the same canvas afterwards.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) dialog.getWindow().getDecorView().draw(canvas);
        }
        File out = new File(System.getProperty("shot", "target/start.png"));
        // The parent folder is created first, because FileOutputStream fails if it is missing; the
        // absolute path also gives a relative shot path a parent.
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Screen of " + activity.getClass().getSimpleName() + " written to " + out.getAbsolutePath());
    }

    private static Activity startActivity(Intent intent) throws ClassNotFoundException {
        // Only an explicit intent works: a null component throws NullPointerException, and a class
        // that is not an Activity makes asSubclass throw ClassCastException.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and visible, so its views are
        // laid out before the first looper step.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
