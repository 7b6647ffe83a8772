/*
 * Inflates the edit_pic_item layout and binds its FrameLayout root, a SwitchCompat found under
 * R.id.on and an ImageView found under R.id.pic. Both inflate overloads create the view tree and
 * hand it to bind. bind returns an instance only when both children exist and otherwise throws a
 * NullPointerException with the missing resource name.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

public final class EditPicItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final ImageView picture;

  public EditPicItemBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat toggle,
      @NonNull ImageView picture) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.picture = picture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but not attached. addView runs only
    // when attachToParent is true, so a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.edit_pic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPicItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.on;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      return new EditPicItemBinding((FrameLayout) rootView, toggle, picture);
    }
    // Reached only by a break. id is R.id.on if the switch was absent, or R.id.pic if the switch
    // was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
