/*
 * Footer delegate that inflates a fixed logo layout and binds no data, so every footer row it
 * makes looks the same.
 */
package com.milatro.app.ui.common.header;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.HeaderFooterListDelegationAdapter;

import java.util.List;

public class FooterTUILogoAdapterDelegate<T extends List<?>>
        extends HeaderFooterListDelegationAdapter.Footer<T> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // NothingViewHolder holds only the view; attachToRoot is false because RecyclerView adds
        // the view to the parent itself.
        return new NothingViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.footer_logo_tui, parent, false));
    }

    @Override
    protected void onBindViewHolder(List items, int position, RecyclerView.ViewHolder holder, List payloads) {
        // Static footer, nothing to bind.
    }
}
