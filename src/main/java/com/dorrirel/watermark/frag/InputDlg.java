/*
 * Shows a full-screen dialog for editing one EditItem's value, either typed into a text field or
 * picked with a time or date picker, and returns the item through dismissWithResult on confirm.
 * setEditItem must be called before the view is created, because onCreateView reads the item's
 * label, value, type and key. The pickers write their formatted text into tv2. onConfirmClicked
 * then reads either tv2 or the text field, using the same type test that shaped the view.
 */
package com.dorrirel.watermark.frag;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrirel.watermark.bean.EditItem;
import com.dorrirel.watermark.databinding.AcInputBinding;
import com.dorrirel.watermark.utils.Pref;
import com.ycuwq.datepicker.date.DatePickerDialogFragment;

public class InputDlg extends FullScreenDlg {

    /**
     * Edited in place: onConfirmClicked writes the new value into this same object before
     * returning it, so any caller holding the reference sees the change too.
     */
    public EditItem editItem;
    public AcInputBinding binding;

    public void setEditItem(EditItem editItem) {
        this.editItem = editItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AcInputBinding.inflate(inflater, container, false);
        binding.view.setOnClickListener(this::onCancelClicked);
        binding.ok.setOnClickListener(this::onConfirmClicked);
        // The heading is a fixed prefix followed by the item's label. If setEditItem was not
        // called first, editItem is null and this line throws.
        binding.tv.setText("输入" + editItem.label);
        // A null or empty value leaves both the text field and tv2 at their layout defaults.
        if (!TextUtils.isEmpty(editItem.value)) {
            binding.edit.setText(editItem.value);
            // the picker rows start from the stored value, in the form the pickers write, not
            // from the mark's shown text
            binding.tv2.setText(Pref.getInstance(getContext()).getStringOrDefault(editItem.keyFor(editItem.type), null));
        }
        // type 24 is picked with the time picker, 25 with the date picker
        if (editItem.type == 24 || editItem.type == 25) {
            // For the two picker types the free-text field is hidden. tv2 and the line view take
            // its place, and tapping tv2 opens the picker.
            binding.edit.setVisibility(View.GONE);
            binding.tv2.setVisibility(View.VISIBLE);
            binding.line.setVisibility(View.VISIBLE);
            binding.tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (editItem.type == 24) {
                        // A key starting with "36" gives the time picker its seconds wheel, which
                        // picks the layout; a null key leaves it off.
                        boolean withSeconds = editItem.key != null && editItem.key.startsWith("36");
                        openTimePicker(withSeconds);
                    } else {
                        openDatePicker();
                    }
                }
            });
        }
        return binding.getRoot();
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onConfirmClicked(View v) {
        if (editItem.type == 24 || editItem.type == 25) {
            // Picker text is stored untrimmed; typed text is trimmed.
            editItem.value = binding.tv2.getText().toString();
        } else {
            editItem.value = binding.edit.getText().toString().trim();
        }

        // The payload is the same EditItem instance, now holding the new value.
        dismissWithResult(true, editItem);
    }

    public final void openDatePicker() {
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setOnDateChooseListener(new DatePickerDialogFragment.OnDateChooseListener() {
            @Override
            public void onDateChoose(int year, int month, int day) {
                // Builds year-month-day with the month and day zero-padded to two digits, so month
                // 7 and day 4 become "07" and "04". The month is written exactly as the picker
                // passes it.
                StringBuffer sb = new StringBuffer();
                sb.append(year);
                sb.append("-");
                if (month < 10) sb.append(0);
                sb.append(month);
                sb.append("-");
                if (day < 10) sb.append(0);
                sb.append(day);
                binding.tv2.setText(sb.toString());
            }
        });
        fragment.show(getChildFragmentManager(), "date");
    }

    public final void openTimePicker(boolean withSeconds) {
        TimePickerDialogFragment fragment = new TimePickerDialogFragment();
        // This flag must be set before show, because the picker reads it when it inflates its view
        // to choose a layout.
        fragment.setWithSeconds(withSeconds);
        fragment.setListener(new TimePickerDialogFragment.OnTimeChooseListener() {
            @Override
            public void onTimeChosen(int hour, int minute, int second) {
                // Hour and minute are zero-padded, so hour 9 and minute 5 give "09:05". A second
                // of 0 or more appends ":ss", so second 7 gives "09:05:07". The -1 that the
                // hour-minute picker sends leaves the seconds out.
                StringBuffer sb = new StringBuffer();
                if (hour < 10) sb.append(0);
                sb.append(hour);
                sb.append(":");
                if (minute < 10) sb.append(0);
                sb.append(minute);
                if (second >= 0) {
                    sb.append(":");
                    if (second < 10) sb.append("0");
                    sb.append(second);
                }
                binding.tv2.setText(sb.toString());
            }
        });
        fragment.show(getChildFragmentManager(), "date");
    }
}
