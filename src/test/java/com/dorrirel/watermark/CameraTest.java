/*
 * Drives the camera screen under Robolectric with native graphics, using a shadowed back camera
 * whose picture comes from a JPEG file named by a system property. That file is either given to
 * the run or made by the test. Each test builds CameraActivity through camera(), which fires the
 * preview surface callbacks and lets layout settle. It then pushes touches, clicks or permission
 * results through the activity and checks the camera shadow, the mark view and the picture written
 * on capture. The written picture is read back and compared pixel by pixel with the input to find
 * where the mark was drawn. setUp and tearDown reset shared singletons and the image property
 * around every test.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.ac.PhotoPreview2Activity;
import com.dorrirel.watermark.adapter.MarListAdapter;
import com.dorrirel.watermark.camera.CameraActivity;
import com.dorrirel.watermark.frag.MarkDlg;
import com.dorrirel.watermark.frag.WayDlg;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.mark.Time5;
import com.dorrirel.watermark.utils.Loc;
import com.dorrirel.watermark.utils.Pref;
import com.dorrirel.watermark.view.TouchFrameLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The camera screen: preview with the mark, drag, mark switch, capture into the result screen,
 * permission. The camera's picture is the file named by -Dcamera.image (CameraImageShadow); without
 * it the test makes one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraImageShadow.class)
public class CameraTest {
    /**
     * Read when the test instance is created, before madePicture can overwrite the property, so
     * tearDown can put back exactly what the run itself named.
     */
    private final String givenImage = System.getProperty(CameraImageShadow.IMAGE);

    @Before
    public void setUp() {
        // The shared instances are dropped so that stored values from an earlier test do not carry
        // over into this one.
        Pref.instance = null;
        Loc.instance = null;
        // Every test starts with an upright back camera under id 0; a test wanting a turned sensor
        // calls backCamera again for the same id.
        backCamera(0);
    }

    @After
    public void tearDown() {
        // madePicture points the property at a temp file. Restoring the run's own value, or
        // clearing it, keeps one test's made-up picture from being used by the next.
        if (givenImage == null) System.clearProperty(CameraImageShadow.IMAGE);
        else System.setProperty(CameraImageShadow.IMAGE, givenImage);
    }

    /** The phone has one back camera whose sensor is turned by the given degrees. */
    private static void backCamera(int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = orientation;
        // Registers the info in ShadowCamera's static table, so the activity's
        // Camera.getCameraInfo sees this camera.
        ShadowCamera.addCameraInfo(0, info);
    }

    private static void idle() {
        // Runs every task already posted to the paused main looper without moving the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ActivityController<CameraActivity> camera(Intent intent) {
        // Checks that the launch really targets CameraActivity before building from it, so a wrong
        // launch fails here and not as a confusing error later.
        assertEquals(CameraActivity.class.getName(), intent.getComponent().getClassName());
        // setup() carries the activity through create, start, resume and visible.
        ActivityController<CameraActivity> c = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        // The system hands the screen its preview surface.
        ShadowSurfaceView surface = Shadow.extract(c.get().binding.surface);
        // Robolectric creates no real surface, so each SurfaceHolder callback the activity
        // registered is sent surfaceCreated by hand. The preview-display checks later rely on this
        // call.
        for (SurfaceHolder.Callback cb : surface.getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(c.get().binding.surface.getHolder());
        }
        // The frame takes the picture's shape once laid out.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return c;
    }

    /** The mark's place over the preview, in the frame's coordinates. */
    private static RectF place(View mark) {
        // Starts from the mark's own bounds, maps them through its transform matrix (the drag
        // translation and any scale), then shifts them by the layout position, which getMatrix
        // leaves out. For example, a 200x80 mark laid out at (10, 20) and dragged by (50, -40)
        // gives (60, -20, 260, 60).
        RectF place = new RectF(0, 0, mark.getWidth(), mark.getHeight());
        mark.getMatrix().mapRect(place);
        place.offset(mark.getLeft(), mark.getTop());
        return place;
    }

    /** Runs the main looper until the condition holds (work off the main thread included). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times with 50 ms of real sleep plus 50 ms of looper time, about 5 s in
        // all. The sleep lets a background thread finish, and the looper run delivers what that
        // thread posted.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Waits for the picture to be written and returns the screen it opens. */
    private static Intent started(CameraActivity a) throws InterruptedException {
        // peek leaves the intent queued; getNextStartedActivity then removes it, so a later call
        // sees only newer launches.
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    private static void touch(CameraActivity a, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // The same time serves as down time and event time. x and y are window coordinates because
        // the event enters through Activity.dispatchTouchEvent. idle() then runs anything the
        // event posted before the next step.
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        a.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    /** The camera's picture: the file the run names, else one made up. */
    private File picture(int width, int height) throws Exception {
        // A picture named by the run is used as it is; otherwise one of the asked size is made and
        // the property is pointed at it.
        return givenImage != null ? new File(givenImage) : madePicture(width, height);
    }

    /** A made-up JPEG of four colour blocks, which the camera then hands back. */
    private static File madePicture(int width, int height) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.rgb(200, 40, 40), Color.rgb(40, 160, 60), Color.rgb(40, 70, 200),
                Color.rgb(230, 200, 40)};
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // x*2/width is 0 on the left half and 1 on the right, and y*2/height does the same
                // for top and bottom. That gives red top-left, green top-right, blue bottom-left
                // and yellow bottom-right. For example, (400, 300) in 640x480 gives index 1 + 2*1
                // = 3, which is yellow.
                b.setPixel(x, y, colors[(x * 2 / width) + 2 * (y * 2 / height)]);
            }
        }
        File f = File.createTempFile("camera", ".jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // High JPEG quality keeps the four flat blocks close to their colours, which the
            // corner checks in the rotation test rely on.
            b.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // Points the camera shadow at this file; tearDown undoes this after the test.
        System.setProperty(CameraImageShadow.IMAGE, f.getPath());
        return f;
    }

    // Read as bytes: decodeFile needs java.io opened to Robolectric's native graphics.
    private static Bitmap decode(String path) throws Exception {
        byte[] data = Files.readAllBytes(Paths.get(path));
        return BitmapFactory.decodeByteArray(data, 0, data.length);
    }

    private static boolean differs(int a, int b) {
        // Sums the absolute red, green and blue differences and ignores alpha. Over 60 counts as
        // changed, which leaves room for JPEG noise: (200,40,40) against (190,50,45) sums to 25
        // and does not differ.
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) > 60;
    }

    @Test
    public void cameraButton_previewWithTime0_dragAndTap_shutterMarksThePictureWhereTheMarkWas() throws Exception {
        // Granted before the screen opens, so it goes straight to the camera instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        File image = picture(640, 480);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click on main.binding.two starts the camera screen; its intent is taken from the
        // shadow and built by camera().
        main.binding.two.performClick();
        ActivityController<CameraActivity> c = camera(shadowOf(main).getNextStartedActivity());
        CameraActivity a = c.get();
        // The activity must have opened a camera that is previewing into the very holder camera()
        // passed to surfaceCreated.
        assertTrue(shadowOf(a.camera).isPreviewing());
        assertSame(a.binding.surface.getHolder(), shadowOf(a.camera).getPreviewDisplay());
        TouchFrameLayout mark = a.mark;
        assertTrue(mark instanceof Time0);
        assertSame(a.binding.frame, mark.getParent());
        assertTrue(mark.getWidth() > 0);
        Bitmap in = decode(image.getPath());
        // The frame's aspect must match the picture's to within 0.02 (640/480 = 1.333), so the
        // frame-to-picture scaling below is the same along both axes.
        assertEquals(in.getWidth() / (float) in.getHeight(),
                a.binding.frame.getWidth() / (float) a.binding.frame.getHeight(), 0.02f);

        // Dragged by its middle, through the screen's own touch dispatch.
        int[] at = new int[2];
        // Touches enter in window coordinates, so the frame's window position is added to the
        // mark's centre in frame coordinates.
        a.binding.frame.getLocationInWindow(at);
        float x = at[0] + place(mark).centerX();
        float y = at[1] + place(mark).centerY();
        touch(a, MotionEvent.ACTION_DOWN, x, y);
        // A move of (+50, -40) must translate the mark by exactly that amount.
        touch(a, MotionEvent.ACTION_MOVE, x + 50, y - 40);
        touch(a, MotionEvent.ACTION_UP, x + 50, y - 40);
        assertEquals(50f, mark.getTranslationX(), 0.01f);
        assertEquals(-40f, mark.getTranslationY(), 0.01f);
        // Releasing after a drag must not count as a tap.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("edit"));
        // A tap opens the edit dialog.
        touch(a, MotionEvent.ACTION_DOWN, x + 50, y - 40);
        touch(a, MotionEvent.ACTION_UP, x + 50, y - 40);
        assertNotNull(a.getSupportFragmentManager().findFragmentByTag("edit"));

        a.binding.shutter.performClick();
        // Capture and file writing finish off the main thread, so started() polls until the result
        // screen is launched.
        Intent result = started(a);
        assertEquals(PhotoPreview2Activity.class.getName(), result.getComponent().getClassName());
        Bitmap out = decode(result.getStringExtra("path"));
        // The output keeps the camera picture's full size, not the preview frame's size.
        assertEquals(in.getWidth(), out.getWidth());
        assertEquals(in.getHeight(), out.getHeight());

        // The mark's place over the preview, in the picture's pixels: only there is the picture changed.
        RectF place = place(mark);
        // Frame-to-picture scale; sx and sy are nearly equal because the aspects match. With sx =
        // 2, a mark spanning frame x 60..260 covers picture x 120..520.
        float sx = out.getWidth() / (float) a.binding.frame.getWidth();
        float sy = out.getHeight() / (float) a.binding.frame.getHeight();
        RectF inPicture = new RectF(place.left * sx, place.top * sy, place.right * sx, place.bottom * sy);
        // A 4-pixel margin around the mark is ignored, because JPEG blocks can spread changed
        // pixels slightly past the exact edge.
        RectF near = new RectF(inPicture.left - 4, inPicture.top - 4, inPicture.right + 4, inPicture.bottom + 4);
        int inside = 0, outside = 0;
        // Every second pixel in both directions is sampled, a quarter of the picture.
        for (int py = 0; py < out.getHeight(); py += 2) {
            for (int px = 0; px < out.getWidth(); px += 2) {
                if (!differs(in.getPixel(px, py), out.getPixel(px, py))) continue;
                if (inPicture.contains(px, py)) inside++;
                else if (!near.contains(px, py)) outside++;
            }
        }
        // More than one sampled pixel in 50 under the mark must have changed, since area/4 is the
        // number of samples there. For example, a 400x160 area gives 16000 samples and needs more
        // than 320.
        assertTrue("mark drawn in: " + inside, inside > inPicture.width() * inPicture.height() / 4 / 50);
        assertEquals("picture changed outside the mark", 0, outside);

        // The result screen shows that file; -Dcamera.result=FILE.png keeps a picture of the screen.
        PhotoPreview2Activity shown = Robolectric.buildActivity(PhotoPreview2Activity.class, result).setup().get();
        // The shown image may arrive after setup, so await polls until the ImageView holds a
        // drawable.
        await(() -> shown.binding.image.getDrawable() != null);
        String keep = System.getProperty("camera.result");
        if (keep != null) {
            // Draws the whole decor view into an ARGB bitmap and writes it as lossless PNG to the
            // named path; nothing is asserted on it.
            View screen = shown.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(b));
            try (FileOutputStream o = new FileOutputStream(keep)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, o);
            }
        }

        // Paused, the camera is given back; in front again, it previews anew. Back closes.
        ShadowCamera first = shadowOf(a.camera);
        c.pause();
        assertTrue(first.isReleased());
        assertNull(a.camera);
        // Resuming must open a new camera and preview again without a new surfaceCreated call.
        c.resume();
        assertTrue(shadowOf(a.camera).isPreviewing());
        a.binding.back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void sensorTurned90_pictureIsTurnedUpright() throws Exception {
        // Replaces the id-0 camera from setUp with one whose sensor is turned 90 degrees.
        backCamera(90);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A 400x300 landscape picture, so the written picture is expected to be 300x400.
        madePicture(400, 300);
        CameraActivity a = camera(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)).get();
        // The preview display is turned to match the sensor, and the frame becomes taller than
        // wide to fit the turned picture.
        assertEquals(90, shadowOf(a.camera).getDisplayOrientation());
        assertTrue(a.binding.frame.getHeight() > a.binding.frame.getWidth());
        a.binding.shutter.performClick();
        Bitmap out = decode(started(a).getStringExtra("path"));
        assertEquals(300, out.getWidth());
        assertEquals(400, out.getHeight());
        // Turned clockwise: the picture's top left block (red) is now at the top right, its
        // bottom left (blue) at the top left.
        assertFalse(differs(Color.rgb(200, 40, 40), out.getPixel(290, 10)));
        assertFalse(differs(Color.rgb(40, 70, 200), out.getPixel(10, 10)));
    }

    @Test
    public void wayDlgCameraChoice_showsThatMark_markDlgSwitchesIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showWayDialog(Time5.class);
        idle();
        ((WayDlg) main.getSupportFragmentManager().findFragmentByTag("way")).binding.camera.performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The chosen mark class travels as the serializable extra clazz, and the camera screen
        // builds a mark of that class.
        assertEquals(Time5.class, intent.getSerializableExtra("clazz"));
        CameraActivity a = camera(intent).get();
        TouchFrameLayout old = a.mark;
        assertTrue(old instanceof Time5);

        a.binding.mark.performClick();
        idle();
        MarkDlg dlg = (MarkDlg) a.getSupportFragmentManager().findFragmentByTag("mark");
        RecyclerView list = findList(dlg.getView());
        // Reads the class at index 1 before clicking row 1, so the check follows whatever that row
        // holds rather than a set class.
        Class<?> chosen = ((MarListAdapter) list.getAdapter()).layoutClasses.get(1);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();

        assertNull(a.getSupportFragmentManager().findFragmentByTag("mark"));
        assertEquals(chosen, a.mark.getClass());
        // The old mark is taken out of the frame and the new one added, leaving the frame with two
        // children.
        assertNull(old.getParent());
        assertSame(a.binding.frame, a.mark.getParent());
        assertEquals(2, a.binding.frame.getChildCount());
        // Location updates now reach the new mark.
        assertSame(a.mark, a.getTouchLayout());
    }

    /**
     * Depth-first search returning the first RecyclerView in child order, or null when the tree
     * has none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = findList(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void cameraPermission_askedOnOpen_grantedOpensCamera_refusedSaysSoAndCloses() {
        // The permission is not granted here, so opening the screen must request exactly CAMERA
        // and leave the camera unopened.
        CameraActivity a = camera(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)).get();
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, req.requestedPermissions);
        assertNull(a.camera);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The grant is set in the shadow first and the result is then delivered by hand; the
        // camera must be previewing after this callback.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(shadowOf(a.camera).isPreviewing());

        // On denial there is no camera, a toast appears with the screen's refusal text, and the
        // activity finishes.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity b = camera(new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)).get();
        req = shadowOf(b).getLastRequestedPermission();
        b.onRequestPermissionsResult(req.requestCode, req.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertNull(b.camera);
        assertTrue(b.isFinishing());
        assertEquals("没有相机权限，无法拍照", ShadowToast.getTextOfLatestToast());
    }
}
