/*
 * Gives typed access to the activity_web layout: a LinearLayout root containing a back image, a
 * progress bar and a WebView. inflate creates the tree and passes it to bind, which looks up the
 * three children by id. The root field is not looked up; it is taken from the root view. If any
 * child is missing, bind throws with that child's resource name instead of returning a partial
 * binding.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root view rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final WebView web;

  public ActivityWebBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progress, @NonNull LinearLayout root, @NonNull WebView web) {
    this.rootView = rootView;
    this.back = back;
    this.progress = progress;
    this.root = root;
    this.web = web;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the view handed to bind is the layout root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No null check is needed because this is the root view itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      // This lookup overwrites id, so a failure here reports the web id, not the earlier progress
      // id.
      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // rootView and root are passed as the same object cast twice.
      return new ActivityWebBinding((LinearLayout) rootView, back, progress, root, web);
    }
    // Runs only after a break; the message ends with the resource name of the id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
