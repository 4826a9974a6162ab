/*
 * Picks restaurant teasers by checking that the item is a RestaurantTeaser instance. Unlike the
 * premium and region delegates, it inflates module_horizontal_list, not the "more" layout, and
 * passes false to setupList. With no onBindItem here, AbstractHorizontalAdapterDelegate does the
 * binding; the constructor sits after the overridden methods but works the same way.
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
import com.milatro.app.data.teasertypes.RestaurantTeaser;

import java.util.List;

class RestaurantTeaserAdapterDelegate extends AbstractHorizontalAdapterDelegate {

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      HorizontalListViewHolder horizontalListViewHolder = new HorizontalListViewHolder(
              getInflater().inflate(R.layout.module_horizontal_list, parent, false));

      // The false flag is shared with the route and spa delegates; the list is configured once per
      // created holder.
      setupList(horizontalListViewHolder.horizontalList, false);

      return horizontalListViewHolder;
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      // Any RestaurantTeaser instance, including subclasses, is claimed by this delegate.
      return items.get(position) instanceof RestaurantTeaser;
  }

  RestaurantTeaserAdapterDelegate(Context context,
                                  RequestManager requestManager,
                                  View.OnClickListener clickListener) {

      super(context, requestManager, clickListener);
  }
}
