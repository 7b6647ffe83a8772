/*
 * Gives typed access to the inflated time28_height view tree: a height text view and a heightUnit
 * text view. It is built either on its own through inflate, or by Time28Binding.bind, which passes
 * the view found under height_layout as the root. In both cases bind resolves the two ids once and
 * the fields stay fixed.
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
 * Binding for the time28_height layout, the height readout included in time28.
 */
public final class Time28HeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView heightUnit;

  public Time28HeightBinding(@NonNull LinearLayout rootView, @NonNull TextView height,
      @NonNull TextView heightUnit) {
    this.rootView = rootView;
    this.height = height;
    this.heightUnit = heightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time28HeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time28HeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time28_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the included layout's own root, a LinearLayout; Time28Binding passes the view
   * it found with id height_layout.
   */
  @NonNull
  public static Time28HeightBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.height_unit;
      TextView heightUnit = ViewBindings.findChildViewById(rootView, id);
      if (heightUnit == null) {
        break missingId;
      }

      // Both ids are resolved, height before height_unit, so an absent height is reported even
      // when height_unit is also absent.
      return new Time28HeightBinding((LinearLayout) rootView, height, heightUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
