/*
 * Renders a DatalistTeaser as a single HTML text made of label and value lines. onBindItem applies
 * the shared bindTeaser step, then loops over the data. appendItem adds each entry to one
 * StringBuilder, and the joined markup is set through TextUtil.setHtmlText. Null data instead sets
 * an empty string.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.DatalistTeaser;
import com.milatro.app.data.teasertypes.data.DatalistTeaserData;
import com.milatro.app.util.TextUtil;

import java.util.List;

/**
 * A delegate adapter to handle {@link com.milatro.app.data.teasertypes.DatalistTeaser} items.
 */
class DatalistAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {
    DatalistAdapterDelegate(Context context, View.OnClickListener clickListener) {
        super(context, clickListener);
    }

    /**
     * Assemble the list items.
     */
    private void appendItem(StringBuilder stringBuilder, DatalistTeaserData data) {
        // The separator is added only before the second and later entries, so the text never
        // starts with a line break. For entries (A, x) and (B, y) the result is "<b>A:
        // </b>x<br><b>B: </b>y".
        if (stringBuilder.length() > 0) {
            stringBuilder.append("<br>");
        }

        // The label and value are appended as they are, so any markup they contain becomes part of
        // the HTML. A null label or value is appended by StringBuilder as the text "null".
        stringBuilder.append("<b>");
        stringBuilder.append(data.getLabel());
        stringBuilder.append(": </b>");

        stringBuilder.append(data.getValue());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new DatalistViewHolder(getInflater().inflate(R.layout.module_datalist, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<Teaser> items, int position) {
        return items.get(position) instanceof DatalistTeaser;
    }

    @Override
    public void onBindItem(@NonNull List<Teaser> items, int position,
                           @NonNull RecyclerView.ViewHolder holder) {
        DatalistTeaser datalistTeaser = (DatalistTeaser) items.get(position);
        DatalistViewHolder datalistViewHolder = (DatalistViewHolder) holder;

        bindTeaser(datalistViewHolder, datalistTeaser, getClickListener());

        // Null data clears the text view; an empty list sets an empty text.
        if (datalistTeaser.getData() != null) {
            StringBuilder stringBuilder = new StringBuilder();

            // Every element is cast to DatalistTeaserData, so a data element of any other type
            // throws ClassCastException. An empty list leaves the builder empty and sets an empty
            // text.
            for (int i = 0; i < datalistTeaser.getData().size(); i++) {
                appendItem(stringBuilder, (DatalistTeaserData) datalistTeaser.getData().get(i));
            }

            // Display the complete list as one text.
            TextUtil.setHtmlText(DatalistViewHolder.getText(datalistViewHolder), stringBuilder.toString());
        } else {
            // This resets any text left over from a recycled holder when the teaser has no data.
            DatalistViewHolder.getText(datalistViewHolder).setText("");
        }
    }

    // region VIEW HOLDER
    // ===========================================================================================

    /**
     * Handle the views of the {@link DatalistAdapterDelegate#onCreateViewHolder(ViewGroup)} item.
     */
    private static class DatalistViewHolder extends BasicViewHolder {
        private final TextView text;

        DatalistViewHolder(View view) {
            super(view);

            text = view.findViewById(R.id.module_tv_text);
        }

        static TextView getText(DatalistViewHolder holder) {
            return holder.text;
        }
    }

    // endregion
}
