package com.dorrirel.watermark;

import android.graphics.BitmapFactory;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in camera for the tests: Robolectric's own camera shadow, except that a picture hands the
 * JPEG callback the bytes of the image file named by the system property "camera.image" (the host
 * shadow hands back no data), and the picture size it reports is that image's. Without the
 * property it behaves as the host shadow.
 */
@Implements(Camera.class)
public class CameraImageShadow extends ShadowCamera {
    public static final String IMAGE = "camera.image";

    @RealObject
    private Camera camera;

    /** The image's bytes, or null when the run names none. */
    private static byte[] image() {
        String path = System.getProperty(IMAGE);
        if (path == null) return null;
        try {
            return Files.readAllBytes(Paths.get(path));
        } catch (IOException e) {
            throw new IllegalStateException("camera.image cannot be read: " + path, e);
        }
    }

    @Implementation
    @Override
    protected Camera.Parameters getParameters() {
        Camera.Parameters parameters = super.getParameters();
        byte[] data = image();
        if (data != null) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
            parameters.setPictureSize(bounds.outWidth, bounds.outHeight);
        }
        return parameters;
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
            Camera.PictureCallback jpeg) {
        byte[] data = image();
        if (data == null) {
            super.takePicture(shutter, raw, jpeg);
            return;
        }
        if (shutter != null) shutter.onShutter();
        if (raw != null) raw.onPictureTaken(null, camera);
        if (jpeg != null) jpeg.onPictureTaken(data, camera);
    }
}
