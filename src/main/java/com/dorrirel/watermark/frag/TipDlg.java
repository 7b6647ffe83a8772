/*
 * Shows a full-screen tip with one confirm button. The button returns result true through
 * dismissWithResult, and a click on the root outside it only dismisses.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrirel.watermark.databinding.AdTipBinding;

public class TipDlg extends FullScreenDlg {

    public AdTipBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AdTipBinding.inflate(inflater, container, false);
        binding.btn.setOnClickListener(this::onConfirmClicked);
        binding.getRoot().setOnClickListener(this::onCloseClicked);
        return binding.getRoot();
    }

    private void onConfirmClicked(View v) {
        dismissWithResult(true, null);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

}
