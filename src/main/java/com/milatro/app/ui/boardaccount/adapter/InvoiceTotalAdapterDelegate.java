/*
 * Renders the invoice total row of the board account list. It claims items of type invoice_total,
 * inflates module_boardaccount_invoice_total and writes the item's invoice total, formatted by
 * TextUtil.formatPriceWc, into one text view.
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
import com.milatro.app.util.TextUtil;

import java.util.List;

class InvoiceTotalAdapterDelegate extends AdapterDelegate<List<BoardAccountItem>> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_boardaccount_invoice_total, parent, false);
        return new InvoiceTotalViewHolder(v);
    }

    @Override
    public boolean isForViewType(List<BoardAccountItem> items, int position) {
        // Only invoice_total items match; other types go to the remaining delegates.
        return items.get(position).getType() == BoardAccountItemType.invoice_total;
    }

    @Override
    public void onBindViewHolder(List<BoardAccountItem> items, int position,
            RecyclerView.ViewHolder holder, List<Object> payloads) {
        BoardAccountItem item = items.get(position);
        InvoiceTotalViewHolder totalViewHolder = (InvoiceTotalViewHolder) holder;

        // Formatting uses the row view's own context, which comes from the parent passed to
        // onCreateViewHolder, so no stored context is needed. Unlike the other rows, the result is
        // set as plain text rather than HTML, and payloads are ignored.
        InvoiceTotalViewHolder.getTextView(totalViewHolder)
                .setText(TextUtil.formatPriceWc(
                        totalViewHolder.itemView.getContext(), item.getInvoiceTotal()));
    }

    static class InvoiceTotalViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public InvoiceTotalViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every bind.
            textView = itemView.findViewById(R.id.boardaccount_invoice_total_tv_text);
        }

        static TextView getTextView(InvoiceTotalViewHolder holder) {
            return holder.textView;
        }
    }
}
