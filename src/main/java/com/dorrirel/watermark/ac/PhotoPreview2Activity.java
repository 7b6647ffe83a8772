/*
 * Preview screen for an image file given by path, with share, save-to-gallery and close actions.
 * The image loads through Glide once the view has a size. Saving runs as a background task and
 * posts its result back to the UI handler. The file at imagePath is deleted when the activity is
 * destroyed, so saving and sharing must happen while this screen is open.
 */
package com.dorrirel.watermark.ac;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.plata.base.aclr.common.SilentTask;
import com.plata.base.aclr.common.TaskEngine;
import com.plata.base.utils.WeakHandler;
import com.dorrirel.watermark.App;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.databinding.ActivityPicturePreviewBinding;
import com.dorrirel.watermark.utils.SaveUtils;
import com.dorrirel.watermark.utils.ToastUtil;

import java.io.File;

public class PhotoPreview2Activity extends BaseActivity {

    public String imagePath;
    public ActivityPicturePreviewBinding binding;

    @Override
    public ADType getAdType() {
        return ADType.RECORD_XP;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = ActivityPicturePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.back.setOnClickListener(this::onBackClick);
        binding.share.setOnClickListener(this::onShareClick);
        binding.save.setOnClickListener(this::onSaveClick);
        binding.del.setOnClickListener(this::onCloseClick);

        // The "path" extra is required, because sharing, saving, loading and onDestroy all use it.
        imagePath = getIntent().getStringExtra("path");
        // Posting lets the first size check run after layout has had a chance, and loadImageTask
        // keeps retrying until the view is measured.
        uiHandler.post(loadImageTask);
    }

    public final void onCloseClick(View v) {
        finish();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onShareClick(View v) {
        shareImage();
    }

    public final void shareImage() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared for the app. Any failure, such as a path outside its configured roots, is
            // only printed.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(imagePath));
            // NEW_TASK starts the chooser in its own task, and the read grant lets the chosen app
            // open the content URI.
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(shareIntent, "分享"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void onSaveClick(View v) {
        saveImage();
    }

    private void saveImage() {
        TaskEngine.getInstance()
                .submit(new SilentTask("save") {
                    @Override
                    public void doInBackground() throws Exception {
                        // Runs off the UI thread, and the result is handed to the UI handler so
                        // the toast and finish happen on the main thread.
                        final boolean success = SaveUtils.saveImageToGallery(App.getInstance(), imagePath);
                        getSaveHandler(PhotoPreview2Activity.this).post(() -> onSaveResult(success));
                    }

                    public final void onSaveResult(final boolean success) {
                        if (success) {
                            ToastUtil.show("导出成功");
                        } else {
                            ToastUtil.show("导出失败");
                        }
                        // Finishing after either outcome leads to onDestroy, which deletes the
                        // source file even when saving failed.
                        PhotoPreview2Activity.this.finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the previewed file whichever screen supplied the path.
        new File(imagePath).delete();
    }

    // Waits until the image view has been laid out so the image can be loaded at its size
    public Runnable loadImageTask = new Runnable() {
        @Override
        public void run() {
            // A width of 0 means the view has not been laid out yet. The task retries every 300 ms
            // until the width is nonzero, then loads the image at the view's exact size.
            if (binding.image.getWidth() == 0) {
                getPreviewHandler(PhotoPreview2Activity.this).postDelayed(this, 300);
            } else {
                Glide.with(binding.image)
                        .load(imagePath)
                        .override(binding.image.getWidth(), binding.image.getHeight())
                        .into(binding.image);
            }
        }
    };

    /**
     * Both accessors return the same uiHandler and exist so the anonymous task classes can reach
     * it.
     */
    public static WeakHandler getPreviewHandler(PhotoPreview2Activity a) {
        return a.uiHandler;
    }

    public static WeakHandler getSaveHandler(PhotoPreview2Activity a) {
        return a.uiHandler;
    }
}
