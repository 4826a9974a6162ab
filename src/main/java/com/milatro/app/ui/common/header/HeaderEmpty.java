/*
 * Header delegate that inflates the empty-header layout and sets a TextHeaderModel's title on it.
 */
package com.milatro.app.ui.common.header;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.eyet.meinschiff.R;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.milatro.app.ui.common.adapter.HeaderFooterAdapter;

import java.util.List;

public class HeaderEmpty extends AbsListItemAdapterDelegate<TextHeaderModel, HeaderFooterAdapter.HeaderModel, NothingViewHolder> {
    @Override
    protected boolean isForViewType(HeaderFooterAdapter.HeaderModel item, List items, int position) {
        // Returns false for every item, so selection depends only on the registered view type
        // matching the HeaderModel's view type.
        return false;
    }

    /**
     * The root view is treated as the TextView; a layout with another root type would fail with
     * ClassCastException here.
     */
    @Override
    protected void onBindViewHolder(TextHeaderModel item, NothingViewHolder viewHolder, List payloads) {
        ((TextView) viewHolder.itemView).setText(item.getTitle());
    }

    @NonNull
    @Override
    public NothingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new NothingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.header_empty, parent, false));
    }

}
