/*
 * Inflates the frag_me layout and binds its LinearLayout root to eight children: a FrameLayout,
 * two RatioFrameLayouts and five TextViews. The inflate overloads build the tree and call bind.
 * bind looks up about, agree, container, feed, frame, privacy, ver and vip in that order and calls
 * the constructor only when every one is found. The first ID not found stops the lookups and is
 * named in a NullPointerException, so later missing IDs are not reported in the same run.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kwad.sdk.widget.RatioFrameLayout;
import com.dorrirel.watermark.R;

public final class FragMeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout about;

  @NonNull
  public final TextView agree;

  /**
   * container and frame are separate RatioFrameLayouts under distinct IDs. The constructor takes
   * container before frame, so swapping those arguments still compiles but binds the wrong views.
   */
  @NonNull
  public final RatioFrameLayout container;

  @NonNull
  public final TextView feed;

  @NonNull
  public final RatioFrameLayout frame;

  @NonNull
  public final TextView privacy;

  /**
   * Looked up under R.id.ver.
   */
  @NonNull
  public final TextView version;

  @NonNull
  public final TextView vip;

  public FragMeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout about,
      @NonNull TextView agree, @NonNull RatioFrameLayout container, @NonNull TextView feed,
      @NonNull RatioFrameLayout frame, @NonNull TextView privacy, @NonNull TextView version,
      @NonNull TextView vip) {
    this.rootView = rootView;
    this.about = about;
    this.agree = agree;
    this.container = container;
    this.feed = feed;
    this.frame = frame;
    this.privacy = privacy;
    this.version = version;
    this.vip = vip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout params. The view joins the parent
    // through addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.about;
      FrameLayout about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.container;
      RatioFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.feed;
      TextView feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.frame;
      RatioFrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.vip;
      TextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      return new FragMeBinding((LinearLayout) rootView, about, agree, container, feed, frame,
          privacy, version, vip);
    }
    // id holds the ID whose lookup failed. If only vip is absent, all seven earlier lookups
    // succeed and the message names the full resource name of R.id.vip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
