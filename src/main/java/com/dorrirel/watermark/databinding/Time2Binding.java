/*
 * Holds the time2 view tree's root and eight of its children in final fields, so callers can
 * update them without repeated id lookups. Both inflate overloads build the tree and pass it to
 * bind. bind either creates the binding in one constructor call or throws with the resource name
 * of the missing id.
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
 * Binding for the time2 layout; bind fails on the first required view it does not find.
 */
public final class Time2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateGroup;

  @NonNull
  public final LinearLayout locGroup;

  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateExtra;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given references only; unlike bind it checks nothing, so the non-null contract
   * rests on whoever calls it directly.
   */
  public Time2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout dateGroup, @NonNull LinearLayout locGroup, @NonNull LinearLayout titleGroup, @NonNull TextView tvDate, @NonNull TextView tvDateExtra, @NonNull TextView tvLoc, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dateGroup = dateGroup;
    this.locGroup = locGroup;
    this.titleGroup = titleGroup;
    this.tvDate = tvDate;
    this.tvDateExtra = tvDateExtra;
    this.tvLoc = tvLoc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent while still returning the layout's own root instead of parent; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.time2, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time2Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.date_group;
      // The result type is taken from the assignment, so a view with this id that is not a
      // LinearLayout throws ClassCastException instead of yielding null.
      LinearLayout dateGroup = ViewBindings.findChildViewById(rootView, id);
      if (dateGroup == null) {
        break missingId;
      }

      id = R.id.loc_group;
      LinearLayout locGroup = ViewBindings.findChildViewById(rootView, id);
      if (locGroup == null) {
        break missingId;
      }

      id = R.id.title_group;
      LinearLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_extra;
      TextView tvDateExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvDateExtra == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      TextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast last, so a root that is not
      // a LinearLayout fails here with ClassCastException.
      return new Time2Binding((LinearLayout) rootView, dateGroup, locGroup, titleGroup, tvDate, tvDateExtra, tvLoc, tvTime, tvTitle);
    }
    // Lookups run in field-name order and stop at the first gap: with tv_loc and tv_time both
    // absent, id is R.id.tv_loc and the message ends in ":id/tv_loc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
