/*
 * Array adapter for strings rendered as HTML in a checked text row. A row can get a left drawable:
 * an icon for its position when icon ids are set, otherwise a tinted circle from its position's
 * color id when color ids are set. The row layout is inflated only when no recycled view is passed
 * in.
 */
package com.milatro.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.eyet.meinschiff.R;
import com.milatro.app.util.ResourceUtil;
import com.milatro.app.util.TextUtil;

import java.util.List;

public class SelectionStringArrayAdapter extends ArrayAdapter<String> {

    private List colorResIds;
    /**
     * Indexed by row position, so it needs at least as many entries as there are items. It is set
     * only by the array constructor, and null means no icons.
     */
    private List iconResIds;

    public SelectionStringArrayAdapter(Context context, String[] items, List iconResIds) {
        super(context, R.layout.list_item_search_string, items);
        this.iconResIds = iconResIds;
    }
    public SelectionStringArrayAdapter(Context context, List items) {
        super(context, R.layout.list_item_search_string, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_search_string, null);
        }

        String curItem = getItem(position);
        CheckedTextView textView = convertView.findViewById(R.id.list_item_search_string_tv);

        // Set text
        TextUtil.setHtmlText(textView, curItem);

        // Set icon
        if (iconResIds != null) {
            // The cast unboxes an Integer, so a null entry throws NullPointerException and a
            // non-Integer entry throws ClassCastException.
            int iconResId = (int) iconResIds.get(position);
            // An id of 0 or below yields a null drawable, which also clears any icon left on a
            // recycled row.
            Drawable icon = iconResId > 0 ? AppCompatResources.getDrawable(getContext(), iconResId) : null;
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        } else if (colorResIds != null) {
            // The first entry is drawn white
            int colorResId = position == 0 ? R.color.white : (int) colorResIds.get(position);
            // The color resource id is resolved to a color int before the circle drawable is
            // tinted with it.
            int color = ContextCompat.getColor(getContext(), colorResId);
            Drawable circle = ResourceUtil.INSTANCE.getTintedRegionCircle(color, getContext());
            textView.setCompoundDrawablesWithIntrinsicBounds(circle, null, null, null);
        }

        return (convertView);
    }
}
