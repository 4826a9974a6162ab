/*
 * Renders the link rows of the board account list. It claims items of type link and inflates
 * module_boardaccount_link through the inflater from BasicAdapterDelegate. It shows the link text
 * as HTML and binds the row's click to the link's navigation or action with the click listener. A
 * link item without a Link is cleared and made unclickable.
 */
package com.milatro.app.ui.boardaccount.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.data.Link;
import com.milatro.app.ui.boardaccount.model.BoardAccountItem;
import com.milatro.app.ui.boardaccount.model.BoardAccountItemType;
import com.milatro.app.util.TextUtil;

import java.util.List;

class LinkAdapterDelegate extends BasicAdapterDelegate<List<BoardAccountItem>> {

    /**
     * Constructor
     *
     * @param context the context to get the views
     */
    LinkAdapterDelegate(Context context, View.OnClickListener clickListener) {
        // Both arguments go to BasicAdapterDelegate; binding reads the listener back through
        // getClickListener().
        super(context, clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = getInflater().inflate(R.layout.module_boardaccount_link, parent, false);
        return new LinkViewHolder(v);
    }

    @Override
    public boolean isForViewType(List<BoardAccountItem> items, int position) {
        return items.get(position).getType() == BoardAccountItemType.link;
    }

    @Override
    public void onBindItem(List<BoardAccountItem> items, int position,
            RecyclerView.ViewHolder holder) {
        BoardAccountItem item = items.get(position);
        LinkViewHolder linkViewHolder = (LinkViewHolder) holder;

        Link link = item.getLink();

        if (link != null) {
            TextUtil.setHtmlText(LinkViewHolder.getTextView(linkViewHolder),
                    link.getLinkText());

            // The whole row, not just the text view, becomes the click target.
            bindNavigation(linkViewHolder.itemView,
                    link.getNavigationOrAction(), null, getClickListener());
        } else {
            LinkViewHolder.getTextView(linkViewHolder).setText(null);
            // Order matters: View.setOnClickListener marks the view clickable even for a null
            // listener. setClickable(false) must follow it to leave a recycled row unclickable.
            linkViewHolder.itemView.setOnClickListener(null);
            linkViewHolder.itemView.setClickable(false);
        }
    }

    static class LinkViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public LinkViewHolder(View itemView) {
            super(itemView);

            textView = itemView.findViewById(R.id.boardaccount_link_tv_text);
        }

        static TextView getTextView(LinkViewHolder holder) {
            return holder.textView;
        }
    }
}
