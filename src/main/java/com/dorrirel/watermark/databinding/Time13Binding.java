/*
 * Binds the time13 layout, whose required children are the text views date, loc, text and title
 * plus a nested LinearLayout named top. Either inflate path hands the new tree to bind, which
 * resolves the five ids one after another and returns a binding only when every one is present.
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
 * Binding for the time13 layout; bind fails on the first required view it does not find.
 */
public final class Time13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView loc;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * Unlike the other fields, this is a container rather than a text view. The view under this id
   * must be a LinearLayout, or assigning the generic lookup result in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout top;

  public Time13Binding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView loc, @NonNull TextView text, @NonNull TextView title, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.date = date;
    this.loc = loc;
    this.text = text;
    this.title = title;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView below does, and it needs parent
    // non-null.
    View root = inflater.inflate(R.layout.time13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time13Binding bind(@NonNull View rootView) {
    int id;
    // There are five lookups, in the order date, loc, text, title, top. The first null jumps past
    // the constructor to the throw; a missing title stops the search before top is tried.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.loc;
      TextView loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The root must be a LinearLayout, like top, or this cast fails.
      return new Time13Binding((LinearLayout) rootView, date, loc, text, title, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
