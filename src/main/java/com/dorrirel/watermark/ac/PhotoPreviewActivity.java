/*
 * Lays a mark over a picked photo and bakes the two into one image. onCreate wires the buttons,
 * puts a full-size ImageView behind the mark and starts decoding the photo in the background.
 * onPhotoLoaded then stores the bitmap, hides the progress bar and resizes the frame so frame and
 * photo share proportions. The mark lives in touchLayout and its size is always baseScale times
 * the seek factor, so switchMark must reset baseScale before calling applyScale. onOverClick reads
 * frame and mark on the main thread, writes the JPEG on TaskEngine and comes back to the main
 * thread to open the next screen.
 */
package com.dorrirel.watermark.ac;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.databinding.ActivityPicturePreview2Binding;
import com.dorrirel.watermark.frag.BaseDialogFragment;
import com.dorrirel.watermark.frag.MarkDlg;
import com.dorrirel.watermark.mark.Time0;
import com.dorrirel.watermark.utils.SaveUtils;
import com.dorrirel.watermark.utils.ToastUtil;
import com.dorrirel.watermark.view.TouchFrameLayout;
import com.plata.base.aclr.common.TaskEngine;

import java.io.File;

/**
 * The picked photo ("path") with the chosen mark ("clazz", Time0 without it) over it, in a frame
 * sized to the photo. The mark button shows MarkDlg, the seek bar scales the mark, over draws photo
 * and mark into one file and opens PhotoPreview2Activity with its "path".
 */
public class PhotoPreviewActivity extends LocUpdateActivity {
    public ActivityPicturePreview2Binding binding;
    public String path;
    /**
     * Null until the decode finishes, and onOverClick does nothing while it is.
     */
    public Bitmap bitmap;
    public ImageView photo;
    public TouchFrameLayout touchLayout;
    // the mark's own scale, which the seek bar scales from half to one and a half
    public float baseScale;
    /**
     * Non-null while the mark dialog is showing, which keeps a second one from opening.
     */
    public MarkDlg dialog;

    @Override
    public ADType getAdType() {
        return ADType.RECORD_XP;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = ActivityPicturePreview2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        path = getIntent().getStringExtra("path");

        binding.back.setOnClickListener(v -> finish());
        binding.mark.setOnClickListener(this::onMarkClick);
        binding.over.setOnClickListener(this::onOverClick);
        binding.seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                applyScale();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        photo = new ImageView(this);
        // FIT_XY stretches the photo to the frame. The photo comes out undistorted only because
        // fitFrame gives the frame the photo's aspect ratio.
        photo.setScaleType(ImageView.ScaleType.FIT_XY);
        binding.frame.addView(photo, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The cast is unchecked. If the extra names a class without a Context constructor,
        // switchMark only logs the failure and no mark is added.
        Class clazz = getIntent().hasExtra("clazz") ? (Class) getIntent().getSerializableExtra("clazz") : Time0.class;
        switchMark(clazz);

        // Decoded off the main thread, turned upright as the file says and at most 2048 px a side.
        TaskEngine.getInstance().submit(() -> {
            try {
                Bitmap b = Glide.with(getApplicationContext()).asBitmap().load(path)
                        .disallowHardwareConfig().downsample(DownsampleStrategy.CENTER_INSIDE)
                        .submit(2048, 2048).get();
                // The result goes back through uiHandler because views may only be touched on the
                // main thread.
                uiHandler.post(() -> onPhotoLoaded(b));
            } catch (Throwable e) {
                e.printStackTrace();
                uiHandler.post(() -> {
                    ToastUtil.show("图片加载失败");
                    finish();
                });
            }
        });
    }

    public final void onPhotoLoaded(Bitmap b) {
        bitmap = b;
        photo.setImageBitmap(b);
        binding.bar.setVisibility(View.GONE);
        fitFrame();
    }

    /** Shrinks the frame from the space it was given to the photo's proportions. */
    public final void fitFrame() {
        // Width 0 means the frame has not been laid out yet. The fit retries every 300 ms until it
        // has a size.
        if (binding.frame.getWidth() == 0) {
            uiHandler.postDelayed(this::fitFrame, 300);
            return;
        }
        // The smaller ratio keeps the whole photo inside the frame: a 1000×800 frame and a
        // 2000×1000 photo give s = min(0.5, 0.8) = 0.5, so the frame becomes 1000×500.
        float s = Math.min(binding.frame.getWidth() / (float) bitmap.getWidth(),
                binding.frame.getHeight() / (float) bitmap.getHeight());
        ViewGroup.LayoutParams lp = binding.frame.getLayoutParams();
        lp.width = Math.round(bitmap.getWidth() * s);
        lp.height = Math.round(bitmap.getHeight() * s);
        binding.frame.setLayoutParams(lp);
    }

    @Override
    public TouchFrameLayout getTouchLayout() {
        return touchLayout;
    }

    /** Puts a new mark of this class in the place of the current one, at the frame's bottom left. */
    public void switchMark(Class<? extends TouchFrameLayout> clazz) {
        try {
            // If construction fails, the old mark stays in place and only a stack trace is
            // printed.
            TouchFrameLayout layout = clazz.getDeclaredConstructor(Context.class).newInstance(this);
            if (touchLayout != null) binding.frame.removeView(touchLayout);
            touchLayout = layout;
            // Stored before applyScale changes the mark. The slider then always multiplies the
            // mark's own scale and never a scale it has already applied.
            baseScale = layout.getScale();
            addMark(binding.frame, layout);
            applyScale();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (dialog != null) dialog.dismiss();
    }

    public final void applyScale() {
        if (touchLayout != null) {
            // The factor is 0.5 plus progress/100: progress 0 halves the base scale, 50 keeps it,
            // and 100 makes it one and a half.
            touchLayout.setScale(baseScale * (0.5f + binding.seek.getProgress() / 100f));
        }
    }

    public final void onMarkClick(View v) {
        if (dialog != null) return;
        dialog = new MarkDlg();
        // Clears the preview activity's dialog reference once the dialog is dismissed.
        dialog.setDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onResult(boolean result, Object data) {
                // Both arguments are ignored, so the reference is cleared whatever result the
                // dialog reports.
                dialog = null;
            }
        });
        dialog.show(getSupportFragmentManager(), "mark");
    }

    /** Draws the mark into a copy of the photo at its place and scale, scaled from frame to photo. */
    public final void onOverClick(View v) {
        if (bitmap == null) return;
        // Drawing on a mutable copy leaves the displayed bitmap untouched, so the button can be
        // pressed again with the same photo.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawMark(out, binding.frame, touchLayout);

        // The bar stays up while the file is written, and both outcomes below hide it again.
        binding.bar.setVisibility(View.VISIBLE);
        // The millisecond timestamp gives every result its own cache file name.
        File file = new File(getCacheDir(), "mark_" + System.currentTimeMillis() + ".jpg");
        TaskEngine.getInstance().submit(() -> {
            // Runs on a TaskEngine thread; out is not used anywhere else once it is handed over
            // here.
            boolean written = SaveUtils.saveJpeg(out, file);
            uiHandler.post(() -> {
                binding.bar.setVisibility(View.GONE);
                if (!written) {
                    ToastUtil.show("保存失败");
                    return;
                }
                Intent intent = new Intent(this, PhotoPreview2Activity.class);
                intent.putExtra("path", file.getAbsolutePath());
                startActivity(intent);
            });
        });
    }
}
