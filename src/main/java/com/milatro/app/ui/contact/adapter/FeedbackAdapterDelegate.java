/*
 * Recycler adapter delegate for FeedbackTeaser items. It claims positions that hold that class,
 * inflates module_feedback into a holder that caches the text view and the link container, and on
 * bind sets the text and the link list.
 */
package com.milatro.app.ui.contact.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.FeedbackTeaser;

import java.util.List;

class FeedbackAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {
    static class FeedbackViewHolder extends BasicViewHolder {
        TextView text;
        LinearLayout links;
        FeedbackViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.module_tv_text);
            links = v.findViewById(R.id.module_ll_links);
        }
    }
    @Override
    public boolean isForViewType(List<Teaser> items, int position) {
        Teaser teaser = items.get(position);
        // Matched by runtime class, so subclasses of FeedbackTeaser are claimed too, and a null
        // item is never claimed.
        return teaser instanceof FeedbackTeaser;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new FeedbackViewHolder(getInflater().inflate(R.layout.module_feedback, parent, false));
    }
    @Override
    public void onBindItem(List<Teaser> items, int position, RecyclerView.ViewHolder vh) {
        // The cast relies on isForViewType having matched this position.
        final FeedbackTeaser teaser = (FeedbackTeaser) items.get(position);
        final FeedbackViewHolder holder = (FeedbackViewHolder) vh;
        bindTeaser(holder, teaser, getClickListener());
        // Unlike the contact module, the text is set as plain text rather than HTML.
        holder.text.setText(teaser.getText());
        bindLinkList(holder.links, teaser.getLinks(), true, getClickListener(), null);
    }
    protected FeedbackAdapterDelegate() {
        super(null, null);
    }
}
