/*
 * Renders the header rows of the board account list. It claims items of type header, inflates
 * module_boardaccount_header and binds an optional HTML headline plus an HTML subline taken from
 * the item's text.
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

class HeaderAdapterDelegate extends AdapterDelegate<List<BoardAccountItem>> {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.module_boardaccount_header, parent, false);
        return new HeaderViewHolder(v);
    }

    @Override
    public boolean isForViewType(List<BoardAccountItem> items, int position) {
        return items.get(position).getType() == BoardAccountItemType.header;
    }

    @Override
    public void onBindViewHolder(List<BoardAccountItem> items, int position,
            RecyclerView.ViewHolder holder, List<Object> payloads) {
        BoardAccountItem item = items.get(position);
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

        // Visibility is set on both branches because holders are recycled. Without the VISIBLE
        // call, a holder hidden for a headline-less item would stay hidden when rebound to an item
        // that has one.
        if (item.getHeadline() != null) {
            HeaderViewHolder.getHeadlineView(headerViewHolder).setVisibility(View.VISIBLE);
            TextUtil.setHtmlText(HeaderViewHolder.getHeadlineView(headerViewHolder), item.getHeadline());
        } else {
            // GONE removes the headline's space, so a header without one shows only the subline.
            HeaderViewHolder.getHeadlineView(headerViewHolder).setVisibility(View.GONE);
        }

        // Written on every bind, even without a headline. Payloads are ignored, so each bind
        // rewrites both views.
        TextUtil.setHtmlText(HeaderViewHolder.getSublineView(headerViewHolder), item.getText());
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView headlineView;
        private TextView sublineView;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            headlineView = itemView.findViewById(R.id.boardaccount_header_tv_headline);
            // Both views are looked up once here rather than on every bind.
            sublineView = itemView.findViewById(R.id.boardaccount_header_tv_subline);
        }

        static TextView getHeadlineView(HeaderViewHolder holder) {
            return holder.headlineView;
        }

        static TextView getSublineView(HeaderViewHolder holder) {
            return holder.sublineView;
        }
    }
}
