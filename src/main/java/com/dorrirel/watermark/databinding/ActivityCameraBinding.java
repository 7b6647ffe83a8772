/*
 * Inflates or wraps the activity_camera view tree and resolves its six required child views once,
 * so callers read typed fields instead of searching the tree each time. Both inflate overloads end
 * in bind, which looks up each id in a fixed order and either builds the holder or throws, naming
 * the first id it could not find.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Typed handles to the views of activity_camera: the preview surface inside frame, which also
 * holds the mark, and the bar with the mark button and the shutter.
 */
public final class ActivityCameraBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView shutter;

  @NonNull
  public final SurfaceView surface;

  public ActivityCameraBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottom, @NonNull FrameLayout frame, @NonNull TextView mark,
      @NonNull TextView shutter, @NonNull SurfaceView surface) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.frame = frame;
    this.mark = mark;
    this.shutter = shutter;
    this.surface = surface;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always left to the next step, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. The order back, bottom, frame, mark, shutter, surface decides which id is reported
    // when several are missing; with mark and shutter both absent, the message names mark.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.mark;
      TextView mark = ViewBindings.findChildViewById(rootView, id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.shutter;
      TextView shutter = ViewBindings.findChildViewById(rootView, id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root given to bind is not a FrameLayout.
      return new ActivityCameraBinding((FrameLayout) rootView, back, bottom, frame, mark, shutter,
          surface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
