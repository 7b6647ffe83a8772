package com.dorrirel.watermark.ac;

import com.dorrirel.watermark.frag.BaseDialogFragment;

// Clears the preview activity's dialog reference once the dialog is dismissed.
class PhotoPreviewActivity$2 implements BaseDialogFragment.OnDismissListener {
    public final PhotoPreviewActivity activity;

    public PhotoPreviewActivity$2(PhotoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean result, Object addUrl) {
        // Both arguments are ignored, so the reference is cleared whatever result the dialog
        // reports.
        activity.dialog = null;
    }
}
