/*
 * Shows virtual-tour teasers as a single image row. isForViewType selects by the teaser's type
 * value rather than its class. onCreateViewHolder inflates module_virtualtour into an
 * ImageViewHolder. onBindItem runs bindTeaser, loads the image through the injected Glide
 * RequestManager and attaches navigation to the whole row. That navigation also receives the
 * teaser's old ship id.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.TeaserType;
import com.milatro.app.util.ImageUtil;

import java.util.List;

class VirtualTourAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {

  /**
   * Glide request manager supplied by the caller, used only for the tour image.
   */
  private final RequestManager requestManager;

  VirtualTourAdapterDelegate(Context context,
                                   RequestManager requestManager,
                                   View.OnClickListener clickListener) {

      super(context, clickListener);

      this.requestManager = requestManager;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      return new ImageViewHolder(getInflater().inflate(R.layout.module_virtualtour, parent, false));
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      Teaser article = items.get(position);

      // Any Teaser whose type equals the virtual-tour value is claimed, whatever its subclass; a
      // null item would throw.
      return article.getType() == TeaserType.virtualtour;
  }

  @Override
  public void onBindItem(@NonNull List<Teaser> items,
                               int position,
                               @NonNull RecyclerView.ViewHolder holder) {

      Teaser teaser = items.get(position);

      // The cast holds because only holders created by this delegate's onCreateViewHolder reach
      // this method.
      ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

      bindTeaser(imageViewHolder, teaser, getClickListener());

      // Loading goes through ImageUtil with the injected request manager.
      ImageUtil.loadImage(requestManager, teaser.getImage(), ImageViewHolder.getImageView(imageViewHolder));

      // Unlike NewsletterAdapterDelegate, which passes null, this passes the teaser's old ship id
      // as the third argument; itemView makes the whole row clickable.
      bindNavigation(
              imageViewHolder.itemView,
              teaser.getNavigation(),
              teaser.getOldShipId(),
              getClickListener());
  }

  /**
   * Holds a single image view, read by the outer class only through the static accessor.
   */
  private static class ImageViewHolder extends BasicViewHolder {

      private ImageView imageView;

      ImageViewHolder(@NonNull View view) {

          super(view);

          imageView = view.findViewById(R.id.module_iv_image);
      }

      static ImageView getImageView(ImageViewHolder holder) {
          return holder.imageView;
      }
  }
}
