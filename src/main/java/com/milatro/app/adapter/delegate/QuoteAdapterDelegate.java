/*
 * Binds quote teasers in a teaser list. isForViewType claims a position when its item is a
 * QuoteTeaser, and onCreateViewHolder inflates the quote layout into a QuoteViewHolder that looks
 * up its two text views once. onBindItem then writes the first data element's text and author into
 * those views as HTML. No bindTeaser call is made here, so only the quote and author views are
 * set.
 */
package com.milatro.app.adapter.delegate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.QuoteTeaser;
import com.milatro.app.data.teasertypes.data.QuoteTeaserData;
import com.milatro.app.util.TextUtil;

import java.util.List;

/**
 * A delegate adapter to handle {@link com.milatro.app.data.teasertypes.QuoteTeaser} items.
 */
public class QuoteAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {
    public QuoteAdapterDelegate(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new QuoteViewHolder(getInflater().inflate(R.layout.module_quote, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<Teaser> items, int position) {
        return items.get(position) instanceof QuoteTeaser;
    }

    @Override
    public void onBindItem(@NonNull List<Teaser> items, int position,
                           @NonNull RecyclerView.ViewHolder holder) {
        // These casts hold only because isForViewType accepted this position and
        // onCreateViewHolder built a QuoteViewHolder. Any other teaser or holder type reaching
        // this point throws ClassCastException.
        QuoteTeaser quoteTeaser = (QuoteTeaser) items.get(position);
        QuoteViewHolder quoteViewHolder = (QuoteViewHolder) holder;

        // Null or empty data clears the two text views.
        if (quoteTeaser.getData() != null && !quoteTeaser.getData().isEmpty()) {
            // Always use the first data element.
            QuoteTeaserData data = (QuoteTeaserData) quoteTeaser.getData().get(0);
            // Both strings go through TextUtil.setHtmlText, so they are rendered as HTML markup
            // rather than as plain text.
            TextUtil.setHtmlText(quoteViewHolder.quoteText, data.getText());
            TextUtil.setHtmlText(quoteViewHolder.authorText, data.getAuthor());
        } else {
            // Clearing is needed because holders are recycled. Without it, a reused holder would
            // keep showing the quote it last displayed.
            quoteViewHolder.quoteText.setText(null);
            quoteViewHolder.authorText.setText(null);
        }
    }

    // region VIEW HOLDER
    // ===========================================================================================

    /**
     * View holder for the quote module.
     */
    public static class QuoteViewHolder extends BasicViewHolder {
        /**
         * These fields are looked up once in the constructor so that binding does not repeat the
         * findViewById calls.
         */
        TextView quoteText;
        TextView authorText;

        QuoteViewHolder(View view) {
            super(view);

            quoteText = view.findViewById(R.id.module_quote_tv_quote);
            authorText = view.findViewById(R.id.module_quote_tv_author);
        }
    }

    // endregion
}
