/*
 * Binds the time30 layout: a LinearLayout root with two LinearLayout groups and three TextViews.
 * inflate builds the tree, and bind looks the five children up in field-name order. It returns a
 * new binding or throws on the first absent id.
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
 * Binding for the time30 layout: the day-count mark (Time49).
 */
public final class Time30Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dayDigits;

  @NonNull
  public final LinearLayout dayLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView title;

  /**
   * Stores references only; bind is the path that checks they exist.
   */
  public Time30Binding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dayDigits, @NonNull LinearLayout dayLayout, @NonNull TextView location,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.dayDigits = dayDigits;
    this.dayLayout = dayLayout;
    this.location = location;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time30Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are created from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned value is the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.time30, parent, false);
    // A true flag requires a non-null parent; addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time30Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day_digits;
      // dayDigits and dayLayout are assigned to LinearLayout, so a view with that id of another
      // type throws ClassCastException.
      LinearLayout dayDigits = ViewBindings.findChildViewById(rootView, id);
      if (dayDigits == null) {
        break missingId;
      }

      id = R.id.day_layout;
      LinearLayout dayLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayLayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast of the root is checked only here.
      return new Time30Binding((LinearLayout) rootView, date, dayDigits, dayLayout, location,
          title);
    }
    // If date is present but day_digits is absent, id holds R.id.day_digits and the message ends
    // in ":id/day_digits".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
