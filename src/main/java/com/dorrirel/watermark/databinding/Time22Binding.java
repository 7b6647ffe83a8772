/*
 * Gives typed access to an inflated time22 view tree: three LinearLayout and TextView pairs named
 * area, content and danwei, plus the name text view. inflate creates the tree and passes it to
 * bind. bind checks the seven ids one after another and either returns a binding whose final
 * fields point into the tree or throws.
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
 * Binding for the time22 layout; bind fails on the first required view it does not find.
 */
public final class Time22Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaLinearLayout;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final LinearLayout danweiLinearLayout;

  @NonNull
  public final TextView danweiView;

  @NonNull
  public final TextView nameView;

  /**
   * Only assigns fields. The views' presence and types are guaranteed only when the binding comes
   * from bind.
   */
  public Time22Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaLinearLayout, @NonNull TextView areaView, @NonNull LinearLayout contentLinearLayout, @NonNull TextView contentView, @NonNull LinearLayout danweiLinearLayout, @NonNull TextView danweiView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.areaLinearLayout = areaLinearLayout;
    this.areaView = areaView;
    this.contentLinearLayout = contentLinearLayout;
    this.contentView = contentView;
    this.danweiLinearLayout = danweiLinearLayout;
    this.danweiView = danweiView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time22Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time22Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time22, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time22Binding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. Each step sets it before searching, so the value at the
    // break is always the absent one. For example, it is R.id.content_view when
    // area_linear_layout, area_view and content_linear_layout were found but content_view was not.
    int id;
    missingId: {
      id = R.id.area_linear_layout;
      LinearLayout areaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaLinearLayout == null) {
        break missingId;
      }

      id = R.id.area_view;
      TextView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.content_linear_layout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.content_view;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.danwei_linear_layout;
      LinearLayout danweiLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (danweiLinearLayout == null) {
        break missingId;
      }

      id = R.id.danwei_view;
      TextView danweiView = ViewBindings.findChildViewById(rootView, id);
      if (danweiView == null) {
        break missingId;
      }

      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root must be a LinearLayout or
      // the cast throws.
      return new Time22Binding((LinearLayout) rootView, areaLinearLayout, areaView, contentLinearLayout, contentView, danweiLinearLayout, danweiView, nameView);
    }
    // Turns the numeric id into its resource name so the exception text is readable, for example
    // ending in id/danwei_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
