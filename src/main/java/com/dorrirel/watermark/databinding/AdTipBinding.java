/*
 * Wraps the ad_tip layout, a FrameLayout root with a single required TextView. inflate creates the
 * tree and calls bind. bind returns a binding only when the btn child is present and the root is a
 * FrameLayout, and otherwise throws.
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

public final class AdTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  public AdTipBinding(@NonNull FrameLayout rootView, @NonNull TextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by hand below so the inflated
    // root is what gets bound.
    View root = inflater.inflate(R.layout.ad_tip, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one child, this is the only id that can appear in the missing-view message.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // The cast raises ClassCastException if the inflated root is not a FrameLayout.
      return new AdTipBinding((FrameLayout) rootView, btn);
    }
    // Turns the numeric id into its resource name, so the message ends with the package name
    // followed by ":id/btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
