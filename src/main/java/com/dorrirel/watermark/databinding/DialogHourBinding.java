/*
 * Binds the dialog_hour layout: a FrameLayout root with two buttons and an HourMinuteSecondPicker
 * from the ycuwq datepicker library. It uses the same three ids as the dialog_hour2 binding, but
 * the picker is declared with a different type. Callers go through inflate, which calls bind, or
 * call bind on an existing root. bind resolves the ids in order and throws at the first missing
 * one, so it never returns a binding with some fields unset.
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
import com.ycuwq.datepicker.time.HourMinuteSecondPicker;

public final class DialogHourBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnDialogDateCancel;

  @NonNull
  public final Button btnDialogDateDecide;

  /**
   * Declared as HourMinuteSecondPicker; a layout element of another picker type under this id
   * fails the implicit cast in bind.
   */
  @NonNull
  public final HourMinuteSecondPicker dayPickerDialog;

  /**
   * Performs no validation; the non-null guarantee comes only from bind.
   */
  public DialogHourBinding(@NonNull FrameLayout rootView, @NonNull Button btnDialogDateCancel,
      @NonNull Button btnDialogDateDecide, @NonNull HourMinuteSecondPicker dayPickerDialog) {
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
  public static DialogHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root, and the parent's only role
    // is to supply layout params.
    View root = inflater.inflate(R.layout.dialog_hour, parent, false);
    // A true attachToParent with a null parent fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHourBinding bind(@NonNull View rootView) {
    // Outlives the labeled block, so after a break it holds the id that could not be found.
    int id;
    missingId: {
      id = R.id.btn_dialog_date_cancel;
      Button btnDialogDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDateCancel == null) {
        break missingId;
      }

      // Checked only after the cancel button; when both buttons are missing, the message names the
      // cancel button's id.
      id = R.id.btn_dialog_date_decide;
      Button btnDialogDateDecide = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDateDecide == null) {
        break missingId;
      }

      id = R.id.dayPicker_dialog;
      HourMinuteSecondPicker dayPickerDialog = ViewBindings.findChildViewById(rootView, id);
      if (dayPickerDialog == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogHourBinding((FrameLayout) rootView, btnDialogDateCancel, btnDialogDateDecide,
          dayPickerDialog);
    }
    // The missing id is reported as a resource name, for example one ending in
    // ":id/dayPicker_dialog" when the picker is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
