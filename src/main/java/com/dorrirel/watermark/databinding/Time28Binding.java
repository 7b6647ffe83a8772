/*
 * Gives typed access to an inflated time28 view tree: a location text view, five plain views
 * level1 to level5, and a nested binding for the included height layout. bind resolves
 * height_layout first and binds it at once through Time28HeightBinding.bind, then checks the five
 * level views and location in order. The root is a RelativeLayout, and getRoot returns it with
 * that type.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Binding for the time28 layout: the altitude mark (Time47). heightLayout is the included
 * time28_height.
 */
public final class Time28Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a binding rather than a view. Its getRoot returns the included view, and its height
   * and heightUnit fields give the text views inside it.
   */
  @NonNull
  public final Time28HeightBinding heightLayout;

  @NonNull
  public final View level1;

  @NonNull
  public final View level2;

  @NonNull
  public final View level3;

  @NonNull
  public final View level4;

  @NonNull
  public final View level5;

  @NonNull
  public final TextView location;

  public Time28Binding(@NonNull RelativeLayout rootView, @NonNull Time28HeightBinding heightLayout,
      @NonNull View level1, @NonNull View level2, @NonNull View level3, @NonNull View level4,
      @NonNull View level5, @NonNull TextView location) {
    this.rootView = rootView;
    this.heightLayout = heightLayout;
    this.level1 = level1;
    this.level2 = level2;
    this.level3 = level3;
    this.level4 = level4;
    this.level5 = level5;
    this.location = location;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time28Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time28Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time28, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time28Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.height_layout;
      // Found as a plain View, because its children are resolved by the nested binding rather than
      // here.
      View heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }
      // Runs before any level lookup. If the included layout lacks height or height_unit, the
      // exception comes from the nested bind and names that id, even when level views are also
      // absent.
      Time28HeightBinding binding_heightLayout = Time28HeightBinding.bind(heightLayout);

      id = R.id.level1;
      View level1 = ViewBindings.findChildViewById(rootView, id);
      if (level1 == null) {
        break missingId;
      }

      id = R.id.level2;
      View level2 = ViewBindings.findChildViewById(rootView, id);
      if (level2 == null) {
        break missingId;
      }

      id = R.id.level3;
      View level3 = ViewBindings.findChildViewById(rootView, id);
      if (level3 == null) {
        break missingId;
      }

      id = R.id.level4;
      View level4 = ViewBindings.findChildViewById(rootView, id);
      if (level4 == null) {
        break missingId;
      }

      id = R.id.level5;
      View level5 = ViewBindings.findChildViewById(rootView, id);
      if (level5 == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // The root must be a RelativeLayout here. The level views are typed as View, so any view
      // type with those ids is accepted.
      return new Time28Binding((RelativeLayout) rootView, binding_heightLayout, level1, level2,
          level3, level4, level5, location);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
