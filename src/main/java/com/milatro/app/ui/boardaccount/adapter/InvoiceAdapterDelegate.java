/*
 * Renders the invoice rows of the board account list. It claims items of type invoice, inflates
 * module_boardaccount_invoice and fills date, outlet name, description and price from the item's
 * Invoice. An item without an Invoice gets every view cleared, so a recycled holder shows nothing
 * stale. The price view is visible only for a non-null, non-zero amount.
 */
package com.milatro.app.ui.boardaccount.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.milatro.app.ui.boardaccount.model.BoardAccountItem;
import com.milatro.app.ui.boardaccount.model.BoardAccountItemType;
import com.milatro.app.ui.boardaccount.model.Invoice;
import com.milatro.app.util.TextUtil;

import java.math.BigDecimal;
import java.util.List;

class InvoiceAdapterDelegate extends AdapterDelegate<List<BoardAccountItem>> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_boardaccount_invoice, parent, false);

        return new InvoiceViewHolder(v);
    }

    @Override
    public boolean isForViewType(List<BoardAccountItem> items, int position) {
        return items.get(position).getType() == BoardAccountItemType.invoice;
    }

    @Override
    public void onBindViewHolder(List<BoardAccountItem> items, int position,
            RecyclerView.ViewHolder holder, List<Object> payloads) {
        BoardAccountItem item = items.get(position);
        InvoiceViewHolder invoiceViewHolder = (InvoiceViewHolder) holder;

        Invoice invoice = item.getInvoice();

        if (invoice != null) {
            // The date is set as plain text, while the outlet name and description are rendered as
            // HTML.
            InvoiceViewHolder.getDateView(invoiceViewHolder).setText(invoice.getCreateDate());
            TextUtil.setHtmlText(InvoiceViewHolder.getHeadlineView(invoiceViewHolder), invoice.getOutletName());
            TextUtil.setHtmlText(InvoiceViewHolder.getSublineView(invoiceViewHolder), invoice.getDescription());

            // compareTo ignores scale, so 0.00 counts as zero and hides the price, while 12.50 is
            // non-zero and shows getAmountText(). equals would treat 0.00 and 0 as different. The
            // null check comes first, so compareTo never receives null.
            if (invoice.getAmount() != null && BigDecimal.ZERO.compareTo(invoice.getAmount()) != 0) {
                //invoice has a price
                InvoiceViewHolder.getPriceView(invoiceViewHolder).setVisibility(View.VISIBLE);
                // Reset to VISIBLE because a recycled holder may have been hidden by an earlier
                // zero-amount bind.
                InvoiceViewHolder.getPriceView(invoiceViewHolder).setText(invoice.getAmountText());
            } else {
                //no or zero amount: hide the price but keep its space
                InvoiceViewHolder.getPriceView(invoiceViewHolder).setVisibility(View.INVISIBLE);
            }
        } else {
            // Every view is cleared because the holder may still show text from a previously bound
            // invoice.
            InvoiceViewHolder.getDateView(invoiceViewHolder).setText(null);
            InvoiceViewHolder.getHeadlineView(invoiceViewHolder).setText(null);
            InvoiceViewHolder.getSublineView(invoiceViewHolder).setText(null);
            InvoiceViewHolder.getPriceView(invoiceViewHolder).setText(null);
            // INVISIBLE matches the zero-amount branch, so rows keep the same layout with or
            // without a price.
            InvoiceViewHolder.getPriceView(invoiceViewHolder).setVisibility(View.INVISIBLE);
        }
    }

    static class InvoiceViewHolder extends RecyclerView.ViewHolder {

        private TextView dateView;
        private TextView headlineView;
        private TextView sublineView;
        private TextView priceView;

        public InvoiceViewHolder(View itemView) {
            super(itemView);
            // All four views are found once per holder and reused on each bind.
            dateView = itemView.findViewById(R.id.boardaccount_invoice_tv_date);
            headlineView = itemView.findViewById(R.id.boardaccount_invoice_tv_headline);
            sublineView = itemView.findViewById(R.id.boardaccount_invoice_tv_subline);
            priceView = itemView.findViewById(R.id.boardaccount_invoice_tv_price);
        }

        static TextView getDateView(InvoiceViewHolder holder) {
            return holder.dateView;
        }

        static TextView getHeadlineView(InvoiceViewHolder holder) {
            return holder.headlineView;
        }

        static TextView getPriceView(InvoiceViewHolder holder) {
            return holder.priceView;
        }

        static TextView getSublineView(InvoiceViewHolder holder) {
            return holder.sublineView;
        }
    }
}
