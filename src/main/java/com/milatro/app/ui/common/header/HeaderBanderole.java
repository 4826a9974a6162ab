/*
 * Header delegate that inflates the banderole layout and writes a TextHeaderModel's title into it.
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

public class HeaderBanderole extends AbsListItemAdapterDelegate<TextHeaderModel, HeaderFooterAdapter.HeaderModel, NothingViewHolder> {
    @Override
    protected boolean isForViewType(HeaderFooterAdapter.HeaderModel item, List items, int position) {
        // Always false, so the manager never chooses this delegate by inspecting items; it runs
        // only for the view type it is registered under, which header rows report through
        // HeaderModel.getViewType.
        return false;
    }

    /**
     * Casts the root view to TextView, so the layout root must be a TextView or binding throws
     * ClassCastException.
     */
    @Override
    protected void onBindViewHolder(TextHeaderModel item, NothingViewHolder viewHolder, List payloads) {
        ((TextView)viewHolder.itemView).setText(item.getTitle());
    }

    @NonNull
    @Override
    public NothingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new NothingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.header_banderole,parent, false));
    }

}
