// Stand-in for com.ycuwq.datepicker's HourMinuteSecondPicker: hour, minute and second wheels.
package com.ycuwq.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class HourMinuteSecondPicker extends HourAndMinutePicker {
    final NumberPicker secondPicker;

    public HourMinuteSecondPicker(Context context) {
        this(context, null);
    }

    public HourMinuteSecondPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        secondPicker = addWheel(59);
    }

    /** Moves the wheels to the given time. */
    public void setTime(int hour, int minute, int second) {
        setTime(hour, minute);
        secondPicker.setValue(second);
    }

    public int getSecond() {
        return secondPicker.getValue();
    }
}
