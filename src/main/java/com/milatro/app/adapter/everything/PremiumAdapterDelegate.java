/*
 * Picks premium teasers for the home list by checking that the item is a PremiumTeaser instance.
 * onCreateViewHolder inflates module_horizontal_list_more into the shared HorizontalListViewHolder
 * and configures its nested list once with the true flag. Binding is left to
 * AbstractHorizontalAdapterDelegate, because this class has no onBindItem of its own.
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
import com.milatro.app.data.teasertypes.PremiumTeaser;

import java.util.List;

class PremiumAdapterDelegate extends AbstractHorizontalAdapterDelegate {

  PremiumAdapterDelegate(Context context,
                               RequestManager requestManager,
                               View.OnClickListener clickListener) {

      super(context, requestManager, clickListener);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      HorizontalListViewHolder premiumViewHolder = new HorizontalListViewHolder(
              getInflater().inflate(R.layout.module_horizontal_list_more, parent, false));

      // Configuration runs once per created holder; recycled holders keep it across binds.
      setupList(premiumViewHolder.horizontalList, true);

      return premiumViewHolder;
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      // Matching is by class, so subclasses of PremiumTeaser are also taken here.
      return items.get(position) instanceof PremiumTeaser;
  }
}
