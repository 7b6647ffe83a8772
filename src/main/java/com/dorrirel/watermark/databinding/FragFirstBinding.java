/*
 * Inflates the frag_first layout and binds its LinearLayout root to a RatioFrameLayout, a
 * ViewPager and a CustomTabLayout. The inflate overloads create the tree and pass it to bind. bind
 * looks up frame, pager and viewpagertab in that order and builds the instance only when all three
 * are present. The first absent one ends the lookups with a NullPointerException naming its ID.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kwad.sdk.widget.RatioFrameLayout;
import com.dorrirel.watermark.R;
import com.dorrirel.watermark.view.CustomTabLayout;

public final class FragFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RatioFrameLayout frame;

  @NonNull
  public final ViewPager pager;

  /**
   * Bound from R.id.viewpagertab, the same ID the dlg_mark binding uses for its tab layout.
   */
  @NonNull
  public final CustomTabLayout tabLayout;

  public FragFirstBinding(@NonNull LinearLayout rootView, @NonNull RatioFrameLayout frame,
      @NonNull ViewPager pager, @NonNull CustomTabLayout tabLayout) {
    this.rootView = rootView;
    this.frame = frame;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params. The
    // optional addView afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frame;
      RatioFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the bound view.
      return new FragFirstBinding((LinearLayout) rootView, frame, pager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
