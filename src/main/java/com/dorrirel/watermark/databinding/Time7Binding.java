/*
 * Binds the time7 layout, a FrameLayout root with one ImageView; bind returns a new binding or
 * throws if the ImageView is missing.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Binding for the time7 layout: picture only (Time13, Time24 to Time26, Time50).
 */
public final class Time7Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Stores references only; bind does the checking.
   */
  public Time7Binding(@NonNull FrameLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.time7, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time7Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      // Typed by the assignment; a view with id icon that is not an ImageView throws
      // ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new Time7Binding((FrameLayout) rootView, icon);
    }
    // With the single lookup, the only possible message ends in ":id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
