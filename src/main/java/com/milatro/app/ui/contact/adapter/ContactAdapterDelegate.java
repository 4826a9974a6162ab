/*
 * Recycler adapter delegate for teasers whose type is TeaserType.contact. It claims those
 * positions, inflates module_contact into a holder that caches the text, date and link views, and
 * fills them on bind through the base class helpers.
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
import com.milatro.app.data.TeaserType;
import com.milatro.app.util.TextUtil;

import java.util.List;

class ContactAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {
    static class ContactViewHolder extends BasicViewHolder {
        TextView text;
        TextView date;
        LinearLayout links;
        ContactViewHolder(View v) {
            super(v);
            text = v.findViewById(R.id.module_tv_text);
            date = v.findViewById(R.id.module_tv_date);
            links = v.findViewById(R.id.module_ll_links);
        }
    }
    @Override
    public boolean isForViewType(List<Teaser> items, int position) {
        // Positions are matched by the teaser's type value, not by its class; a position outside
        // the list throws.
        return items.get(position).getType() == TeaserType.contact;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ContactViewHolder(getInflater().inflate(R.layout.module_contact, parent, false));
    }
    @Override
    public void onBindItem(List<Teaser> items, int position, RecyclerView.ViewHolder vh) {
        final Teaser teaser = items.get(position);
        // The cast assumes the holder came from this delegate's onCreateViewHolder.
        final ContactViewHolder holder = (ContactViewHolder) vh;
        bindTeaser(holder, teaser, getClickListener());
        // The text is rendered as HTML, while the date is set as plain text.
        TextUtil.setHtmlText(holder.text, teaser.getText());
        holder.date.setText(teaser.getTime());
        // Links go into the holder's link container and use the same click listener as the teaser
        // itself.
        bindLinkList(holder.links, teaser.getLinks(), true, getClickListener(), null);
    }
    protected ContactAdapterDelegate() {
        super(null, null);
    }
}
