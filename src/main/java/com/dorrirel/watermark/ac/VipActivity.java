/*
 * Shows the VIP screen: a four-column grid from VipRightAdapter, a three-column grid from
 * VipTypeAdapter, an agreement line that links to Constant.agreeUrl, a back button that closes the
 * screen and a purchase button.
 */
package com.dorrirel.watermark.ac;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.adapter.VipRightAdapter;
import com.dorrirel.watermark.adapter.VipTypeAdapter;
import com.dorrirel.watermark.databinding.AcVipBinding;
import com.dorrirel.watermark.utils.Constant;
import com.dorrirel.watermark.utils.Utils;

public class VipActivity extends BaseActivity {
    public AcVipBinding binding;

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public ADType getAdType() {
        return ADType.RECORD_XP;
    }

    private void onCloseClicked(View v) {
        finish();
    }

    private static void onPurchaseClicked(View v) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcVipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This screen returns false from needsStatusBarPadding, so the top bar is padded by the
        // status bar height here to keep its content below it.
        binding.top.setPadding(0, Utils.getStatusBarHeight(this), 0, 0);
        binding.list.setLayoutManager(new GridLayoutManager(this, 4));
        binding.list.setAdapter(new VipRightAdapter());
        binding.list1.setLayoutManager(new GridLayoutManager(this, 3));
        binding.list1.setAdapter(new VipTypeAdapter());
        binding.back.setOnClickListener(this::onCloseClicked);
        Utils.setLinkText(binding.agree, getString(R.string.vip_content), Constant.agreeUrl);
        binding.btn.setOnClickListener(VipActivity::onPurchaseClicked);
    }


}
