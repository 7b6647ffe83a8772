/*
 * Exposes the views of the activity_video_preview layout: a ScrollView root with one VideoView and
 * nine MessageView children. Callers get an instance through inflate, which inflates and then
 * calls bind, or by calling bind on a tree they inflated themselves. bind resolves the ten ids one
 * after another and gives up at the first one that is missing, throwing with that id's resource
 * name. It returns a binding only when every field can be filled.
 */
package com.dorrirel.watermark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrirel.watermark.R;
import com.dorrirel.watermark.camera.MessageView;

public final class ActivityVideoPreviewBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to ScrollView and getRoot returns it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final MessageView actualResolution;

  @NonNull
  public final MessageView audio;

  @NonNull
  public final MessageView audioBitRate;

  @NonNull
  public final MessageView audioCodec;

  @NonNull
  public final MessageView isSnapshot;

  @NonNull
  public final MessageView rotation;

  /**
   * The only child declared as VideoView; every other child field is a MessageView.
   */
  @NonNull
  public final VideoView video;

  @NonNull
  public final MessageView videoBitRate;

  @NonNull
  public final MessageView videoCodec;

  @NonNull
  public final MessageView videoFrameRate;

  /**
   * Does no null checks of its own, so instances built here directly do not carry the guarantee
   * that bind gives.
   */
  public ActivityVideoPreviewBinding(@NonNull ScrollView rootView,
      @NonNull MessageView actualResolution, @NonNull MessageView audio,
      @NonNull MessageView audioBitRate, @NonNull MessageView audioCodec,
      @NonNull MessageView isSnapshot, @NonNull MessageView rotation, @NonNull VideoView video,
      @NonNull MessageView videoBitRate, @NonNull MessageView videoCodec,
      @NonNull MessageView videoFrameRate) {
    this.rootView = rootView;
    this.actualResolution = actualResolution;
    this.audio = audio;
    this.audioBitRate = audioBitRate;
    this.audioCodec = audioCodec;
    this.isSnapshot = isSnapshot;
    this.rotation = rotation;
    this.video = video;
    this.videoBitRate = videoBitRate;
    this.videoCodec = videoCodec;
    this.videoFrameRate = videoFrameRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params; the view is never attached here, so
    // what goes to bind is the inflated root itself.
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    // Calls addView on parent, so a true flag with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPreviewBinding bind(@NonNull View rootView) {
    // id survives the labeled block, so it can name whichever lookup broke out.
    int id;
    missingId: {
      // The lookups follow a fixed sequence, and this one runs first. With two ids missing, say
      // audio and videoCodec, only audio is reported.
      id = R.id.actualResolution;
      MessageView actualResolution = ViewBindings.findChildViewById(rootView, id);
      if (actualResolution == null) {
        break missingId;
      }

      id = R.id.audio;
      MessageView audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }

      id = R.id.audioBitRate;
      MessageView audioBitRate = ViewBindings.findChildViewById(rootView, id);
      if (audioBitRate == null) {
        break missingId;
      }

      id = R.id.audioCodec;
      MessageView audioCodec = ViewBindings.findChildViewById(rootView, id);
      if (audioCodec == null) {
        break missingId;
      }

      id = R.id.isSnapshot;
      MessageView isSnapshot = ViewBindings.findChildViewById(rootView, id);
      if (isSnapshot == null) {
        break missingId;
      }

      id = R.id.rotation;
      MessageView rotation = ViewBindings.findChildViewById(rootView, id);
      if (rotation == null) {
        break missingId;
      }

      id = R.id.video;
      // Assigning the generic result to VideoView casts it, so a layout element with this id that
      // is not a VideoView raises ClassCastException rather than the missing-view error.
      VideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoBitRate;
      MessageView videoBitRate = ViewBindings.findChildViewById(rootView, id);
      if (videoBitRate == null) {
        break missingId;
      }

      id = R.id.videoCodec;
      MessageView videoCodec = ViewBindings.findChildViewById(rootView, id);
      if (videoCodec == null) {
        break missingId;
      }

      id = R.id.videoFrameRate;
      MessageView videoFrameRate = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameRate == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root cast throws if the root is
      // not a ScrollView.
      return new ActivityVideoPreviewBinding((ScrollView) rootView, actualResolution, audio,
          audioBitRate, audioCodec, isSnapshot, rotation, video, videoBitRate, videoCodec,
          videoFrameRate);
    }
    // getResourceName turns the failed numeric id into the package, type and entry form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
