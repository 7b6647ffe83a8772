/*
 * Gives typed access to the dlg_feed layout: a FrameLayout root with four TextViews whose ids are
 * type0 to type3. inflate creates the tree and calls bind. bind looks the four ids up in numeric
 * order and fills every field, or throws, naming the lowest-numbered missing id.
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

public final class DlgFeedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView type0;

  @NonNull
  public final TextView type1;

  @NonNull
  public final TextView type2;

  @NonNull
  public final TextView type3;

  /**
   * Takes the four text views as given; only bind ensures they are present.
   */
  public DlgFeedBinding(@NonNull FrameLayout rootView, @NonNull TextView type0,
      @NonNull TextView type1, @NonNull TextView type2, @NonNull TextView type3) {
    this.rootView = rootView;
    this.type0 = type0;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached, so the layout root is what gets bound, and any attaching happens
    // on the next lines.
    View root = inflater.inflate(R.layout.dlg_feed, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run from type0 to type3. If type1 and type3 are both missing, the first break
      // happens at type1, and that is the id reported.
      id = R.id.type0;
      TextView type0 = ViewBindings.findChildViewById(rootView, id);
      if (type0 == null) {
        break missingId;
      }

      id = R.id.type1;
      TextView type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      TextView type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      TextView type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws after all four lookups have succeeded.
      return new DlgFeedBinding((FrameLayout) rootView, type0, type1, type2, type3);
    }
    // Turns the failed id into a name such as the package name followed by ":id/type2" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
