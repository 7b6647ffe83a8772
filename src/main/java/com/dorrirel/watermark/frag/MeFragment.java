/*
 * Builds the profile tab page. The root is padded by the status bar height, each row's click opens
 * a page or starts an action, and a native feed ad fills the container when App enables that ad
 * type. sendEmail opens a mail composer for a fixed support address. If starting that activity
 * throws, it copies the address to the clipboard and shows a toast instead.
 */
package com.dorrirel.watermark.frag;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrirel.watermark.App;
import com.dorrirel.watermark.ac.BaseActivity;
import com.dorrirel.watermark.ac.FeedbackActivity;
import com.dorrirel.watermark.ac.VipActivity;
import com.dorrirel.watermark.ac.WebActivity;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.databinding.FragMeBinding;
import com.dorrirel.watermark.utils.Constant;
import com.dorrirel.watermark.utils.OnMultiTouchListener;
import com.dorrirel.watermark.utils.ToastUtil;
import com.dorrirel.watermark.utils.Utils;

public class MeFragment extends BaseTabFragment {

    public FragMeBinding binding;

    @Override
    public ADType getAdType() {
        return ADType.HOME_XP;
    }

    @Override
    public void refresh() {
        super.refresh(
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragMeBinding.inflate(inflater, container, false);
        // Top padding equal to the status bar height keeps the content from sitting under the bar.
        binding.getRoot().setPadding(0, Utils.getStatusBarHeight(getActivity()), 0, 0);
        binding.agree.setOnClickListener(this::onAgreementClicked);
        binding.privacy.setOnClickListener(this::onPrivacyClicked);
        binding.feed.setOnClickListener(this::onFeedbackClicked);
        // The about row sends the support email; it does not open an about page.
        binding.about.setOnClickListener(this::onEmailClicked);
        binding.vip.setOnClickListener(this::onVipClicked);
        // Only a tap count of exactly 1 shows the toast. Any other count reported by
        // OnMultiTouchListener is ignored.
        binding.version.setOnTouchListener(new OnMultiTouchListener() {
            @Override
            public void onMultiTap(View view, MotionEvent event, int times) {
                if (times == 1) {
                    ToastUtil.show("当前版本1.0");
                }
            }
        });
        binding.container.setRatio(0.5);
        if (App.getInstance().isAdEnabled(ADType.FEED)) {
            // Ad width is the screen width minus a 28 dp margin. For example, 1080 px at 3x
            // density gives 1080 - 84 = 996 px.
            int screenWidth = Utils.getScreenWidth();
            int margin = Utils.dp2px(getActivity(), 28.0F);
            // The next call casts the host to BaseActivity, so this page must be hosted by one
            // whenever the feed ad is enabled.
            int width = screenWidth - margin;
            ((BaseActivity) getActivity()).showNativeAd(ADType.FEED, binding.container, width);
        }
        return binding.getRoot();
    }

    private void onAgreementClicked(View v) {
        WebActivity.startWebActivity(getActivity(), Constant.agreeUrl);
    }

    private void onPrivacyClicked(View v) {
        WebActivity.startWebActivity(getActivity(), Constant.privacyUrl);
    }

    private void onFeedbackClicked(View v) {
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        startActivity(intent);
    }

    public final void sendEmail() {
        // Catches Throwable, so any failure to start a mail app ends in the clipboard fallback.
        // One such failure is having no app that handles mailto.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:support@mail.example"));
            startActivity(intent);
        } catch (Throwable e) {
            Utils.copyToClipboard("support@mail.example");
            ToastUtil.show("已复制到剪贴板");
        }
    }

    private void onEmailClicked(View v) {
        sendEmail();
    }

    private void onVipClicked(View v) {
        Intent intent = new Intent(getActivity(), VipActivity.class);
        startActivity(intent);
    }
}
