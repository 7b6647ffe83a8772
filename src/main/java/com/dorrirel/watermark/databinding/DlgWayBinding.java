/*
 * Inflates the dlg_way layout and binds its FrameLayout root and four TextViews: camera, cancel,
 * edit and file. The static inflate methods and bind form one path. inflate creates the view tree,
 * and bind looks up each child by ID in that order. Only when all four are found does bind call
 * the constructor; otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

public final class DlgWayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView file;

  public DlgWayBinding(@NonNull FrameLayout rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull TextView edit, @NonNull TextView file) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.edit = edit;
    this.file = file;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The manual addView that follows runs only when attachToParent is true and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dlg_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgWayBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.file;
      TextView file = ViewBindings.findChildViewById(rootView, id);
      if (file == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a FrameLayout; otherwise a
      // ClassCastException is thrown after all four children were found.
      return new DlgWayBinding((FrameLayout) rootView, camera, cancel, edit, file);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
