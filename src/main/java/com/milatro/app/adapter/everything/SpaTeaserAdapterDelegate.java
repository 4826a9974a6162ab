/*
 * Picks spa teasers by checking that the item is a SpaTeaser instance. Each holder is inflated
 * from module_horizontal_list_more into a HorizontalListViewHolder, and its nested list is
 * configured once with the false flag. The class has no onBindItem, so
 * AbstractHorizontalAdapterDelegate fills the holder.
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
import com.milatro.app.data.teasertypes.SpaTeaser;

import java.util.List;

class SpaTeaserAdapterDelegate extends AbstractHorizontalAdapterDelegate {

  SpaTeaserAdapterDelegate(Context context,
                                 RequestManager requestManager,
                                 View.OnClickListener clickListener) {

      super(context, requestManager, clickListener);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      HorizontalListViewHolder horizontalListViewHolder = new HorizontalListViewHolder(
              getInflater().inflate(R.layout.module_horizontal_list_more, parent, false));

      // Runs once per created holder; binds reuse this configuration.
      setupList(horizontalListViewHolder.horizontalList, false);

      return horizontalListViewHolder;
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      // Instance check, so a SpaTeaser subclass is matched here too.
      return items.get(position) instanceof SpaTeaser;
  }
}
