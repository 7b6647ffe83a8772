/*
 * Binds the time32 layout, a LinearLayout root with eight TextViews held in final fields. inflate
 * builds the tree, and bind looks each TextView up by id in field-name order. It creates the
 * binding in one constructor call or throws for the first id not found. Every call returns a
 * separate binding.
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
 * Binding for the time32 layout; bind fails on the first required view it does not find.
 */
public final class Time32Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView man;

  @NonNull
  public final TextView material;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView record;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView work;

  /**
   * Stores references only; nothing is checked here, unlike bind.
   */
  public Time32Binding(@NonNull LinearLayout rootView, @NonNull TextView date, @NonNull TextView man, @NonNull TextView material, @NonNull TextView name, @NonNull TextView record, @NonNull TextView title, @NonNull TextView weather, @NonNull TextView work) {
    this.rootView = rootView;
    this.date = date;
    this.man = man;
    this.material = material;
    this.name = name;
    this.record = record;
    this.title = title;
    this.weather = weather;
    this.work = work;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time32Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are created from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time32Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's root rather than parent, which
    // bind needs as its starting view.
    View root = inflater.inflate(R.layout.time32, parent, false);
    // A true flag requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time32Binding bind(@NonNull View rootView) {
    // Updated before every lookup, so the break path below knows which id failed.
    int id;
    missingId: {
      id = R.id.date;
      // Each lookup's type comes from its assignment; a view with a matching id that is not a
      // TextView throws ClassCastException.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.man;
      TextView man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.material;
      TextView material = ViewBindings.findChildViewById(rootView, id);
      if (material == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.work;
      TextView work = ViewBindings.findChildViewById(rootView, id);
      if (work == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast is made here.
      return new Time32Binding((LinearLayout) rootView, date, man, material, name, record, title, weather, work);
    }
    // Only the first absent id is reported: with man and work both missing, id is R.id.man and the
    // message ends in ":id/man", and work is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
