/*
 * Gives typed access to an inflated time24 view tree: the danwei, date and name text views and the
 * name, time and work LinearLayouts. Inflation always ends in bind, which resolves the six ids
 * once under the root. The fields are final, so the references stay tied to that tree for the
 * binding's lifetime.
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
 * Binding for the time24 layout; bind fails on the first required view it does not find.
 */
public final class Time24Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView danwei;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLinearLayout;

  @NonNull
  public final LinearLayout timeLinearLayout;

  @NonNull
  public final LinearLayout workLinearLayout;

  public Time24Binding(@NonNull LinearLayout rootView, @NonNull TextView danwei, @NonNull TextView date, @NonNull TextView name, @NonNull LinearLayout nameLinearLayout, @NonNull LinearLayout timeLinearLayout, @NonNull LinearLayout workLinearLayout) {
    this.rootView = rootView;
    this.danwei = danwei;
    this.date = date;
    this.name = name;
    this.nameLinearLayout = nameLinearLayout;
    this.timeLinearLayout = timeLinearLayout;
    this.workLinearLayout = workLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time24Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the root comes back detached and without layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view equal to the layout's own root, which
    // bind then casts. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.time24, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time24Binding bind(@NonNull View rootView) {
    // Records each id before it is searched, so the code after the labeled block knows which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.danwei;
      TextView danwei = ViewBindings.findChildViewById(rootView, id);
      if (danwei == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_linear_layout;
      // Containers are looked up after the three text views. A tree lacking both name and
      // work_linear_layout reports name, since that check comes first.
      LinearLayout nameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLinearLayout == null) {
        break missingId;
      }

      id = R.id.time_linear_layout;
      LinearLayout timeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLinearLayout == null) {
        break missingId;
      }

      id = R.id.work_linear_layout;
      LinearLayout workLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLinearLayout == null) {
        break missingId;
      }

      return new Time24Binding((LinearLayout) rootView, danwei, date, name, nameLinearLayout, timeLinearLayout, workLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
