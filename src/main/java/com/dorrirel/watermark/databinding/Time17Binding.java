/*
 * Binds the time17 layout, whose four required text views carry the ids date_view, loc_view,
 * time_view and tv_view and appear as dateView, locView, timeView and tvView. inflate builds the
 * view tree and passes it on. bind looks the ids up in that order and either constructs the
 * binding or throws, naming the missing id.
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
 * Binding for the time17 layout; bind fails on the first required view it does not find.
 */
public final class Time17Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView locView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tvView;

  /**
   * Assigns the views as passed and performs no lookup, so only bind guarantees that each field
   * refers to a view of the layout.
   */
  public Time17Binding(@NonNull LinearLayout rootView, @NonNull TextView dateView, @NonNull TextView locView, @NonNull TextView timeView, @NonNull TextView tvView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.locView = locView;
    this.timeView = timeView;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time17Binding bind(@NonNull View rootView) {
    int id;
    // With time_view absent, dateView and locView are found, then id is set to R.id.time_view, the
    // lookup returns null, and the break reports time_view.
    missingId: {
      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.loc_view;
      TextView locView = ViewBindings.findChildViewById(rootView, id);
      if (locView == null) {
        break missingId;
      }

      id = R.id.time_view;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // This casts the root rather than looking it up; a root that is not a LinearLayout throws
      // here.
      return new Time17Binding((LinearLayout) rootView, dateView, locView, timeView, tvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
