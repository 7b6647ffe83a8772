/*
 * Gives typed access to an inflated time20 view tree: date, hour, minute, location and title text
 * views plus the time_layout LinearLayout. Both inflate overloads end in bind, which finds each of
 * the six ids under the root in a fixed order and either builds the binding or throws. No field
 * changes after construction.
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
 * Binding for the time20 layout; bind fails on the first required view it does not find.
 */
public final class Time20Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView hourView;

  @NonNull
  public final TextView locView;

  @NonNull
  public final TextView minView;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView titleView;

  public Time20Binding(@NonNull LinearLayout rootView, @NonNull TextView dateView, @NonNull TextView hourView, @NonNull TextView locView, @NonNull TextView minView, @NonNull LinearLayout timeLayout, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.hourView = hourView;
    this.locView = locView;
    this.minView = minView;
    this.timeLayout = timeLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time20Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the returned root
    // has no layout params and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time20, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time20Binding bind(@NonNull View rootView) {
    // The six lookups run in the order below, so a tree lacking both hour_view and min_view
    // reports hour_view.
    int id;
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.hour_view;
      TextView hourView = ViewBindings.findChildViewById(rootView, id);
      if (hourView == null) {
        break missingId;
      }

      id = R.id.loc_view;
      TextView locView = ViewBindings.findChildViewById(rootView, id);
      if (locView == null) {
        break missingId;
      }

      id = R.id.min_view;
      TextView minView = ViewBindings.findChildViewById(rootView, id);
      if (minView == null) {
        break missingId;
      }

      id = R.id.time_layout;
      // findChildViewById infers its return type from this variable. A view with this id that is
      // not a LinearLayout therefore fails with ClassCastException at this assignment, not with
      // the missing-view error.
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new Time20Binding((LinearLayout) rootView, dateView, hourView, locView, minView, timeLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
