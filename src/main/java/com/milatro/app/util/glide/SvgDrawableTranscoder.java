/*
 * Converts a decoded AndroidSVG document into something Glide can display: transcode renders the
 * SVG into a Picture and wraps it in a PictureDrawable held by a SimpleResource. The options
 * argument is not consulted.
 */
package com.milatro.app.util.glide;

import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.caverock.androidsvg.SVG;

/**
 * Wraps an SVG in a {@link PictureDrawable}.
 */
class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {

  @Override
  public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode,
      Options options) {
    Picture picture = toTranscode.get().renderToPicture();
    PictureDrawable pictureDrawable = new PictureDrawable(picture);
    return new SimpleResource<>(pictureDrawable);
  }
}
