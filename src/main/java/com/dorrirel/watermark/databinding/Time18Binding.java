/*
 * Gathers the seven required text views of the time18 layout (coorView, dateView, heightView,
 * locView, tv2View, tvView and weatherView) into one object with final fields. inflate creates the
 * tree, optionally adds it to a parent, and passes it to bind. bind looks up each id in a fixed
 * sequence and throws a NullPointerException naming the first one it cannot find, so bind returns
 * a binding only when all seven are present.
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
 * Binding for the time18 layout; bind fails on the first required view it does not find.
 */
public final class Time18Binding implements ViewBinding {
  /**
   * The view given to bind, cast; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView coorView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView heightView;

  @NonNull
  public final TextView locView;

  @NonNull
  public final TextView tv2View;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView weatherView;

  /**
   * Parameters follow the same order as the lookups in bind. Swapping two TextView arguments would
   * compile but put views in the wrong fields.
   */
  public Time18Binding(@NonNull LinearLayout rootView, @NonNull TextView coorView, @NonNull TextView dateView, @NonNull TextView heightView, @NonNull TextView locView, @NonNull TextView tv2View, @NonNull TextView tvView, @NonNull TextView weatherView) {
    this.rootView = rootView;
    this.coorView = coorView;
    this.dateView = dateView;
    this.heightView = heightView;
    this.locView = locView;
    this.tv2View = tv2View;
    this.tvView = tvView;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached against parent. The addView below is the only attach, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.time18, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time18Binding bind(@NonNull View rootView) {
    int id;
    // The order is coor_view, date_view, height_view, loc_view, tv2_view, tv_view, weather_view.
    // If tv2_view and weather_view are both missing, the fifth step breaks and the message names
    // tv2_view.
    missingId: {
      id = R.id.coor_view;
      TextView coorView = ViewBindings.findChildViewById(rootView, id);
      if (coorView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.height_view;
      TextView heightView = ViewBindings.findChildViewById(rootView, id);
      if (heightView == null) {
        break missingId;
      }

      id = R.id.loc_view;
      TextView locView = ViewBindings.findChildViewById(rootView, id);
      if (locView == null) {
        break missingId;
      }

      id = R.id.tv2_view;
      TextView tv2View = ViewBindings.findChildViewById(rootView, id);
      if (tv2View == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.weather_view;
      TextView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      return new Time18Binding((LinearLayout) rootView, coorView, dateView, heightView, locView, tv2View, tvView, weatherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
