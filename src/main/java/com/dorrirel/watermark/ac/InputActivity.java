/*
 * Small editor screen that receives an EditItem under the "item" extra, lets the user type its
 * value and returns the edited item as the result. The caller must supply the item, since onCreate
 * reads its label directly. The cancel view finishes without setting a result, so the caller sees
 * a cancelled result.
 */
package com.dorrirel.watermark.ac;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.AcInputBinding;

public class InputActivity extends BaseActivity {

    public AcInputBinding binding;

    public EditItem item;

    @Override
    public ADType getAdType() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = AcInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.view.setOnClickListener(this::onCancelClick);
        binding.ok.setOnClickListener(this::onConfirmClick);

        item = getIntent().getParcelableExtra("item");
        binding.tv.setText("输入" + item.label);
        // Only a non-empty stored value is pre-filled.
        if (!TextUtils.isEmpty(item.value)) binding.edit.setText(item.value);
    }

    private void onCancelClick(View v) {
        finish();
    }

    private void onConfirmClick(View v) {
        Intent intent = new Intent();
        // The value is trimmed, so whitespace-only input comes back as an empty string. The same
        // item object carries the change back under "item".
        item.value = binding.edit.getText()
                .toString()
                .trim();
        intent.putExtra("item", item);
        setResult(RESULT_OK, intent);
        finish();
    }
}
