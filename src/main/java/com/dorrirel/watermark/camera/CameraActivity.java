/*
 * Runs a live camera preview with a movable mark and burns the mark into each shot. Two flags gate
 * the preview. permitted, set once the camera permission is granted, lets onResume open the
 * camera; surfaceReady, set by the SurfaceHolder callbacks, lets the preview attach. Whichever of
 * openCamera or surfaceCreated happens second starts the preview. openCamera also fixes rotation
 * and the upright picture size, which both fitFrame and onPictureTaken depend on. taking stops a
 * second shutter press from calling takePicture until the preview restarts or a camera is opened
 * again.
 */
package com.dorrirel.watermark.camera;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrirel.watermark.ac.LocUpdateActivity;
import com.dorrirel.watermark.ac.PhotoPreview2Activity;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.databinding.ActivityCameraBinding;
import com.dorrirel.watermark.frag.MarkDlg;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.utils.SaveUtils;
import com.dorrirel.watermark.utils.ToastUtil;
import com.dorrirel.watermark.view.TouchFrameLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.plata.base.aclr.common.TaskEngine;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * The camera preview with a mark over it. The shutter takes the picture, draws the mark into it
 * where it sits over the preview and opens the result screen. The camera is held only while the
 * screen is in front.
 */
public class CameraActivity extends LocUpdateActivity implements SurfaceHolder.Callback {

    public ActivityCameraBinding binding;
    public TouchFrameLayout mark;
    public Camera camera;
    // Degrees the camera's picture turns clockwise to stand as the preview shows it.
    public int rotation;
    /**
     * Once true it stays true, so a return from the background reopens the camera without asking
     * again.
     */
    public boolean permitted = false;
    public boolean surfaceReady = false;
    /**
     * True from a shutter press until restartPreview or openCamera clears it. Presses in between
     * are ignored.
     */
    public boolean taking = false;
    // The picture's size as it comes out upright, which the frame takes the shape of.
    public int pictureWidth, pictureHeight;
    public MarkDlg dialog;

    @Override
    public ADType getAdType() {
        return ADType.RECORD_XP;
    }

    @Override
    public TouchFrameLayout getTouchLayout() {
        return mark;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = ActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.surface.getHolder().addCallback(this);
        binding.back.setOnClickListener(v -> finish());
        binding.mark.setOnClickListener(this::onMarkClick);
        binding.shutter.setOnClickListener(this::onShutterClick);

        // An intent without "clazz" yields null here and falls back to Time0 below. The cast is
        // unchecked.
        Class<? extends TouchFrameLayout> clazz =
                (Class<? extends TouchFrameLayout>) getIntent().getSerializableExtra("clazz");
        switchMark(clazz == null ? Time0.class : clazz);
        // The first onResume runs before the grant with permitted still false, so the camera first
        // opens from onGranted.
        requestCameraPermission();
    }

