/*
 * Binds the time33 layout: a LinearLayout root, one TextView, and three included views, each
 * wrapped at once in its own WorkContentBinding. bind finds item1 to item3 and then title in that
 * order, so each nested binding is created before the next lookup runs.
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
 * Binding for the time33 layout; bind fails on the first required view it does not find.
 */
public final class Time33Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WorkContentBinding item1;

  @NonNull
  public final WorkContentBinding item2;

  @NonNull
  public final WorkContentBinding item3;

  @NonNull
  public final TextView title;

  /**
   * item1 to item3 arrive as bindings built by bind, not as raw views.
   */
  public Time33Binding(@NonNull LinearLayout rootView, @NonNull WorkContentBinding item1, @NonNull WorkContentBinding item2, @NonNull WorkContentBinding item3, @NonNull TextView title) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time33Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time33Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflated root reaches bind, not parent.
    View root = inflater.inflate(R.layout.time33, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time33Binding bind(@NonNull View rootView) {
    // Set before each lookup, so the break path reports the id that failed.
    int id;
    missingId: {
      id = R.id.item1;
      // Found as a plain View and handed straight to WorkContentBinding.bind as that binding's
      // root.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      WorkContentBinding binding_item1 = WorkContentBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      // If item3 or title turns out missing, the item1 and item2 bindings already made are dropped
      // when the exception is thrown.
      WorkContentBinding binding_item2 = WorkContentBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      WorkContentBinding binding_item3 = WorkContentBinding.bind(item3);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups and three nested binds succeed.
      return new Time33Binding((LinearLayout) rootView, binding_item1, binding_item2, binding_item3, title);
    }
    // With only title absent, id holds R.id.title and the message ends in ":id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
