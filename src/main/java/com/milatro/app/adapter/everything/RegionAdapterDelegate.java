/*
 * Picks region teasers by checking that the item is a RegionTeaser instance. The same
 * horizontal-list holder and module_horizontal_list_more layout are used as for premium teasers,
 * and the nested list gets the true flag once at creation. The class has no onBindItem, so filling
 * the holder is left to AbstractHorizontalAdapterDelegate.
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
import com.milatro.app.data.teasertypes.RegionTeaser;

import java.util.List;

class RegionAdapterDelegate extends AbstractHorizontalAdapterDelegate {

  RegionAdapterDelegate(Context context,
                              RequestManager requestManager,
                              View.OnClickListener clickListener) {

      super(context, requestManager, clickListener);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      HorizontalListViewHolder regionViewHolder = new HorizontalListViewHolder(
              getInflater().inflate(R.layout.module_horizontal_list_more, parent, false));

      // Set up at creation, not at bind, so a recycled holder keeps this list configuration.
      setupList(regionViewHolder.horizontalList, true);

      return regionViewHolder;
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      // Class check: a RegionTeaser subclass is matched here as well.
      return items.get(position) instanceof RegionTeaser;
  }
}