    public final void requestCameraPermission() {
        XXPermissions.with(this)
                .permission(Permission.CAMERA)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // Only a full grant opens the camera. A partial one leaves permitted false
                        // and nothing else happens.
                        if (!allGranted) return;
                        permitted = true;
                        openCamera();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        ToastUtil.show("没有相机权限，无法拍照");
                        finish();
                    }
                });
    }

    /**
     * Puts a new mark of this class in the place of the current one, at the frame's bottom left,
     * and closes the mark dialog if it is open.
     */
    public void switchMark(Class<? extends TouchFrameLayout> clazz) {
        try {
            // If construction fails, the current mark stays and only a stack trace is printed.
            TouchFrameLayout layout = clazz.getDeclaredConstructor(Context.class).newInstance(this);
            if (mark != null) binding.frame.removeView(mark);
            mark = layout;
            addMark(binding.frame, layout);
            // grows to its own scale
            layout.setScale(layout.getScale());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (dialog != null) dialog.dismiss();
    }

    public final void onMarkClick(View v) {
        if (dialog != null) return;
        dialog = new MarkDlg();
        // The reference is cleared whatever the dialog reports, so the mark button works again.
        dialog.setDismissListener((positive, extra) -> dialog = null);
        dialog.show(getSupportFragmentManager(), "mark");
    }

    @Override
    public void onResume() {
        super.onResume();
        // When onGranted has already opened the camera, openCamera returns at once because camera
        // is non-null.
        if (permitted) openCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing on every pause frees the camera for other apps. onResume reopens it if
        // permission was granted.
        releaseCamera();
    }

    /**
     * Opens the first back camera and turns its preview upright for the screen. Without one, or
     * when another app holds it, the screen says so and closes.
     */
    public final void openCamera() {
        // Guards against opening twice when onGranted and onResume both call this.
        if (camera != null) return;
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            // Camera.open throws a RuntimeException when the camera cannot be opened. camera then
            // stays null and is handled the same way as a device with no back camera.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    camera = Camera.open(i);
                    break;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (camera == null) {
            ToastUtil.show("无法打开相机");
            finish();
            return;
        }
        // degrees is how far the display is turned from its natural orientation.
        int degrees = 0;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        // Adding 360 keeps the value non-negative before the modulus: a sensor at 90 on a display
        // turned 270 gives (90 − 270 + 360) % 360 = 180.
        rotation = (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(rotation);
        Camera.Size size = camera.getParameters().getPictureSize();
        // A quarter turn swaps the sides: a 4000×3000 picture with rotation 90 gives pictureWidth
        // 3000 and pictureHeight 4000.
        pictureWidth = rotation % 180 == 0 ? size.width : size.height;
        pictureHeight = rotation % 180 == 0 ? size.height : size.width;
        fitFrame();
        // A freshly opened camera has no picture in flight, so the shutter is freed here. This
        // also clears a taking left true after opening the result screen.
        taking = false;
        // If the surface does not exist yet, surfaceCreated starts the preview once it does.
        if (surfaceReady) startPreview();
    }

    /** Shrinks the frame from the space it was given to the picture's proportions. */
    public final void fitFrame() {
        // Width 0 means the frame is not laid out yet. The fit retries every 300 ms.
        if (binding.frame.getWidth() == 0) {
            uiHandler.postDelayed(this::fitFrame, 300);
            return;
        }
        // The smaller ratio fits the picture inside the space: a 1080×1600 frame and a 3000×4000
        // picture give s = min(0.36, 0.4) = 0.36, so the frame becomes 1080×1440.
        float s = Math.min(binding.frame.getWidth() / (float) pictureWidth,
                binding.frame.getHeight() / (float) pictureHeight);
        ViewGroup.LayoutParams lp = binding.frame.getLayoutParams();
        lp.width = Math.round(pictureWidth * s);
        lp.height = Math.round(pictureHeight * s);
        binding.frame.setLayoutParams(lp);
    }

    public final void startPreview() {
        try {
            // If setPreviewDisplay throws, the exception is printed and the preview is not
            // started.
            camera.setPreviewDisplay(binding.surface.getHolder());
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void releaseCamera() {
        if (camera == null) return;
        // The preview is stopped before release. Setting camera to null lets openCamera open a
        // camera again.
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        // Covers the case where the camera opened before the surface existed.
        if (camera != null) startPreview();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
        // Only the preview stops here; the camera stays open until onPause. surfaceCreated
        // restarts the preview.
        if (camera != null) camera.stopPreview();
    }

    private void onShutterClick(View v) {
        if (camera == null || taking) return;
        taking = true;
        // Only the JPEG callback is given; the shutter and raw callbacks are null.
        camera.takePicture(null, null, (data, cam) -> onPictureTaken(data));
    }

    /**
     * Turns the picture upright, draws the mark into it at the place and scale it has over the
     * preview, scaled from frame to picture, and opens the result screen with the written file.
     */
    public final void onPictureTaken(byte[] data) {
        // decodeByteArray returns null for data it cannot decode. Missing and undecodable data
        // both free the shutter and resume the preview.
        Bitmap shot = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        if (shot == null) {
            ToastUtil.show("拍照失败");
            restartPreview();
            return;
        }
        Matrix turn = new Matrix();
        // Turning the picture by the same clockwise angle as the preview makes it match the frame
        // the mark sits in. The copy gives drawMark a mutable ARGB_8888 bitmap to draw on.
        turn.postRotate(rotation);
        Bitmap out = Bitmap.createBitmap(shot, 0, 0, shot.getWidth(), shot.getHeight(), turn, true)
                .copy(Bitmap.Config.ARGB_8888, true);
        drawMark(out, binding.frame, mark);

        // The millisecond timestamp gives each shot its own cache file name.
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        TaskEngine.getInstance().submit(() -> {
            boolean written = SaveUtils.saveJpeg(out, file);
            uiHandler.post(() -> {
                if (!written) {
                    ToastUtil.show("保存失败");
                    restartPreview();
                    return;
                }
                Intent intent = new Intent(this, PhotoPreview2Activity.class);
                intent.putExtra("path", file.getAbsolutePath());
                // taking stays true after success. Coming back from the result screen passes
                // through onPause and onResume, and openCamera clears it there.
                startActivity(intent);
            });
        });
    }

    // After a picture the camera stops its preview; this starts it again on this screen.
    private void restartPreview() {
        taking = false;
        // The camera may have been released by onPause, or the surface destroyed, while the file
        // was being written.
        if (camera != null && surfaceReady) camera.startPreview();
    }
}
