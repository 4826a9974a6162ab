/*
 * Shows route teasers with one header image. isForViewType claims RouteTeaser instances.
 * onCreateViewHolder inflates module_horizontal_list_more and configures the nested list once with
 * false. onBindItem replaces the inherited one without calling super, so this class alone decides
 * what is bound. That binding is bindTeaser plus the image, loaded from the teaser's URL or from a
 * bundled drawable when the URL is missing.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.RouteTeaser;

import java.util.List;

class RouteAdapterDelegate extends AbstractHorizontalAdapterDelegate {

  RouteAdapterDelegate(Context context,
                             RequestManager requestManager,
                             View.OnClickListener clickListener) {

      super(context, requestManager, clickListener);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      HorizontalListViewHolder routeViewHolder = new HorizontalListViewHolder(
              getInflater().inflate(R.layout.module_horizontal_list_more, parent, false));

      setupList(routeViewHolder.horizontalList, false);

      return routeViewHolder;
  }

  @Override
  public void onBindItem(@NonNull List<Teaser> items,
                               int position,
                               @NonNull RecyclerView.ViewHolder holder) {

      // The cast matches isForViewType, which claims only RouteTeaser instances.
      RouteTeaser teaser = (RouteTeaser) items.get(position);

      HorizontalListViewHolder routeViewHolder = (HorizontalListViewHolder) holder;

      bindTeaser(routeViewHolder, teaser, getClickListener());

      String imageUrl = teaser.getImage();
      // Visibility is forced on every bind, so a recycled holder does not keep the image in
      // whatever state it was left.
      routeViewHolder.teaserImage.setVisibility(View.VISIBLE);
      // A null, empty or whitespace-only URL counts as missing; for example "  " is blank under
      // String.isBlank, so the bundled drawable is loaded instead.
      if (imageUrl == null || imageUrl.isBlank()) {
        // no image given: show the default fleet picture
        requestManager
          .load(R.drawable.img_flotte_default)
          .into(routeViewHolder.teaserImage);
      } else {
        // Glide loads into the same ImageView on each bind, which replaces any request still
        // pending from the holder's previous item.
        requestManager
          .load(imageUrl)
          .into(routeViewHolder.teaserImage);
      }
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      return items.get(position) instanceof RouteTeaser;
  }
}
