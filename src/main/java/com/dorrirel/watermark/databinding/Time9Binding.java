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
 * Binding for the time9 layout: the trip mark (Time15).
 */
public final class Time9Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView from;

  @NonNull
  public final LinearLayout fromLabel;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView to;

  @NonNull
  public final LinearLayout toLabel;

  public Time9Binding(@NonNull LinearLayout rootView, @NonNull TextView distance,
      @NonNull TextView from, @NonNull LinearLayout fromLabel, @NonNull TextView time,
      @NonNull TextView title, @NonNull TextView to, @NonNull LinearLayout toLabel) {
    this.rootView = rootView;
    this.distance = distance;
    this.from = from;
    this.fromLabel = fromLabel;
    this.time = time;
    this.title = title;
    this.to = to;
    this.toLabel = toLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time9Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.from_label;
      LinearLayout fromLabel = ViewBindings.findChildViewById(rootView, id);
      if (fromLabel == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.to_label;
      LinearLayout toLabel = ViewBindings.findChildViewById(rootView, id);
      if (toLabel == null) {
        break missingId;
      }

      return new Time9Binding((LinearLayout) rootView, distance, from, fromLabel, time, title, to,
          toLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
