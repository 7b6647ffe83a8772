/*
 * Binds the time3 layout: a LinearLayout root with five TextViews and a LinearLayout group.
 * inflate builds the tree, then bind looks the six children up in field-name order, ending with
 * volume_group. It either builds the binding in one constructor call or throws for the first
 * absent id. Each call returns a new binding, and bindings share no state.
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
 * Binding for the time3 layout: the sound-level mark (Time3 to Time6).
 */
public final class Time3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final LinearLayout volumeGroup;

  /**
   * Stores references only; bind does the checking.
   */
  public Time3Binding(@NonNull LinearLayout rootView, @NonNull TextView tvIcon,
      @NonNull TextView tvLoc, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvVolume, @NonNull LinearLayout volumeGroup) {
    this.rootView = rootView;
    this.tvIcon = tvIcon;
    this.tvLoc = tvLoc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
    this.volumeGroup = volumeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so inflate returns the layout's root, not
    // parent.
    View root = inflater.inflate(R.layout.time3, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time3Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.tv_icon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.volume_group;
      // volumeGroup is the only child assigned to LinearLayout; a view with this id of another
      // type throws ClassCastException.
      LinearLayout volumeGroup = ViewBindings.findChildViewById(rootView, id);
      if (volumeGroup == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new Time3Binding((LinearLayout) rootView, tvIcon, tvLoc, tvTime, tvTitle, tvVolume,
          volumeGroup);
    }
    // If only tv_volume is absent, five lookups succeed before the break, id holds R.id.tv_volume
    // and the message ends in ":id/tv_volume"; volume_group is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
