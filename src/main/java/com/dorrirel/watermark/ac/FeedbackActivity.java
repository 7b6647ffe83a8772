/*
 * Feedback screen that collects a category and a text description and, once both are present,
 * shows a confirmation toast and closes after a short delay. The category comes from a FeedDlg
 * result, which is stored in feedbackType and shown as a label. The text field shows a live
 * character count.
 */
package com.dorrirel.watermark.ac;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.plata.base.utils.WeakHandler;
import com.dorrirel.watermark.ad.ADType;
import com.dorrirel.watermark.databinding.ActivityFeedbackBinding;
import com.dorrirel.watermark.frag.BaseDialogFragment;
import com.dorrirel.watermark.frag.FeedDlg;
import com.dorrirel.watermark.utils.ToastUtil;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity {

    /**
     * Used to delay the confirmation toast and finish by 500 ms.
     */
    public WeakHandler handler = new WeakHandler();

    public ActivityFeedbackBinding binding;

    /**
     * -1 means no category has been chosen yet, and submitFeedback stops with a prompt while it
     * stays -1.
     */
    public int feedbackType = -1;//反馈类型

    @Override
    public ADType getAdType() {
        return ADType.RECORD_XP;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstance) {
        super.onCreate(savedInstance);
        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //监听反馈内容输入情况
        binding.et.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 100; for example, 37 characters gives "37/100".
                // No limit is enforced in this listener.
                binding.tv.setText(s.length() + "/100");
            }
        });

        binding.back.setOnClickListener(this::onBackClick);
        binding.ok.setOnClickListener(this::onSubmitClick);
        binding.type.setOnClickListener(this::onTypeClick);
    }

    public final void onTypeClick(View v) {
        BaseDialogFragment dlg = new FeedDlg();
        dlg.setDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onResult(boolean positive, Object extra) {
                // Only a positive result with an Integer extra changes the type. Cancelling keeps
                // the previous choice, which may still be -1.
                if (positive && extra instanceof Integer) {
                    feedbackType = (int) extra;
                    // 0, 1 and 2 map to named categories. Any other integer is labelled as other,
                    // while feedbackType keeps that number.
                    switch (feedbackType) {
                        case 0:
                            binding.type.setText("产品建议");
                            break;
                        case 1:
                            binding.type.setText("功能bug");
                            break;
                        case 2:
                            binding.type.setText("会员充值");
                            break;
                        default:
                            binding.type.setText("其他");
                            break;
                    }
                }
            }
        });
        dlg.show(getSupportFragmentManager(), "type");
    }

    public final void submitFeedback() {
        if (feedbackType == -1) {
            ToastUtil.show("请选择反馈类型");
            return;
        }
        // Because of trim, whitespace-only text counts as empty.
        if (TextUtils.isEmpty(binding.et.getText()
                .toString()
                .trim())) {
            ToastUtil.show("请描述您的建议或问题");
            return;
        }
        // Both checks passed, so the toast and finish run 500 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show("已提交");
                finish();
            }
        }, 500);
    }

    public final void onSubmitClick(View v) {
        submitFeedback();
    }

    public final void onBackClick(View v) {
        finish();
    }
}
