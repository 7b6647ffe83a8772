/*
 * Gives typed access to an inflated time29 view tree: a title text view, the score_layout
 * LinearLayout, and two ImageViews, scoreOnes and scoreTens. inflate always ends in bind, which
 * resolves the four ids in a fixed order and returns a binding only when every one was found. The
 * final fields then refer into that tree.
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
 * Binding for the time29 layout: the score mark (Time48).
 */
public final class Time29Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final ImageView scoreOnes;

  @NonNull
  public final ImageView scoreTens;

  @NonNull
  public final TextView title;

  public Time29Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout scoreLayout,
      @NonNull ImageView scoreOnes, @NonNull ImageView scoreTens, @NonNull TextView title) {
    this.rootView = rootView;
    this.scoreLayout = scoreLayout;
    this.scoreOnes = scoreOnes;
    this.scoreTens = scoreTens;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Time29Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Time29Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The explicit addView below attaches the root when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.time29, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Time29Binding bind(@NonNull View rootView) {
    // The id of the lookup in progress, so that a failure names the missing view.
    int id;
    missingId: {
      id = R.id.score_layout;
      LinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.score_ones;
      // Both score images are looked up as ImageView. A view with this id of another type fails
      // with ClassCastException at this assignment.
      ImageView scoreOnes = ViewBindings.findChildViewById(rootView, id);
      if (scoreOnes == null) {
        break missingId;
      }

      id = R.id.score_tens;
      ImageView scoreTens = ViewBindings.findChildViewById(rootView, id);
      if (scoreTens == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new Time29Binding((LinearLayout) rootView, scoreLayout, scoreOnes, scoreTens, title);
    }
    // The id here is the one whose lookup returned null, for example R.id.score_tens when
    // score_layout and score_ones were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
