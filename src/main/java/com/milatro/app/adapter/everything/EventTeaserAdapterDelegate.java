/*
 * Claims EventTeaser positions and builds its holder from the "more" variant of the horizontal
 * list layout. Binding the teaser and filling its inner list is inherited from
 * AbstractHorizontalAdapterDelegate.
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
import com.milatro.app.data.teasertypes.EventTeaser;

import java.util.List;

/**
 * A delegate adapter to handle {@link com.milatro.app.data.teasertypes.EventTeaser} items.
 */
class EventTeaserAdapterDelegate extends AbstractHorizontalAdapterDelegate {
    EventTeaserAdapterDelegate(Context context, RequestManager requestManager, View.OnClickListener clickListener) {
        super(context, requestManager, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        HorizontalListViewHolder horizontalListViewHolder =
                new HorizontalListViewHolder(getInflater().inflate(R.layout.module_horizontal_list_more, parent, false));

        // Passing false gives the items no left spacing, so the decoration adds spacing only to
        // the right of the last item.
        setupList(horizontalListViewHolder.horizontalList, false);

        return horizontalListViewHolder;
    }

    @Override
    public boolean isForViewType(@NonNull List<Teaser> items, int position) {
        return items.get(position) instanceof EventTeaser;
    }
}
