/*
 * Renders AccordionTeaser items as a teaser header above a column of expandable accordion rows.
 * onBindItem first applies the shared bindTeaser step. It then hands the holder's expandables
 * LinearLayout to populateExpandables with an AccordionItem factory. That call rebinds existing
 * rows, adds missing ones and removes surplus ones until the row count matches the data size.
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
import com.milatro.app.data.teasertypes.AccordionTeaser;
import com.milatro.app.widget.AbstractExpandableItem;
import com.milatro.app.widget.AccordionItem;

import java.util.List;

/**
 * A delegate adapter to handle {@link com.milatro.app.data.teasertypes.AccordionTeaser} items.
 */
class AccordionAdapterDelegate extends AbstractExpandableAdapterDelegate {
    AccordionAdapterDelegate(Context context, View.OnClickListener clickListener,
                             AbstractExpandableItem.ExpansionListener expansionListener, String statusOpen) {
        // statusOpen becomes the item label that populateExpandables passes to every row's bind
        // call.
        super(context, clickListener, expansionListener, statusOpen);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new AccordionViewHolder(getInflater().inflate(R.layout.module_accordion, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<Teaser> items, int position) {
        return items.get(position) instanceof AccordionTeaser;
    }

    @Override
    public void onBindItem(@NonNull List<Teaser> items, int position,
                           @NonNull RecyclerView.ViewHolder holder) {
        // This cast holds because isForViewType only accepts AccordionTeaser at this position.
        AccordionTeaser accordionTeaser = (AccordionTeaser) items.get(position);
        AccordionViewHolder accordionViewHolder = (AccordionViewHolder) holder;

        bindTeaser(accordionViewHolder, accordionTeaser, getClickListener());

        // A new factory is built on each bind, but it is only called when the layout holds fewer
        // rows than data items. For example, a holder with 5 rows rebound to 3 items reuses 3 rows
        // and removes 2. A holder with 2 rows bound to 4 items gets 2 new rows, each with the
        // expansion listener attached.
        populateExpandables(AccordionViewHolder.getExpandables(accordionViewHolder), accordionTeaser,
                new AccordionItem.AccordionItemFactory());
    }

    // region ViewHolder
    // ===========================================================================================

    /**
     * Handle specific elements of the {@link com.milatro.app.adapter.everything.AccordionAdapterDelegate}.
     */
    private static class AccordionViewHolder extends BasicViewHolder {
        /**
         * The children of this container persist across binds, which is what lets
         * populateExpandables reuse them.
         */
        private final LinearLayout expandables;

        AccordionViewHolder(View itemView) {
            super(itemView);
            expandables = itemView.findViewById(R.id.module_ll_expandables);
        }

        static LinearLayout getExpandables(AccordionViewHolder holder) {
            return holder.expandables;
        }
    }

    // endregion
}
