/*
 * Renders ItineraryTeaser items as a vertical stack of expandable itinerary rows. The holder's
 * root view is itself the container. onBindItem casts itemView to LinearLayout and lets
 * populateExpandables match that layout's children to the teaser data, using ItineraryItem rows.
 * No bindTeaser call is made, so only the rows are bound.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.ItineraryTeaser;
import com.milatro.app.widget.AbstractExpandableItem;
import com.milatro.app.widget.ItineraryItem;

import java.util.List;

/**
 * A delegate adapter to handle {@link com.milatro.app.data.teasertypes.ItineraryTeaser} items.
 */
class ItineraryAdapterDelegate extends AbstractExpandableAdapterDelegate {
    ItineraryAdapterDelegate(Context context, View.OnClickListener clickListener,
                             AbstractExpandableItem.ExpansionListener expansionListener) {
        // A null item label is passed, so every row is bound with null as its label.
        super(context, clickListener, expansionListener, null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // A plain BasicViewHolder is enough because no child views are looked up. The root of
        // module_itinerary must be a LinearLayout for the cast in onBindItem to succeed.
        return new BasicViewHolder(getInflater().inflate(R.layout.module_itinerary, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<Teaser> items, int position) {
        return items.get(position) instanceof ItineraryTeaser;
    }

    @Override
    public void onBindItem(@NonNull List<Teaser> items, int position,
                           @NonNull RecyclerView.ViewHolder holder) {
        ItineraryTeaser itineraryTeaser = (ItineraryTeaser) items.get(position);
        BasicViewHolder basicViewHolder = (BasicViewHolder) holder;

        // Rows are reused, added or trimmed directly on the root view. For example, rebinding a
        // holder that has 4 rows to 2 items leaves 2 rows.
        populateExpandables((LinearLayout) basicViewHolder.itemView, itineraryTeaser,
                new ItineraryItem.ItineraryItemFactory());
    }
}
