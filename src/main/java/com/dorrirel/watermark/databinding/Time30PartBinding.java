/*
 * Binds the time30_part layout, a FrameLayout root holding a single TextView with id digit; bind
 * either returns a new binding or throws naming the missing id.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Binding for the time30_part layout: one digit tile of the day-count mark.
 */
public final class Time30PartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView digit;

  public Time30PartBinding(@NonNull FrameLayout rootView, @NonNull TextView digit) {
    this.rootView = rootView;
    this.digit = digit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time30PartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time30PartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the inflated root itself, with layout params
    // drawn from parent when one is given.
    View root = inflater.inflate(R.layout.time30_part, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time30PartBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.digit;
      // The lookup's type comes from the assignment, so a view with id digit that is not a
      // TextView throws ClassCastException.
      TextView digit = ViewBindings.findChildViewById(rootView, id);
      if (digit == null) {
        break missingId;
      }

      // The root cast is checked only here, so a root other than a FrameLayout fails with
      // ClassCastException.
      return new Time30PartBinding((FrameLayout) rootView, digit);
    }
    // With one lookup, the only possible message ends in ":id/digit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
