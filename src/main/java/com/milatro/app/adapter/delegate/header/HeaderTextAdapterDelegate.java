/*
 * Supplies a list header that shows a fixed title and body text given to the constructor.
 * onCreateViewHolder inflates the text header layout into a HeaderTextViewHolder. onBindViewHolder
 * copies both stored strings into that holder's two text views and ignores the items, position and
 * payloads. Every bind by one instance therefore shows identical content.
 */
package com.milatro.app.adapter.delegate.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.HeaderFooterListDelegationAdapter;

import java.util.List;

public class HeaderTextAdapterDelegate<T extends List<?>> extends HeaderFooterListDelegationAdapter.Header<T> {
    /**
     * Both fields are final, so the header content cannot change after construction; showing
     * different text takes a new delegate.
     */
    private final String title;
    private final String text;

    public HeaderTextAdapterDelegate(String title, String text) {
        super();
        this.title = title;
        this.text = text;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new HeaderTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.module_text_header,
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull T items,
                           int position,
                           @NonNull RecyclerView.ViewHolder holder,
                           @NonNull List<Object> payloads) {
        HeaderTextViewHolder headerTextViewHolder = (HeaderTextViewHolder) holder;

        // Neither view is ever hidden. A null title or text goes straight to setText, which leaves
        // that view empty but still laid out.
        HeaderTextViewHolder.getTitleView(headerTextViewHolder).setText(title);
        HeaderTextViewHolder.getTextView(headerTextViewHolder).setText(text);
    }

    static class HeaderTextViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView textView;

        public HeaderTextViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.module_tv_title);
            textView = itemView.findViewById(R.id.module_tv_text);
        }

        static TextView getTitleView(HeaderTextViewHolder holder) {
            return holder.titleView;
        }

        static TextView getTextView(HeaderTextViewHolder holder) {
            return holder.textView;
        }
    }
}
