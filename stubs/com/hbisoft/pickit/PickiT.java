// Stands in for com.hbisoft.pickit.PickiT: turns a picked content URI into a file path, copying the content into the app's cache.
package com.hbisoft.pickit;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands a file URI's path straight back and copies any other content into the cache's pickit
 * folder on a worker thread, posting progress and the result on the main thread; unlike the real
 * PickiT, which first tries to resolve a local path from the provider, this stub copies every
 * non-file URI and reports it with wasUnknownProvider true.
 */
public class PickiT {
    private final Context context;
    private final PickiTCallbacks listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean keepName = true;

    public PickiT(Context context, PickiTCallbacks listener, Activity activity) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /** Whether the copy keeps the picked content's own name; false names it pickit_<time>.<ext>. */
    public void i(boolean keepName) {
        this.keepName = keepName;
    }

    /** Reports the path of a file URI at once; copies any other content off the main thread. */
    public void getPath(Uri uri, int apiLevel) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            listener.PickiTonCompleteListener(uri.getPath(), false, false, true, "");
            return;
        }
        listener.b();
        new Thread(() -> copy(uri)).start();
    }

    private void copy(Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        File dir = new File(context.getCacheDir(), "pickit");
        dir.mkdirs();
        File file = new File(dir, name(resolver, uri));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            long size = size(resolver, uri);
            long done = 0;
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                done += n;
                if (size > 0) {
                    int progress = (int) (done * 100 / size);
                    main.post(() -> listener.PickiTonProgressUpdate(progress));
                }
            }
        } catch (Exception e) {
            file.delete();
            String reason = String.valueOf(e.getMessage());
            main.post(() -> listener.PickiTonCompleteListener(null, false, true, false, reason));
            return;
        }
        main.post(() -> {
            listener.c();
            listener.PickiTonCompleteListener(file.getAbsolutePath(), false, true, true, "");
        });
    }

    private String name(ContentResolver resolver, Uri uri) {
        if (keepName) {
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getString(0) != null) {
                    return new File(c.getString(0)).getName();
                }
            } catch (Exception ignored) {
            }
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        return "pickit_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext);
    }

    private static long size(ContentResolver resolver, Uri uri) {
        try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (c != null && c.moveToFirst() && !c.isNull(0)) return c.getLong(0);
        } catch (Exception ignored) {
        }
        return -1;
    }
}
