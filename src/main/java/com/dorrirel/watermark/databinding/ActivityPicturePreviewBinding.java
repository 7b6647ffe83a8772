/*
 * Binds the activity_picture_preview layout to typed fields. A RelativeLayout root holds six
 * required children, one of them the app's ZoomImageView. inflate creates the view tree and hands
 * it to bind. bind checks each id in turn and either returns a complete binding or throws, naming
 * the first id it could not find. A binding is never returned with some fields unset.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.view.ZoomImageView;

public final class ActivityPicturePreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final TextView del;

  /**
   * Declared as ZoomImageView, so the layout element with id image must be that class or a
   * subclass. Otherwise the implicit cast when the generic lookup result is assigned fails with
   * ClassCastException.
   */
  @NonNull
  public final ZoomImageView image;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  public ActivityPicturePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout bottom, @NonNull TextView del, @NonNull ZoomImageView image,
      @NonNull TextView save, @NonNull TextView share) {
    this.rootView = rootView;
    this.back = back;
    this.bottom = bottom;
    this.del = del;
    this.image = image;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is always the layout's own root, and the parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_picture_preview, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicturePreviewBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, which is the failed one once control leaves the
    // block by break.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.image;
      ZoomImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPicturePreviewBinding((RelativeLayout) rootView, back, bottom, del, image,
          save, share);
    }
    // For example, if del is missing, the lookups for back and bottom succeed, id is left as
    // R.id.del, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
