/*
 * Renders the hint rows of the board account list. It claims items of type hint, inflates
 * module_boardaccount_hint and writes the item's text as HTML into boardaccount_hint_tv_text.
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

class HintAdapterDelegate extends AdapterDelegate<List<BoardAccountItem>> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_boardaccount_hint, parent, false);

        return new HintViewHolder(v);
    }

    @Override
    public boolean isForViewType(List<BoardAccountItem> items, int position) {
        // Only hint items match; other types are offered to the remaining delegates.
        return items.get(position).getType() == BoardAccountItemType.hint;
    }

    @Override
    public void onBindViewHolder(List<BoardAccountItem> items, int position,
            RecyclerView.ViewHolder holder, List<Object> payloads) {
        BoardAccountItem item = items.get(position);

        // The cast holds because holders for this view type come from this delegate's
        // onCreateViewHolder. Payloads are ignored, so each bind rewrites the text in full.
        TextUtil.setHtmlText(HintViewHolder.getTextView((HintViewHolder) holder), item.getText());
    }

    static class HintViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        public HintViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder, so binding avoids repeated findViewById calls.
            textView = itemView.findViewById(R.id.boardaccount_hint_tv_text);
        }

        static TextView getTextView(HintViewHolder holder) {
            return holder.textView;
        }
    }
}
