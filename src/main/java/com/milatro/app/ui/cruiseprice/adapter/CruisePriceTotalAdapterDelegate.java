/*
 * Draws the total line of the price list. For CruisePriceTotal items it inflates
 * module_cruise_price_total and writes the total price text into the one TextView the holder
 * caches.
 */
package com.milatro.app.ui.cruiseprice.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceItem;
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceTotal;

import java.util.List;

class CruisePriceTotalAdapterDelegate extends AdapterDelegate<List<CruisePriceItem>> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new TotalPriceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.module_cruise_price_total, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        // Only CruisePriceTotal items match, so the cast in onBindViewHolder is reached only for
        // them.
        return items.get(position) instanceof CruisePriceTotal;
    }

    @Override
    public void onBindViewHolder(@NonNull List items,
                                    int position,
                                    RecyclerView.ViewHolder holder,
                                    @NonNull List payloads) {
        CruisePriceTotal item = (CruisePriceTotal) items.get(position);
        TotalPriceViewHolder viewHolder = (TotalPriceViewHolder) holder;


        // Set on every bind so a recycled holder shows this item's total; payloads are not used.
        TotalPriceViewHolder.getTotalPriceView(viewHolder).setText(item.getTotalPriceText());
    }

    static class TotalPriceViewHolder extends RecyclerView.ViewHolder {
        private final TextView totalPriceView;

        public TotalPriceViewHolder(@NonNull View view) {
            super(view);
            // Found once per inflated row and reused on every rebind.
            totalPriceView = view.findViewById(R.id.module_cruise_price_tv_total_price);
        }

        static TextView getTotalPriceView(TotalPriceViewHolder viewHolder) {
            return viewHolder.totalPriceView;
        }
    }
}
