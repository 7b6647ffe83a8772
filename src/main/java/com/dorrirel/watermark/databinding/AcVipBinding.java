/*
 * Wraps an inflated ac_vip layout in typed fields for its six required children: agree, back, btn,
 * list, list1 and top. bind finds each by ID once, in that order, so callers reach them without
 * lookups. The first one missing aborts binding with a NullPointerException naming its ID. A
 * returned binding therefore never holds a null field.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;

/**
 * Typed access to the ac_vip views: the VIP screen: the header, the rights and plan lists, the agreement text and the purchase button.
 */
public final class AcVipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btn;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final FrameLayout top;

  /**
   * Only bind calls this in the code shown. Arguments must follow this exact order, since list and
   * list1 share a type and would be swapped silently.
   */
  public AcVipBinding(@NonNull LinearLayout rootView, @NonNull TextView agree, @NonNull ImageView back, @NonNull TextView btn, @NonNull RecyclerView list, @NonNull RecyclerView list1, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.agree = agree;
    this.back = back;
    this.btn = btn;
    this.list = list;
    this.list1 = list1;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets neither layout params nor a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. attachToParent true
    // then adds the root, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.ac_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVipBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id left at the ID just tried. The
    // single error path after it then names the first absent child: if both btn and top were
    // missing, only btn would be reported.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = ViewBindings.findChildViewById(rootView, id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast requires ac_vip's root to be a LinearLayout. Any other type throws
      // ClassCastException.
      return new AcVipBinding((LinearLayout) rootView, agree, back, btn, list, list1, top);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
