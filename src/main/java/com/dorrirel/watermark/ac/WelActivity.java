/*
 * Shows welcome pages in a pager fed by WelAdapter; advanceOrEnter moves to the next page or, on
 * the last one, opens MainActivity and closes this screen.
 */
package com.dorrirel.watermark.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.adapter.WelAdapter;
import com.dorrirel.watermark.databinding.AcWelBinding;

public class WelActivity extends BaseActivity {
    public AcWelBinding binding;

    @Override
    public ADType getAdType() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AcWelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.pager.setAdapter(new WelAdapter(getSupportFragmentManager()));
    }

    public void advanceOrEnter(boolean isLast) {
        // Not the last page: step the pager forward one, e.g. from index 0 to 1.
        if (!isLast) {
            int index = binding.pager.getCurrentItem();
            binding.pager.setCurrentItem(index + 1);
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press is swallowed, so back does not leave the welcome pages.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
