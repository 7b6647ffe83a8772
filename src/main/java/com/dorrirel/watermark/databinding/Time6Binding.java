/*
 * Binds the time6 layout: a LinearLayout root with an ImageView and a TextView. bind finds icon
 * then loc, returning a new binding or throwing for the first id absent.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Binding for the time6 layout: picture and place (Time9 to Time11, Time52).
 */
public final class Time6Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView loc;

  /**
   * Stores references only; no checks here.
   */
  public Time6Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView loc) {
    this.rootView = rootView;
    this.icon = icon;
    this.loc = loc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the root reaching bind is the inflated layout,
    // not parent.
    View root = inflater.inflate(R.layout.time6, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time6Binding bind(@NonNull View rootView) {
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

      id = R.id.loc;
      TextView loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast is checked here.
      return new Time6Binding((LinearLayout) rootView, icon, loc);
    }
    // With icon present and loc absent, the message ends in ":id/loc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
