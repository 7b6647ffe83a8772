/*
 * Holds typed, final references to the views of the activity_picture_preview2 layout, so callers
 * do not have to look them up again. Both inflate overloads end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up seven child views by id in a fixed
 * order and builds the object only if all seven are found. Otherwise it throws, naming the first
 * id that was not found.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

public final class ActivityPicturePreview2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView mark;

  @NonNull
  public final TextView over;

  @NonNull
  public final SeekBar seek;

  /**
   * Stores the views as given without checking them; only bind guarantees that none is null.
   */
  public ActivityPicturePreview2Binding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar bar, @NonNull LinearLayout bottom, @NonNull FrameLayout frame,
      @NonNull TextView mark, @NonNull TextView over, @NonNull SeekBar seek) {
    this.rootView = rootView;
    this.back = back;
    this.bar = bar;
    this.bottom = bottom;
    this.frame = frame;
    this.mark = mark;
    this.over = over;
    this.seek = seek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always false here and done separately below, so the returned root is the inflated view, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_picture_preview2, parent, false);
    // A true attachToParent needs a non-null parent, because parent is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreview2Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // If several views are missing, only the first one in this lookup order is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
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

      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout, even if every child
      // was found.
      return new ActivityPicturePreview2Binding((FrameLayout) rootView, back, bar, bottom, frame,
          mark, over, seek);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, so
    // a missing seek view gives a message ending in the package name followed by ":id/seek".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
