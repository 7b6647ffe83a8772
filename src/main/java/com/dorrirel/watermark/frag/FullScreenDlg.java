package com.dorrirel.watermark.frag;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Dialog whose window fills the screen, so its layout draws its own backdrop. A window that its
 * own onCreateDialog pinned to the bottom (a sheet, like the time picker) keeps its height.
 */
public class FullScreenDlg extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            boolean sheet = window.getAttributes().gravity == Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    sheet ? window.getAttributes().height : ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
