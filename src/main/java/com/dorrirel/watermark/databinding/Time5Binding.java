/*
 * Binds the time5 layout: a LinearLayout root with an ImageView and two TextViews. inflate builds
 * the tree, and bind looks up icon, loc and tv in that order. It returns a new binding or throws
 * for the first one absent.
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
 * Binding for the time5 layout: the pet mark (Time8, Time12).
 */
public final class Time5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView loc;

  @NonNull
  public final TextView tv;

  /**
   * Stores references only; bind does the checking.
   */
  public Time5Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView loc, @NonNull TextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.loc = loc;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's root, not
    // parent.
    View root = inflater.inflate(R.layout.time5, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time5Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.icon;
      // Typed by the assignment, so a view with id icon that is not an ImageView throws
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

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new Time5Binding((LinearLayout) rootView, icon, loc, tv);
    }
    // With icon absent, the break comes before loc and tv are searched, and the message ends in
    // ":id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
