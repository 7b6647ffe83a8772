/*
 * Wraps one inflated instance of the water_mark_44 layout and holds typed references to its text,
 * image and constraint-layout children. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view they already have. bind resolves
 * every child id below the root and only then builds the binding through the constructor. A
 * missing child stops bind before any object is made, so a binding that exists has all eighteen
 * child references set.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

public final class WaterMark44Binding implements ViewBinding {
  /**
   * The layout's top view. bind casts whatever view it is given to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView area;

  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView loc;

  /**
   * Filled from the id mark44_bottom_cl, not from an id spelled like this field.
   */
  @NonNull
  public final ConstraintLayout markBottomCl;

  @NonNull
  public final ConstraintLayout mark44ConstructionAreaCl;

  @NonNull
  public final AppCompatTextView mark44ConstructionAreaTitle;

  @NonNull
  public final ConstraintLayout mark44ConstructionContentCl;

  @NonNull
  public final AppCompatTextView mark44ConstructionContentTitle;

  @NonNull
  public final ConstraintLayout mark44LocationCl;

  @NonNull
  public final AppCompatTextView mark44LocationTitle;

  @NonNull
  public final ConstraintLayout mark44RemarkCl;

  @NonNull
  public final AppCompatTextView mark44RemarkTitle;

  /**
   * Filled from the id mark44_title_mark.
   */
  @NonNull
  public final AppCompatImageView markTitleMark;

  /**
   * Filled from the id mark44_top_cl.
   */
  @NonNull
  public final ConstraintLayout markTopCl;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Only stores the references it is given and checks none of them; bind is the path that verifies
   * each view exists before calling this.
   */
  public WaterMark44Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView area,
      @NonNull ConstraintLayout clCenter, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView loc,
      @NonNull ConstraintLayout markBottomCl,
      @NonNull ConstraintLayout mark44ConstructionAreaCl,
      @NonNull AppCompatTextView mark44ConstructionAreaTitle,
      @NonNull ConstraintLayout mark44ConstructionContentCl,
      @NonNull AppCompatTextView mark44ConstructionContentTitle,
      @NonNull ConstraintLayout mark44LocationCl,
      @NonNull AppCompatTextView mark44LocationTitle,
      @NonNull ConstraintLayout mark44RemarkCl,
      @NonNull AppCompatTextView mark44RemarkTitle,
      @NonNull AppCompatImageView markTitleMark, @NonNull ConstraintLayout markTopCl,
      @NonNull AppCompatTextView msg, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.area = area;
    this.clCenter = clCenter;
    this.content = content;
    this.date = date;
    this.loc = loc;
    this.markBottomCl = markBottomCl;
    this.mark44ConstructionAreaCl = mark44ConstructionAreaCl;
    this.mark44ConstructionAreaTitle = mark44ConstructionAreaTitle;
    this.mark44ConstructionContentCl = mark44ConstructionContentCl;
    this.mark44ConstructionContentTitle = mark44ConstructionContentTitle;
    this.mark44LocationCl = mark44LocationCl;
    this.mark44LocationTitle = mark44LocationTitle;
    this.mark44RemarkCl = mark44RemarkCl;
    this.mark44RemarkTitle = mark44RemarkTitle;
    this.markTitleMark = markTitleMark;
    this.markTopCl = markTopCl;
    this.msg = msg;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaterMark44Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaterMark44Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToParent false, so the inflater can build layout params from the
    // parent while still returning the inflated root itself rather than the parent. Attaching is
    // then done by hand with addView.
    View root = inflater.inflate(R.layout.water_mark_44, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaterMark44Binding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so on leaving the labeled block it names the view
    // that was not found.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the constructor and falling
    // through to the exception below. Lookups run in field order and stop at the first miss: if
    // area is found but clCenter is not, the error names clCenter's id and nothing after it is
    // searched.
    missingId: {
      id = R.id.area;
      AppCompatTextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.loc;
      AppCompatTextView loc = ViewBindings.findChildViewById(rootView, id);
      if (loc == null) {
        break missingId;
      }

      id = R.id.mark44_bottom_cl;
      ConstraintLayout markBottomCl = ViewBindings.findChildViewById(rootView, id);
      if (markBottomCl == null) {
        break missingId;
      }

      id = R.id.mark44ConstructionAreaCl;
      ConstraintLayout mark44ConstructionAreaCl = ViewBindings.findChildViewById(rootView, id);
      if (mark44ConstructionAreaCl == null) {
        break missingId;
      }

      id = R.id.mark44ConstructionAreaTitle;
      AppCompatTextView mark44ConstructionAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (mark44ConstructionAreaTitle == null) {
        break missingId;
      }

      id = R.id.mark44ConstructionContentCl;
      ConstraintLayout mark44ConstructionContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mark44ConstructionContentCl == null) {
        break missingId;
      }

      id = R.id.mark44ConstructionContentTitle;
      AppCompatTextView mark44ConstructionContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (mark44ConstructionContentTitle == null) {
        break missingId;
      }

      id = R.id.mark44LocationCl;
      ConstraintLayout mark44LocationCl = ViewBindings.findChildViewById(rootView, id);
      if (mark44LocationCl == null) {
        break missingId;
      }

      id = R.id.mark44LocationTitle;
      AppCompatTextView mark44LocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (mark44LocationTitle == null) {
        break missingId;
      }

      id = R.id.mark44RemarkCl;
      ConstraintLayout mark44RemarkCl = ViewBindings.findChildViewById(rootView, id);
      if (mark44RemarkCl == null) {
        break missingId;
      }

      id = R.id.mark44RemarkTitle;
      AppCompatTextView mark44RemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (mark44RemarkTitle == null) {
        break missingId;
      }

      id = R.id.mark44_title_mark;
      AppCompatImageView markTitleMark = ViewBindings.findChildViewById(rootView, id);
      if (markTitleMark == null) {
        break missingId;
      }

      id = R.id.mark44_top_cl;
      ConstraintLayout markTopCl = ViewBindings.findChildViewById(rootView, id);
      if (markTopCl == null) {
        break missingId;
      }

      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, and the root cast happens last, after
      // every child check.
      return new WaterMark44Binding((ConstraintLayout) rootView, area, clCenter, content, date, loc,
          markBottomCl, mark44ConstructionAreaCl, mark44ConstructionAreaTitle,
          mark44ConstructionContentCl, mark44ConstructionContentTitle, mark44LocationCl,
          mark44LocationTitle, mark44RemarkCl, mark44RemarkTitle, markTitleMark, markTopCl, msg,
          name);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
