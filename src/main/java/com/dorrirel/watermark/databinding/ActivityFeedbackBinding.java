/*
 * Turns the activity_feedback layout into an object holding its five required children as typed
 * fields. inflate creates the tree and defers to bind, which fetches back, et, ok, tv and type in
 * that order and throws on the first one absent.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Typed access to the activity_feedback views: the feedback screen: back, type chooser, text, counter and submit button.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root passed to bind, so it must be a LinearLayout or the cast
   * in bind fails.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText et;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView type;

  public ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull EditText et, @NonNull TextView ok, @NonNull TextView tv, @NonNull TextView type) {
    this.rootView = rootView;
    this.back = back;
    this.et = et;
    this.ok = ok;
    this.tv = tv;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the code adds the root
    // itself, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and falls through to the throw, with id still
    // holding the resource that was searched last.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, back, et, ok, tv, type);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception text is
    // readable; a missing et view yields a message ending in the et entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
