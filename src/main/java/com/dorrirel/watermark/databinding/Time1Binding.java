/*
 * Wraps an inflated time1 view tree with typed references to its date and time text views. inflate
 * builds the tree and hands it to bind, which resolves both ids once. The resulting fields are
 * final and point into that same tree.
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
 * Binding for the time1 layout; bind fails on the first required view it does not find.
 */
public final class Time1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView timeView;

  /**
   * Stores the views without checking them; only bind verifies that each one exists under the
   * root.
   */
  public Time1Binding(@NonNull LinearLayout rootView, @NonNull TextView dateView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root view makes this cast throw
      // ClassCastException rather than the missing-view error below.
      return new Time1Binding((LinearLayout) rootView, dateView, timeView);
    }
    // getResourceName gives the full package:type/entry form, so an absent time_view yields a
    // message ending in id/time_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
