/*
 * Shows loader teasers in the home list. isForViewType claims a position only when its item is a
 * LoaderTeaser, and onCreateViewHolder inflates the module_loader layout into a LoaderViewHolder.
 * onBindItem then writes that teaser's headline into the holder's title as HTML text.
 */
package com.milatro.app.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.LoaderTeaser;
import com.milatro.app.util.TextUtil;

import java.util.List;

public class LoaderAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {

    public LoaderAdapterDelegate(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new LoaderViewHolder(this.getInflater().inflate(R.layout.module_loader, parent, false));
    }

    @Override
    public boolean isForViewType(List<Teaser> items, int position) {
        // onBindItem casts without checking, so it relies on this test having picked this delegate
        // for the same list and position.
        return (items.get(position) instanceof LoaderTeaser);
    }

    @Override
    public void onBindItem(List<Teaser> items, int position, RecyclerView.ViewHolder holder) {
        LoaderTeaser loader = (LoaderTeaser) items.get(position);
        LoaderViewHolder vh = (LoaderViewHolder) holder;
        TextUtil.setHtmlText(vh.getTitle(), loader.getHeadline());
    }

    static class LoaderViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public LoaderViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once when the holder is made, so each later bind reuses the
            // cached view instead of searching the layout again.
            title = itemView.findViewById(R.id.module_loader_tv_title);
        }

        TextView getTitle() {
            return this.title;
        }

    }
}
