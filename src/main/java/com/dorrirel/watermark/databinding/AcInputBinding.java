/*
 * Wraps an inflated ac_input layout in typed fields for its six required children: edit, line, ok,
 * tv, tv2 and view. bind finds each one by ID once, in a fixed order. The first one missing stops
 * binding with a NullPointerException that names it, so a returned binding always has every field
 * set.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Typed access to the ac_input views: title, text field, picker text with its underline, confirm
 * button and backdrop.
 */
public final class AcInputBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final View line;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final View view;

  public AcInputBinding(@NonNull FrameLayout rootView, @NonNull EditText edit, @NonNull View line,
      @NonNull TextView ok, @NonNull TextView tv, @NonNull TextView tv2, @NonNull View view) {
    this.rootView = rootView;
    this.edit = edit;
    this.line = line;
    this.ok = ok;
    this.tv = tv;
    this.tv2 = tv2;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes the layout params. With attachToParent
    // true the root is added afterwards, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcInputBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order: edit, line, ok, tv, tv2, view. When several children are
    // absent, only the first is reported, because each break leaves id at the ID just tried.
    missingId: {
      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires ac_input's root to be a FrameLayout. Any other root type throws
      // ClassCastException.
      return new AcInputBinding((FrameLayout) rootView, edit, line, ok, tv, tv2, view);
    }
    // Reached only through a break, with id naming the absent child. getResourceName turns that
    // number into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
