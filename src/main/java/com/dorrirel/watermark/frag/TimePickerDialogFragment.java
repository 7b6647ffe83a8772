/*
 * Shows a time picker at the bottom of the screen and reports the chosen hour, minute and, when
 * enabled, second to an OnTimeChooseListener. onCreateDialog builds a dimmed, full-width window
 * pinned to the bottom edge. onCreateView uses withSeconds to choose between two layouts and
 * starts the wheels at the current clock time. On confirm, the picker view's class decides which
 * getters are read, and the hour-minute picker reports -1 for the second. setWithSeconds and
 * setAnimated must be called before show, because they are read while the view and window are
 * built.
 */
package com.dorrirel.watermark.frag;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.menu.myapplication.R;
import com.ycuwq.datepicker.time.HourAndMinutePicker;
import com.ycuwq.datepicker.time.HourMinuteSecondPicker;

import java.util.Calendar;

/**
 * 时、分日期选择器的日期选择对话框
 */
public class TimePickerDialogFragment extends FullScreenDlg {

    /**
     * Picks which layout is inflated: dialog_hour (with seconds) when true, dialog_hour2 when false.
     */
    public boolean withSeconds;
    /**
     * Read in onCreateDialog. When true, the window uses the picker library's dialog animation.
     */
    public boolean animated = true;
    public Button confirmButton;
    public Button cancelButton;
    public View pickerView;
    /**
     * Read only when confirm is pressed. If it is null, confirm just dismisses.
     */
    public OnTimeChooseListener listener;

    public void setWithSeconds(boolean withSeconds) {
        this.withSeconds = withSeconds;
    }

    /**
     * 视图创建完成后调用，供子类扩展
     */
    public void initPicker() {
    }

    public interface OnTimeChooseListener {
        void onTimeChosen(int hour, int minute, int second);
    }

    public void setListener(OnTimeChooseListener listener) {
        this.listener = listener;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogTheme) {
            @Override
            public void onBackPressed() {
                dismiss();
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(com.dorrirel.watermark.R.layout.dialog_hour);
        // A touch outside the window closes the dialog like cancel does, without calling the
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            if (animated) {
                window.getAttributes().windowAnimations = com.ycuwq.datepicker.R.style.
                        DatePickerDialogAnim;
            }
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Pinned to the bottom edge at full width with a 0.35 dim behind it. FLAG_DIM_BEHIND
            // is what makes dimAmount take effect.
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.dimAmount = 0.35f;
            window.setAttributes(wlp);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(withSeconds ? com.dorrirel.watermark.R.layout.dialog_hour
                : com.dorrirel.watermark.R.layout.dialog_hour2, container, false);
        // Both layouts must give their picker this same id. From here on, the view's class decides
        // how it is set and read, not withSeconds.
        pickerView = layout.findViewById(com.dorrirel.watermark.R.id.dayPicker_dialog);
        // A transparent picker lets the dialog's own background show through.
        pickerView.setBackgroundColor(Color.TRANSPARENT);
        // The wheels start at the device's current local time, using the 0 to 23 hour. For
        // example, 14:07:33 sets hour 14, minute 7 and second 33, and the hour-minute picker
        // ignores the seconds.
        Calendar calendar = Calendar.getInstance();
        if (pickerView instanceof HourMinuteSecondPicker) {
            ((HourMinuteSecondPicker) pickerView).setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        } else if (pickerView instanceof HourAndMinutePicker) {
            ((HourAndMinutePicker) pickerView).setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));
        }
        cancelButton = layout.findViewById(com.dorrirel.watermark.R.id.btn_dialog_date_cancel);
        confirmButton = layout.findViewById(com.dorrirel.watermark.R.id.btn_dialog_date_decide);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // If the view is neither picker type, no callback is made, but the dialog
                    // still closes.
                    if (pickerView instanceof HourMinuteSecondPicker) {
                        HourMinuteSecondPicker picker = (HourMinuteSecondPicker) pickerView;
                        int h = picker.getHour();
                        int m = picker.getMinute();
                        int s = picker.getSecond();
                        listener.onTimeChosen(h, m, s);
                    } else if (pickerView instanceof HourAndMinutePicker) {
                        HourAndMinutePicker picker = (HourAndMinutePicker) pickerView;
                        int h = picker.getHour();
                        int m = picker.getMinute();
                        // -1 marks the missing second. InputDlg's formatter leaves out the seconds
                        // part for any negative value.
                        listener.onTimeChosen(h, m, -1);
                    }
                }
                dismiss();
            }
        });

        // Runs after the picker view and both buttons are assigned, so an override can read them.
        initPicker();
        return layout;
    }
}
