package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.delegate.route.AbstractRouteInfoAdapterDelegate;
import com.milatro.app.adapter.delegate.route.RouteInfoViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.routeinfo.RouteInfoTeaserData;
import com.milatro.app.data.teasertypes.data.AbstractTeaserData;
import com.milatro.app.widget.AbstractExpandableItem;

import java.util.List;

/**
 * A generic delegate adapter to handle {@link com.milatro.app.data.Teaser} items with a
 * list of expandable child data items.
 */
public abstract class AbstractExpandableAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {
    /**
     * Attached only to items created by populateExpandables; reused items keep the listener set
     * when they were created.
     */
    private final AbstractExpandableItem.ExpansionListener expansionListener;
    private final String itemLabel;

    public AbstractExpandableAdapterDelegate(Context context,
                                             View.OnClickListener clickListener,
                                             AbstractExpandableItem.ExpansionListener expansionListener,
                                             String itemLabel) {
        super(context, clickListener);
        this.expansionListener = expansionListener;
        this.itemLabel = itemLabel;
    }

    /**
     * Reuses all required views or create new ones for each item and binds them.
     *
     * @param expandables the layout containing the expandable items.
     * @param teaser the teaser being bound.
     * @param factory the factory used to create views that don't already exist in the layout.
     */
    protected void populateExpandables(LinearLayout expandables,
                                       Teaser teaser, AbstractExpandableItem.ExpandableItemFactory factory) {
        // Stays 0 for null data, so the trim loop below then removes every existing child.
        int dataSize = 0;
        if (teaser.getData() != null) {
            dataSize = teaser.getData().size();
            for (int i = 0; i < dataSize; i++) {
                // getChildAt returns null past the last child, which is what switches from reuse
                // to creation. Every child must be an AbstractExpandableItem, or this cast throws.
                AbstractExpandableItem expandedItem = (AbstractExpandableItem) expandables.getChildAt(i);
                // If an existing expandable item can be reused, just bind the data.
                if (expandedItem != null) {
                    // Each item gets its index, the total count and the shared label, for example
                    // index 2 of dataSize 5.
                    expandedItem.bind(teaser.getData().get(i), i, dataSize, itemLabel);
                } else {
                    // Create a new expandable item and bind the data.
                    AbstractExpandableItem expandableItem = factory.create(expandables.getContext());
                    expandableItem.setExpansionListener(expansionListener);
                    // Appended at the end; because i grows by one each pass, the new child lands
                    // at index i.
                    expandables.addView(expandableItem);
                    expandableItem.bind(teaser.getData().get(i), i, dataSize, itemLabel);
                }
            }
        }

        // Remove all remaining expandable items that are not needed.
        while (expandables.getChildCount() > dataSize) {
            // Removing from the end keeps the indices of the children already bound at 0 to
            // dataSize - 1.
            expandables.removeViewAt(expandables.getChildCount() - 1);
        }
    }

    // region CHILDREN
    // ===========================================================================================

    /**
     * Adapter delegate displaying route info data items.
     */
    public static class RouteItemAdapterDelegate extends
            AbstractRouteInfoAdapterDelegate<List<? extends AbstractTeaserData>> {
        /**
         * All three parent constructor arguments are null for this delegate.
         */
        protected RouteItemAdapterDelegate() {
            super(null, null, null);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
            return new RouteInfoViewHolder(getInflater().inflate(R.layout.item_route, parent, false));
        }

        @Override
        public boolean isForViewType(@NonNull List<? extends AbstractTeaserData> items, int position) {
            // Only RouteInfoTeaserData elements are routed here, so the cast in onBindItem holds.
            return items.get(position) instanceof RouteInfoTeaserData;
        }

        @Override
        public void onBindItem(@NonNull List<? extends AbstractTeaserData> items, int position, @NonNull RecyclerView.ViewHolder holder) {
            RouteInfoTeaserData routeInfoTeaser = (RouteInfoTeaserData) items.get(position);
            bindRouteInfo((RouteInfoViewHolder) holder, routeInfoTeaser, getClickListener(), true);
        }
    }

    // endregion
}
