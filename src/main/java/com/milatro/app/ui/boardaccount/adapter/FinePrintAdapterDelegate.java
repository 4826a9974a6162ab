/*
 * Adapter delegate for the fine-print rows of the board account list. It claims positions whose
 * item type is fineprint, inflates module_boardaccount_fineprint and renders the item's text as
 * HTML. The inflated root is itself the TextView that the holder keeps.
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

class FinePrintAdapterDelegate extends AdapterDelegate<List<BoardAccountItem>> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.module_boardaccount_fineprint, parent, false);
        return new FinePrintViewHolder(v);
    }

    @Override
    public boolean isForViewType(List<BoardAccountItem> items, int position) {
        // True only for fineprint items; items of other types are left to the other delegates.
        return items.get(position).getType() == BoardAccountItemType.fineprint;
    }

    @Override
    public void onBindViewHolder(List<BoardAccountItem> items, int position,
            RecyclerView.ViewHolder holder, List<Object> payloads) {

        BoardAccountItem item = items.get(position);

        // Payloads are ignored, so every bind, partial or full, rewrites the whole text.
        TextUtil.setHtmlText(FinePrintViewHolder.getTextView((FinePrintViewHolder)holder), item.getText());
    }

    static class FinePrintViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public FinePrintViewHolder(View itemView) {
            super(itemView);
            // The cast throws ClassCastException unless the layout's root view is a TextView.
            textView = (TextView) itemView;
        }

        static TextView getTextView(FinePrintViewHolder holder) {
            return holder.textView;
        }
    }
}
