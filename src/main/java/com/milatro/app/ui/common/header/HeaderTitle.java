/*
 * Header delegate that inflates the title layout and hands a TextHeaderModel's title to
 * TextUtil.setHtmlText. Its view holder casts the root view to TextView once, at creation, and
 * binding reads that cached reference instead of casting again on every bind.
 */
package com.milatro.app.ui.common.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.milatro.app.ui.common.adapter.HeaderFooterAdapter;
import com.milatro.app.util.TextUtil;

import java.util.List;

public class HeaderTitle extends AbsListItemAdapterDelegate<TextHeaderModel, HeaderFooterAdapter.HeaderModel, HeaderTitle.HeaderTitleViewHolder> {
    @Override
    protected boolean isForViewType(HeaderFooterAdapter.HeaderModel item, List items, int position) {
        // Never chosen by inspecting items; used only for the view type it is registered under,
        // which header rows supply through HeaderModel.getViewType.
        return false;
    }

    @Override
    protected void onBindViewHolder(TextHeaderModel item, HeaderTitleViewHolder viewHolder, List payloads) {
        // The title goes through TextUtil.setHtmlText rather than a plain setText call.
        TextUtil.setHtmlText(HeaderTitleViewHolder.getTextView(viewHolder), item.getTitle());
    }

    @NonNull
    @Override
    public HeaderTitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new HeaderTitleViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.header_title, parent, false));
    }

    /**
     * Caches the root view as a TextView so each bind skips the cast.
     */
    static class HeaderTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;

        HeaderTitleViewHolder(View itemView) {
            super(itemView);
            // Fails at creation with ClassCastException if the header_title root is not a
            // TextView.
            textView = (TextView) itemView;
        }

        static TextView getTextView(HeaderTitleViewHolder headerTitleViewHolder) {
            return headerTitleViewHolder.textView;
        }
    }
}
