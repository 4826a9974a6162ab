/*
 * Claims MyDayTeaser positions and shows them as a horizontal list through the inherited binding.
 * It also overrides bindTeaser to adjust the subtitle after the default binding has run. When the
 * teaser has data the subtitle is hidden. When the data is null or empty, the subtitle is shown
 * with a fixed string resource in place of whatever the default binding wrote.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.MyDayTeaser;

import java.util.List;

/**
 * A delegate adapter to handle {@link com.milatro.app.data.teasertypes.MyDayTeaser} items.
 */
class MyDayTeaserAdapterDelegate extends AbstractHorizontalAdapterDelegate {
    MyDayTeaserAdapterDelegate(Context context, RequestManager requestManager, View.OnClickListener clickListener) {
        super(context, requestManager, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        HorizontalListViewHolder horizontalListViewHolder =
                new HorizontalListViewHolder(getInflater().inflate(R.layout.module_horizontal_list, parent, false));

        setupList(horizontalListViewHolder.horizontalList, false);

        return horizontalListViewHolder;
    }

    /**
     * The inherited onBindItem calls bindTeaser, so this override runs on every bind, before the
     * inner list adapter is set.
     */
    @Override
    protected void bindTeaser(@NonNull BasicViewHolder holder, @NonNull Teaser teaser,
                              @NonNull View.OnClickListener clickListener) {
        // Perform default binding.
        super.bindTeaser(holder, teaser, clickListener);

        // Get the default subtitle string and hide it if any data is returned or change its value
        // if no data is available at all.
        if (holder.subtitleView != null) {
            // This cast holds because the delegate is only chosen for MyDayTeaser positions.
            MyDayTeaser myDayTeaser = (MyDayTeaser) teaser;
            if (myDayTeaser.getData() != null && !myDayTeaser.getData().isEmpty()) {
                holder.subtitleView.setVisibility(View.GONE);
            } else {

                Context context = holder.itemView.getContext();

                // Visibility is set in both branches because a recycled holder may arrive with the
                // subtitle hidden by an earlier bind.
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(context.getString(R.string.teaser_myday_subtitle));
            }
        }
    }

    @Override
    public boolean isForViewType(@NonNull List<Teaser> items, int position) {
        return items.get(position) instanceof MyDayTeaser;
    }
}
