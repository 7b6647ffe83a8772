/*
 * Inflates the dlg_right layout and exposes its FrameLayout root plus three TextViews: cancel, ok,
 * and a text view found under R.id.tv. inflate always goes through bind. bind checks the children
 * in the order cancel, ok, tv and stops at the first one that is absent, so the exception names
 * that ID and not any later missing ones.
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

public final class DlgRightBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView text;

  public DlgRightBinding(@NonNull FrameLayout rootView, @NonNull TextView cancel,
      @NonNull TextView ok, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is added to it separately,
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgRightBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DlgRightBinding((FrameLayout) rootView, cancel, ok, text);
    }
    // Here id still holds the ID that failed. For example, if ok is absent, tv is never looked up,
    // and getResourceName turns R.id.ok into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
