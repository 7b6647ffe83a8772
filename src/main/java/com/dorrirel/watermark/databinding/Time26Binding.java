/*
 * Gives typed access to an inflated time26 view tree: text views for date, day, time, title, loc
 * and phone; the LinearLayouts date_line, loc_line, phone_line and title_line; an icon ImageView;
 * and a plain View named line. inflate produces the tree, and bind resolves all twelve ids in a
 * fixed order, so a binding either holds every reference or is never created. The fields are final
 * and refer to views inside the one root.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Binding for the time26 layout: the record mark (Time45).
 */
public final class Time26Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout dateLine;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView icon;

  /**
   * Typed only as View, so callers get View methods such as visibility or background without a
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView loc;

  @NonNull
  public final LinearLayout locLine;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout phoneLine;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLine;

  /**
   * Assigns the root and the twelve child references without checks; bind is the path that
   * guarantees they exist.
   */
  public Time26Binding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout dateLine, @NonNull TextView day, @NonNull ImageView icon,
      @NonNull View line, @NonNull TextView loc, @NonNull LinearLayout locLine,
      @NonNull TextView phone, @NonNull LinearLayout phoneLine, @NonNull TextView time,
      @NonNull TextView title, @NonNull LinearLayout titleLine) {
    this.rootView = rootView;
    this.date = date;
    this.dateLine = dateLine;
    this.day = day;
    this.icon = icon;
    this.line = line;
    this.loc = loc;
    this.locLine = locLine;
    this.phone = phone;
    this.phoneLine = phoneLine;
    this.time = time;
    this.title = title;
    this.titleLine = titleLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time26Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller receives a detached root and adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time26Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. addView below performs the attach,
    // so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.time26, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time26Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_line;
      LinearLayout dateLine = ViewBindings.findChildViewById(rootView, id);
      if (dateLine == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      // Since line is declared as View, any view type with this id passes; only its absence fails.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loc;
      TextView loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.loc_line;
      LinearLayout locLine = ViewBindings.findChildViewById(rootView, id);
      if (locLine == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_line;
      LinearLayout phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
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

      id = R.id.title_line;
      LinearLayout titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      // Only reached after all twelve lookups succeed. The cast to LinearLayout can still throw if
      // the layout root is of another type.
      return new Time26Binding((LinearLayout) rootView, date, dateLine, day, icon, line, loc,
          locLine, phone, phoneLine, time, title, titleLine);
    }
    // Uses the id left by the failing step, for example R.id.phone_line when phone was found but
    // phone_line was not, and turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
