/*
 * Wraps an inflated ac_wel layout in a typed field for its ViewPager child. bind resolves the
 * pager by ID once. A layout without it fails at bind with a NullPointerException naming the ID,
 * so a returned binding always holds a pager.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorrirel.watermark.R;

/**
 * Typed access to the ac_wel views: a FrameLayout root holding the welcome pager.
 */
public final class AcWelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ViewPager pager;

  public AcWelBinding(@NonNull FrameLayout rootView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcWelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcWelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent shapes the layout params. The root is added to it only after inflation and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.ac_wel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcWelBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, the labeled block works like a plain if: a null pager breaks to the
    // error path with id still set to its ID.
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new AcWelBinding((FrameLayout) rootView, pager);
    }
    // getResourceName turns the pager's numeric ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
