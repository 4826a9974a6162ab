/*
 * Draws one priced service row of the price list. CruisePriceAdapter asks isForViewType about each
 * position. For CruisePriceService items this delegate inflates module_cruise_price_item and binds
 * date, name, description, travel party and price into a holder that looks up its five TextViews
 * once.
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
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceService;
import com.milatro.app.util.TextUtil;

import java.util.List;

class CruisePriceServiceAdapterDelegate extends AdapterDelegate<List<CruisePriceItem>> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CruisePriceServiceViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.module_cruise_price_item, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List items, int position) {
        // Matching on the runtime class is what lets service rows and total rows share one list.
        return items.get(position) instanceof CruisePriceService;
    }

    @Override
    public void onBindViewHolder(@NonNull List items,
                                    int position,
                                    RecyclerView.ViewHolder holder,
                                    @NonNull List payloads) {
        // Both casts hold because the delegate manager only calls this delegate for positions
        // where isForViewType returned true.
        CruisePriceServiceViewHolder viewHolder = (CruisePriceServiceViewHolder) holder;
        CruisePriceService item = (CruisePriceService) items.get(position);

        // Every field is set on each bind, so a recycled holder never keeps text from an earlier
        // item; payloads are ignored and a partial update rebinds the whole row.
        CruisePriceServiceViewHolder.getDateView(viewHolder).setText(item.getDate());
        // Name and description go through TextUtil as HTML, while date, participants and price are
        // set as plain text.
        TextUtil.setHtmlText(CruisePriceServiceViewHolder.getNameView(viewHolder), item.getName());
        TextUtil.bindHtmlText(null, CruisePriceServiceViewHolder.getDescriptionView(viewHolder), item.getDescription());
        CruisePriceServiceViewHolder.getParticipantsView(viewHolder).setText(item.getParticipants());
        CruisePriceServiceViewHolder.getPriceView(viewHolder).setText(item.getPriceText());
    }

    static class CruisePriceServiceViewHolder extends RecyclerView.ViewHolder {
        private final TextView dateView;
        private final TextView nameView;
        private final TextView descriptionView;
        private final TextView participantsView;
        private final TextView priceView;

        /**
         * The views are found once here, so binding does no view lookups while scrolling.
         */
        public CruisePriceServiceViewHolder(@NonNull View view) {
            super(view);

            dateView = view.findViewById(R.id.module_cruise_price_tv_date);
            nameView = view.findViewById(R.id.module_cruise_price_tv_name);
            descriptionView = view.findViewById(R.id.module_cruise_price_tv_description);
            participantsView = view.findViewById(R.id.module_cruise_price_tv_travel_party);
            priceView = view.findViewById(R.id.module_cruise_price_tv_price);
        }

        static TextView getDateView(CruisePriceServiceViewHolder viewHolder) {
            return viewHolder.dateView;
        }

        static TextView getDescriptionView(CruisePriceServiceViewHolder viewHolder) {
            return viewHolder.descriptionView;
        }

        static TextView getNameView(CruisePriceServiceViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        static TextView getParticipantsView(CruisePriceServiceViewHolder viewHolder) {
            return viewHolder.participantsView;
        }

        static TextView getPriceView(CruisePriceServiceViewHolder viewHolder) {
            return viewHolder.priceView;
        }
    }
}
