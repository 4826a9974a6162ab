/*
 * Header delegate that inflates the box layout and shows a TextHeaderModel's title in it.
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

public class HeaderBox extends AbsListItemAdapterDelegate<TextHeaderModel, HeaderFooterAdapter.HeaderModel, NothingViewHolder> {
    @Override
    protected boolean isForViewType(HeaderFooterAdapter.HeaderModel item, List items, int position) {
        // Never matches an item by inspection; it is reached only through the view type it is
        // registered for, as reported by the header's HeaderModel.
        return false;
    }

    /**
     * The item is cast to TextHeaderModel and the root view to TextView, so both must hold or a
     * ClassCastException is thrown.
     */
    @Override
    protected void onBindViewHolder(TextHeaderModel item, NothingViewHolder viewHolder, List payloads) {
        ((TextView)viewHolder.itemView).setText(item.getTitle());
    }

    @NonNull
    @Override
    public NothingViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new NothingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.header_box,parent, false));
    }

}
