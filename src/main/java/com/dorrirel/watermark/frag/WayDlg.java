/*
 * Asks the user to choose one of three ways to proceed and returns the choice as an int payload
 * with result true: file gives 0, camera gives 1 and edit gives 2. Cancel and a click on the root
 * both just dismiss. The receiver maps these numbers back to actions, so changing them changes
 * behaviour there.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrirel.watermark.databinding.DlgWayBinding;

public class WayDlg extends FullScreenDlg {

    public DlgWayBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DlgWayBinding.inflate(inflater, container, false);
        binding.getRoot().setOnClickListener(this::onRootClicked);
        binding.cancel.setOnClickListener(this::onCancelClicked);
        binding.file.setOnClickListener(this::onFileClicked);
        binding.camera.setOnClickListener(this::onCameraClicked);
        binding.edit.setOnClickListener(this::onEditClicked);
        return binding.getRoot();
    }

    private void onRootClicked(View v) {
        dismiss();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    public final void onFileClicked(View v) {
        dismissWithResult(true, 0);
    }

    public final void onCameraClicked(View v) {
        dismissWithResult(true, 1);
    }

    public final void onEditClicked(View v) {
        dismissWithResult(true, 2);
    }
}
