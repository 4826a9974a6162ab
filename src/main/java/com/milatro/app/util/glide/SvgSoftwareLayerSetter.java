/*
 * Glide request listener for PictureDrawable loads that sets the target ImageView's layer type.
 * The layer becomes software when the drawable arrives and none when the load fails. Both
 * callbacks return false, so Glide still does its default handling of the result or error.
 */
package com.milatro.app.util.glide;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/** Switches the target view to a software layer once an SVG drawable is ready. */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {
  @Override
  public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target, DataSource dataSource, boolean isFirstResource) {
    // The cast requires the request to target an ImageViewTarget, as a load into an ImageView
    // does.
    ImageView view = ((ImageViewTarget<?>) target).getView();
    view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    return false;
  }

  @Override
  public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target,
      boolean isFirstResource) {
    ImageView view = ((ImageViewTarget<?>) target).getView();
    view.setLayerType(View.LAYER_TYPE_NONE, null);
    return false;
  }
}
