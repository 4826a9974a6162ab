/*
 * Wraps a layout whose root is a FrameLayout holding a play icon and a video image, giving typed
 * access to them. The static bind method looks up each child by ID and hands the views to the
 * private constructor, which is the only way to build an instance.
 */
package com.milatro.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eyet.meinschiff.R;
import com.milatro.app.widget.AspectRatioImageView;

public final class VideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final AspectRatioImageView videoIv;

  /**
   * The container argument and rootView are the same FrameLayout object, because bind passes the
   * one view twice.
   */
  private VideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView playIv, @NonNull AspectRatioImageView videoIv) {
    this.rootView = rootView;
    this.container = container;
    this.playIv = playIv;
    this.videoIv = videoIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the root is not a FrameLayout, before any child lookup
    // runs.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // Each lookup sets id first, so when one fails, id still names that view. For example, if the
    // play icon is found but the video image is not, the exception names the video image's
    // resource.
    missingId: {
      id = R.id.video_iv_play;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }

      id = R.id.video_iv_video;
      AspectRatioImageView videoIv = ViewBindings.findChildViewById(rootView, id);
      if (videoIv == null) {
        break missingId;
      }

      return new VideoBinding((FrameLayout) rootView, container, playIv, videoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
