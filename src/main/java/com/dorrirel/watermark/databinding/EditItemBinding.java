/*
 * Inflates the edit_item layout and binds its FrameLayout root to a SwitchCompat toggle and two
 * TextViews, title and value. Either inflate overload ends in bind, and bind can also be given a
 * view already built from this layout. It checks on, title and value in that order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

public final class EditItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up under R.id.on, the same ID the edit_pic_item binding uses for its switch.
   */
  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public EditItemBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat toggle,
      @NonNull TextView title, @NonNull TextView value) {
    this.rootView = rootView;
    this.toggle = toggle;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is a separate addView step, taken
    // only on request and requiring a non-null parent.
    View root = inflater.inflate(R.layout.edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // the code after it still knows which ID was missing.
    missingId: {
      id = R.id.on;
      SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new EditItemBinding((FrameLayout) rootView, toggle, title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
