/*
 * Binds the dialog_hour2 layout: a FrameLayout root with cancel and confirm buttons and an
 * HourAndMinutePicker from the ycuwq datepicker library. inflate produces the tree and passes it
 * to bind, which looks up the three children in a fixed order. A complete binding comes back only
 * when all three are present; otherwise an exception names the first missing id. Field names are
 * the layout ids converted to camel case, such as btn_dialog_date_cancel becoming
 * btnDialogDateCancel.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;
import com.ycuwq.datepicker.time.HourAndMinutePicker;

public final class DialogHour2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDialogDateCancel;

  @NonNull
  public final Button btnDialogDateDecide;

  /**
   * Declared as HourAndMinutePicker, so the element with id dayPicker_dialog must be of that type,
   * or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final HourAndMinutePicker dayPickerDialog;

  /**
   * No checks here; callers that build a binding directly must supply non-null views themselves.
   */
  public DialogHour2Binding(@NonNull FrameLayout rootView,
      @NonNull Button btnDialogDateCancel, @NonNull Button btnDialogDateDecide,
      @NonNull HourAndMinutePicker dayPickerDialog) {
    this.rootView = rootView;
    this.btnDialogDateCancel = btnDialogDateCancel;
    this.btnDialogDateDecide = btnDialogDateDecide;
    this.dayPickerDialog = dayPickerDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHour2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHour2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind receives the layout root, and parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.dialog_hour2, parent, false);
    // parent is dereferenced here, so it cannot be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHour2Binding bind(@NonNull View rootView) {
    // Declared before the block so it still names the failed lookup once a break has left the
    // block.
    int id;
    missingId: {
      // Buttons are checked before the picker; if both a button and the picker are missing, only
      // the button's id is reported.
      id = R.id.btn_dialog_date_cancel;
      Button btnDialogDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDateCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_date_decide;
      Button btnDialogDateDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDateDecide == null) {
        break missingId;
      }

      id = R.id.dayPicker_dialog;
      HourAndMinutePicker dayPickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerDialog == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type fails the cast even when every child exists.
      return new DialogHour2Binding((FrameLayout) rootView, btnDialogDateCancel,
          btnDialogDateDecide, dayPickerDialog);
    }
    // Reached only by a break; getResourceName gives the id's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
