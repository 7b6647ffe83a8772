/*
 * Inflates the frag_wel layout and binds its LinearLayout root to a TextView found under R.id.btn,
 * an ImageView under R.id.img, and two TextViews under R.id.tv1 and R.id.tv2. The inflate
 * overloads build the tree and pass it to bind. bind checks those IDs in that order and constructs
 * the instance only when all four are found; otherwise it throws a NullPointerException naming the
 * first missing ID.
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

public final class FragWelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is a TextView here, while the dlg_reward binding binds the same R.id.btn as a
   * LinearLayout. Each bind looks the ID up only inside its own root.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  public FragWelBinding(@NonNull LinearLayout rootView, @NonNull TextView button,
      @NonNull ImageView image, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragWelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragWelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. The addView that
    // follows runs only on request and fails if the parent is null.
    View root = inflater.inflate(R.layout.frag_wel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragWelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new FragWelBinding((LinearLayout) rootView, button, image, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
