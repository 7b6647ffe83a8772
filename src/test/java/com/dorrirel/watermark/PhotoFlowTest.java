/*
 * Follows a gallery photo from the home screen to the result screen with real graphics. A mark row
 * and the gallery choice open PhotoActivity, which asks for the image permission and opens a
 * picker. It then copies the picked picture in the background and starts the preview, which shows
 * the photo with the mark and lets the mark be changed and scaled. Finishing draws the mark into a
 * JPEG that the result screen shares, saves to the media store and deletes when destroyed. The
 * other tests cover refused permissions, failed picks, and recreating the mark dialog. await
 * bridges to the screens' background threads.
 */
package com.dorrirel.watermark;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrirel.watermark.ac.MainActivity;
import com.dorrirel.watermark.ac.PhotoActivity;
import com.dorrirel.watermark.ac.PhotoPreview2Activity;
import com.dorrirel.watermark.ac.PhotoPreviewActivity;
import com.dorrirel.watermark.adapter.MarListAdapter;
import com.dorrirel.watermark.frag.MarkDlg;
import com.dorrirel.watermark.frag.MarkListFragment;
import com.dorrirel.watermark.frag.WayDlg;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.mark.Time1;
import com.dorrirel.watermark.mark.Time2;
import com.dorrirel.watermark.utils.Pref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** A mark on a gallery photo: main screen, permission, picker, preview with mark, result screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFlowTest {
    /**
     * A single flat colour, so any pixel that differs from it in the output belongs to the mark.
     */
    static final int PHOTO = Color.rgb(30, 120, 200);

    @Before
    public void setUp() {
        // Clears Pref's cached instance so each test starts without an earlier test's state.
        Pref.instance = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the background work the screens started has come back. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of a real 10 ms sleep, which lets background threads progress, plus 10
        // ms of looper time, about five seconds in all. The final assert fails if the condition
        // never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertTrue(done.getAsBoolean());
    }

    static File photo(int w, int h) throws Exception {
        // Writes a lossless PNG of a flat colour, so the copied file can be compared byte for byte
        // later.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(PHOTO);
        File f = File.createTempFile("own", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static RecyclerView.ViewHolder row(Fragment page, int pos) {
        RecyclerView list = ((MarkListFragment) page).binding.list;
        // The list is measured and laid out at 1080 by 1920 so view holders exist for the first
        // rows; a position not laid out gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(pos);
    }

    /**
     * Picks the list fragment of type 0 among the child fragments; it returns null if that page
     * isn't created.
     */
    static Fragment firstPage(androidx.fragment.app.FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MarkListFragment && ((MarkListFragment) f).type == 0) return f;
        }
        return null;
    }

    /** Opens PhotoActivity as the home tab's mark (row 1, Time1) and gallery choice do. */
    static PhotoActivity galleryFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Row 1 of the home list is Time1. Tapping it shows the dialog tagged "way", whose file
        // button chooses the gallery.
        row(firstPage(main.fragments[0].getChildFragmentManager()), 1).itemView.performClick();
        idle();
        ((WayDlg) main.getSupportFragmentManager().findFragmentByTag("way")).binding.file.performClick();
        idle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), intent.getComponent().getClassName());
        // The chosen mark class travels as the serializable "clazz" extra through every screen.
        assertEquals(Time1.class, intent.getSerializableExtra("clazz"));
        return Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
    }

    static void answerPermission(Activity a, boolean grant) {
        // Answers the latest permission request. When granting, it also grants on the shadow
        // application, so later permission checks see it held.
        ShadowActivity.PermissionsRequest req = shadowOf(a).getLastRequestedPermission();
        assertNotNull("permission asked", req);
        int[] results = new int[req.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (grant) shadowOf(a.getApplication()).grantPermissions(req.requestedPermissions[i]);
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The result is delivered by calling the callback directly, as the system would after its
        // dialog.
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
        idle();
    }

    /** The picker chooser the screen opened for its result (what else it started is dropped). */
    static Intent picker(Activity a) {
        // The picker is the chooser started for a result. The empty loop drains any other started
        // intents so later reads only see new ones.
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        while (shadowOf(a).getNextStartedActivity() != null) ;
        return chooser;
    }

    @Test
    public void galleryPhoto_withMark_toResult_saveShareAndLeave() throws Exception {
        File own = photo(400, 300);
        PhotoActivity pick = galleryFromHome();
        answerPermission(pick, true);
        // Only the image-reading permission is requested.
        assertArrayEquals(new String[]{"android.permission.READ_MEDIA_IMAGES"},
                shadowOf(pick).getLastRequestedPermission().requestedPermissions);

        // the picker opens; the user picks their photo from a provider
        Intent chooser = picker(pick);
        Intent get = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        Uri picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Registers the photo's bytes for the picked content URI so the screen's resolver can open
        // it.
        shadowOf(pick.getContentResolver()).registerInputStream(picked, Files.newInputStream(own.toPath()));
        shadowOf(pick).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        // PhotoActivity copies the picture in the background and finishes once it has started the
        // preview.
        await(pick::isFinishing);

        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Time1.class, next.getSerializableExtra("clazz"));
        // The file handed to the preview is an exact copy of the picked bytes.
        assertArrayEquals(Files.readAllBytes(own.toPath()),
                Files.readAllBytes(new File(next.getStringExtra("path")).toPath()));

        // the photo shows with the mark, in a frame of the photo's proportions
        PhotoPreviewActivity pre = Robolectric.buildActivity(PhotoPreviewActivity.class, next).setup().get();
        // (the frame is fitted once laid out, which may take another pass)
        await(() -> pre.bitmap != null && pre.binding.frame.getHeight() > 0 && Math.abs(
                pre.binding.frame.getWidth() / (float) pre.binding.frame.getHeight() - 4 / 3f) < 0.02f);
        assertTrue(pre.touchLayout instanceof Time1);
        assertEquals(pre.binding.frame, pre.touchLayout.getParent());
        // The bar starts hidden.
        assertEquals(View.GONE, pre.binding.bar.getVisibility());

        // another mark from the mark dialog; the dialog closes
        pre.binding.mark.performClick();
        idle();
        MarkDlg dlg = (MarkDlg) pre.getSupportFragmentManager().findFragmentByTag("mark");
        // While the mark dialog is open, the screen keeps it in its dialog field.
        assertEquals(dlg, pre.dialog);
        // Row 0 of the dialog's first page is Time0. It takes the old mark's place at index 1, and
        // the frame still has two children, so Time1 was removed.
        row(firstPage(dlg.getChildFragmentManager()), 0).itemView.performClick();
        idle();
        assertTrue(pre.touchLayout instanceof Time0);
        assertEquals(1, pre.binding.frame.indexOfChild(pre.touchLayout));
        assertEquals(2, pre.binding.frame.getChildCount());
        // Picking a mark closes the dialog and clears both the field and the fragment.
        assertNull(pre.dialog);
        assertNull(pre.getSupportFragmentManager().findFragmentByTag("mark"));

        // scaled by the seek bar, from half to one and a half of its own scale
        float own0 = new Time0(pre).getScale();
        pre.binding.seek.setProgress(100);
        assertEquals(own0 * 1.5f, pre.touchLayout.getScaleX(), 0.001f);
        pre.binding.seek.setProgress(0);
        assertEquals(own0 * 0.5f, pre.touchLayout.getScaleY(), 0.001f);

        // finish: the result file is the photo with the mark drawn in at the bottom left
        pre.binding.over.performClick();
        await(() -> shadowOf(pre).peekNextStartedActivity() != null);
        Intent res = shadowOf(pre).getNextStartedActivity();
        assertEquals(PhotoPreview2Activity.class.getName(), res.getComponent().getClassName());
        String path = res.getStringExtra("path");
        byte[] jpeg = Files.readAllBytes(new File(path).toPath());
        Bitmap out = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The output keeps the photo's own 400 by 300 size, not the size of the frame on screen.
        assertEquals(400, out.getWidth());
        assertEquals(300, out.getHeight());
        // The top right and the centre stay the photo's colour, within JPEG tolerance.
        assertTrue(near(out.getPixel(390, 10), PHOTO));
        assertTrue(near(out.getPixel(200, 150), PHOTO));
        int marked = 0;
        // Counts differing pixels in the bottom-left quarter. More than 200 shows the mark was
        // drawn there.
        for (int x = 0; x < 200; x++) {
            for (int y = 150; y < 300; y++) if (!near(out.getPixel(x, y), PHOTO)) marked++;
        }
        assertTrue("mark pixels " + marked, marked > 200);

        // the result screen: image shown, share, save into the gallery, leaving deletes the file
        ActivityController<PhotoPreview2Activity> screen = Robolectric.buildActivity(PhotoPreview2Activity.class, res).setup();
        PhotoPreview2Activity result = screen.get();
        // The result screen loads the image asynchronously.
        await(() -> result.binding.image.getDrawable() != null);

        result.binding.share.performClick();
        // Share wraps an ACTION_SEND in a chooser, with a content URI from the provider that
        // grants read access.
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("com.wmcamera.shsh.provider", stream.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI path is "/cache/" plus the result file's name, so the provider exposes the file
        // from a cache root.
        assertEquals("/cache/" + new File(path).getName(), stream.getPath());

        // Robolectric's media store gives the first picture id 1; its bytes are read back through it
        Uri first = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // Saving inserts into the media store, toasts 导出成功 and finishes.
        result.binding.save.performClick();
        await(result::isFinishing);
        assertEquals("导出成功", ShadowToast.getTextOfLatestToast());
        try (InputStream gallery = App.getInstance().getContentResolver().openInputStream(first)) {
            assertArrayEquals(Files.readAllBytes(new File(path).toPath()), gallery.readAllBytes());
        }
        // The saved row is a JPEG under Pictures, with IS_PENDING back at 0, so the entry is
        // complete.
        try (Cursor c = App.getInstance().getContentResolver().query(first, new String[]{
                MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.RELATIVE_PATH, MediaStore.Images.Media.IS_PENDING},
                null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("image/jpeg", c.getString(0));
            assertEquals("Pictures", c.getString(1));
            assertEquals(0, c.getInt(2));
        }

        // The result file survives until the screen is destroyed, and destroying it deletes the
        // file.
        assertTrue(new File(path).exists());
        screen.pause().stop().destroy();
        assertFalse(new File(path).exists());
    }

    @Test
    public void storageRefused_forGoodShowsSettingsDialog_plainRefusalCloses_cancelledOrUnreadablePickCloses() throws Exception {
        // Starts PhotoActivity directly with the mark class, skipping the home screen.
        Intent intent = new Intent(App.getInstance(), PhotoActivity.class).putExtra("clazz", Time1.class);
        PhotoActivity pick = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        answerPermission(pick, false); // the system will not ask again: no rationale to show
        // Refusal without a rationale shows this dialog. Its positive button opens the app's
        // details in Settings and finishes the screen.
        AlertDialog dlg = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dlg.isShowing());
        assertEquals("需要您在设置中授予读写存储权限", ((TextView) dlg.findViewById(android.R.id.message)).getText().toString());
        dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(pick).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.wmcamera.shsh", settings.getDataString());
        assertTrue(pick.isFinishing());

        // refused once (the system would ask again): no dialog, the screen closes
        shadowOf(App.getInstance().getPackageManager())
                .setShouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES", true);
        PhotoActivity again = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        answerPermission(again, false);
        // A refusal with a rationale shows no new dialog (the latest is still the old one) and
        // just finishes.
        assertEquals(dlg, ShadowDialog.getLatestDialog());
        assertTrue(again.isFinishing());

        // granted, then the picker is cancelled: the screen closes without a preview
        PhotoActivity third = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        answerPermission(third, true);
        Intent chooser = picker(third);
        // A cancelled pick finishes the screen and starts nothing.
        shadowOf(third).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(third.isFinishing());
        assertNull(shadowOf(third).getNextStartedActivity());

        // with the permission held, the picker opens at once; a picked image that cannot be read
        // closes the screen without a preview
        PhotoActivity fourth = Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
        // The grant given to the third screen is still held on the application, so no request is
        // made and the picker opens at once.
        assertNull(shadowOf(fourth).getLastRequestedPermission());
        chooser = picker(fourth);
        // No stream is registered for this URI, so reading it fails in the background and the
        // screen closes without a preview.
        Uri gone = Uri.parse("content://com.android.providers.media.documents/document/image%3A8");
        shadowOf(fourth).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(gone));
        await(fourth::isFinishing);
        assertNull(shadowOf(fourth).getNextStartedActivity());
    }

    @Test
    public void markDialog_recreatedWithItsScreen_keepsEachTabsMarks() throws Exception {
        // Starts the preview directly with a picture path supplied by EditFlowTest.png().
        Intent intent = new Intent(App.getInstance(), PhotoPreviewActivity.class).putExtra("path", EditFlowTest.png());
        ActivityController<PhotoPreviewActivity> screen = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup();
        screen.get().binding.mark.performClick();
        idle();
        // Recreating with the dialog open makes the fragment manager restore it under the same
        // tag. Its work page must still build the type 1 list whose first mark is Time2.
        screen.recreate();
        idle();
        MarkDlg dlg = (MarkDlg) screen.get().getSupportFragmentManager().findFragmentByTag("mark");
        dlg.binding.pager.setCurrentItem(1);
        idle();
        MarkListFragment work = (MarkListFragment) dlg.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        assertEquals(1, work.type);
        assertEquals(Time2.class, ((MarListAdapter) work.binding.list.getAdapter()).layoutClasses.get(0));
    }

    /**
     * Colours match when each channel differs by less than 12, which absorbs JPEG compression.
     */
    static boolean near(int c, int d) {
        return Math.abs(Color.red(c) - Color.red(d)) < 12 && Math.abs(Color.green(c) - Color.green(d)) < 12
                && Math.abs(Color.blue(c) - Color.blue(d)) < 12;
    }
}
