/*
 * Binds the time4 layout: a LinearLayout root holding a TextView and a StampView. bind finds loc
 * then stamp, and either returns a new binding or throws naming the first id absent.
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
import com.dorrirel.watermark.view.StampView;

/**
 * Binding for the time4 layout: the stamp mark (Time7).
 */
public final class Time4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loc;

  @NonNull
  public final StampView stamp;

  /**
   * Stores references only; no checks run here.
   */
  public Time4Binding(@NonNull LinearLayout rootView, @NonNull TextView loc,
      @NonNull StampView stamp) {
    this.rootView = rootView;
    this.loc = loc;
    this.stamp = stamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.time4, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time4Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.loc;
      TextView loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.stamp;
      // The StampView type comes from the assignment; a view with id stamp of another type throws
      // ClassCastException.
      StampView stamp = ViewBindings.findChildViewById(rootView, id);
      if (stamp == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast is checked here.
      return new Time4Binding((LinearLayout) rootView, loc, stamp);
    }
    // With loc present and stamp absent, the message ends in ":id/stamp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
