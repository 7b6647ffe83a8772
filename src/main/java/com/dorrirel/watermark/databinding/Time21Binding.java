/*
 * Gives typed access to an inflated time21 view tree: date, time and title text views and the
 * time_linear_layout container. inflate always routes through bind, so a binding exists only once
 * all four ids have resolved under the root. The fields are final and refer to views inside that
 * tree.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Binding for the time21 layout; bind fails on the first required view it does not find.
 */
public final class Time21Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout timeLinearLayout;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  public Time21Binding(@NonNull LinearLayout rootView, @NonNull TextView dateView, @NonNull LinearLayout timeLinearLayout, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.timeLinearLayout = timeLinearLayout;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is set, the root is added
    // with addView instead, after it was inflated with the parent's layout params.
    View root = inflater.inflate(R.layout.time21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time21Binding bind(@NonNull View rootView) {
    // Set before each lookup. If time_view is absent, the break leaves it at R.id.time_view and
    // the thrown message names that id.
    int id;
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.time_linear_layout;
      LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting the root is the last step, so a wrong root type is only detected after all four
      // children were found.
      return new Time21Binding((LinearLayout) rootView, dateView, timeLinearLayout, timeView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
