/*
 * Offers a rewarded ad in a full-screen dialog and returns result true once the ad callback runs.
 * The static rewarded flag is set on the first watch tap and is shared by every instance. While it
 * stays true, later dialogs in the same process start the ad as soon as their view is created,
 * without waiting for a tap.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrirel.watermark.ac.BaseActivity;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.databinding.DlgRewardBinding;

public class RewardDlg extends FullScreenDlg {

    public DlgRewardBinding binding;
    /**
     * Nothing in this class resets it, so it outlives a single dialog.
     */
    public static boolean rewarded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DlgRewardBinding.inflate(inflater, container, false);
        binding.closeIcon.setOnClickListener(this::onCloseClicked);
        binding.button.setOnClickListener(this::onWatchClicked);
        if (rewarded) {
            showRewardAd();
        }
        return binding.getRoot();
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onWatchClicked(View v) {
        rewarded = true;
        showRewardAd();
    }

    public final void showRewardAd() {
        // A detached fragment has a null activity, and the call below would then throw. A
        // non-BaseActivity host fails at the cast.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.showRewardAdWithTip(ADType.REWARD, new Runnable() {
            @Override
            public void run() {
                // Result true is delivered only from the ad callback; closing the dialog delivers
                // false.
                dismissWithResult(true, null);
            }
        });
    }
}
