/*
 * Shows the privacy terms, taken from the privacy_content string as rich text, and asks the user
 * to agree. Agree calls dismissWithResult(true, null), and cancel calls plain dismiss.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.databinding.DlgRightBinding;
import com.dorrirel.watermark.utils.Utils;

public class RightDlg extends FullScreenDlg {

    public DlgRightBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DlgRightBinding.inflate(inflater, container, false);
        binding.cancel.setOnClickListener(this::onCloseClicked);
        binding.ok.setOnClickListener(this::onAgreeClicked);
        Utils.setRichText(binding.text, getString(R.string.privacy_content));
        return binding.getRoot();
    }

    /**
     * Cancel closes with result false. Agree closes with result true.
     */
    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onAgreeClicked(View v) {
        // Carries no payload; only the true flag is passed back.
        dismissWithResult(true, null);
    }
}
