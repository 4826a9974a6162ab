/*
 * Recycler adapter delegate for FollowTeaser items. Each bind clears the holder's icon row and
 * rebuilds it with one ImageView for each follow entry that has an icon; each view is tagged with
 * its URL and all of them share one click listener.
 */
package com.milatro.app.ui.contact.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.FollowData;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.FollowTeaser;
import com.milatro.app.listener.OpenLinkExternalClickListener;

import java.util.List;

class FollowAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {
    static class FollowViewHolder extends BasicViewHolder {
        LinearLayout icons;
        FollowViewHolder(View v) {
            super(v);
            icons = v.findViewById(R.id.module_ll_icons);
        }
    }
    /**
     * Left margin in pixels placed before every icon, the first one included.
     */
    private int iconMargin;
    @Override
    public boolean isForViewType(List<Teaser> items, int position) {
        Teaser teaser = items.get(position);
        return teaser instanceof FollowTeaser;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new FollowViewHolder(getInflater().inflate(R.layout.module_follow, parent, false));
    }
    @Override
    public void onBindItem(List<Teaser> items, int position, RecyclerView.ViewHolder vh) {
        final FollowTeaser teaser = (FollowTeaser) items.get(position);
        final FollowViewHolder holder = (FollowViewHolder) vh;
        Context context = holder.itemView.getContext();
        bindTeaser(holder, teaser, getClickListener());
        // Holders are recycled, so icons from an earlier binding must be removed before new ones
        // are added, or the row would keep growing.
        holder.icons.removeAllViews();
        List<FollowData> list = teaser.getData();
        // A null list leaves the row empty.
        if (list != null) {
            // One listener instance serves every icon in this row; each icon carries its own URL
            // in the tag_url tag.
            View.OnClickListener listener = new OpenLinkExternalClickListener();
            for (FollowData data : list) {
                // Entries without an icon are skipped: for three entries where one icon is null,
                // two ImageViews are added.
                if (data.getIcon() != null) {
                    ImageView iv = new ImageView(context);
                    iv.setImageResource(data.getIcon().getRes());
                    iv.setTag(R.id.tag_url, data.getUrl());
                    iv.setOnClickListener(listener);
                    LinearLayout.LayoutParams params =
                            new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(iconMargin, 0, 0, 0);
                    holder.icons.addView(iv, params);
                }
            }
        }
    }
    protected FollowAdapterDelegate() {
        super(null, null);
    }
}
