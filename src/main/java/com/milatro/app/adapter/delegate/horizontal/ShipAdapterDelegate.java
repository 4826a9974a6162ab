/*
 * Claims ShipTeaser positions and leaves all binding to AbstractHorizontalAdapterDelegate, which
 * fills the teaser views and sets the adapter of an inner horizontal list. This class only creates
 * the holder from the horizontal list layout and configures that inner list.
 */
package com.milatro.app.adapter.delegate.horizontal;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.everything.AbstractHorizontalAdapterDelegate;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.ShipTeaser;

import java.util.List;

/**
 * A delegate adapter to handle {@link com.milatro.app.data.teasertypes.ShipTeaser} items.
 */
public class ShipAdapterDelegate extends AbstractHorizontalAdapterDelegate {
    public ShipAdapterDelegate(Context context, RequestManager requestManager, View.OnClickListener clickListener) {
        super(context, requestManager, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        HorizontalListViewHolder horizontalListViewHolder =
                new HorizontalListViewHolder(getInflater().inflate(R.layout.module_horizontal_list, parent, false));

        // Passing true gives every item spacing on its left, added to the right spacing the
        // decoration puts on the last item. This setup runs once per created holder rather than on
        // each bind, so the item decoration is not added repeatedly.
        setupList(horizontalListViewHolder.horizontalList, true);

        return horizontalListViewHolder;
    }

    @Override
    public boolean isForViewType(@NonNull List<Teaser> items, int position) {
        return items.get(position) instanceof ShipTeaser;
    }
}
