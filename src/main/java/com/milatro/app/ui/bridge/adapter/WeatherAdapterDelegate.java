/*
 * Adapter delegate for WeatherTeaser positions that shows a title and a run of weather rows inside
 * one LinearLayout. On each bind, bindItems reuses the layout's existing child views by index,
 * inflates item_weather only for missing ones, and trims surplus children, so a recycled holder
 * ends with exactly one row per data entry.
 */
package com.milatro.app.ui.bridge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.ui.bridge.model.WeatherTeaser;
import com.milatro.app.ui.bridge.model.WeatherTeaserData;
import com.milatro.app.util.TextUtil;

import java.util.List;

class WeatherAdapterDelegate extends AdapterDelegate<List<Teaser>> {

  /**
   * Built once from the constructor's context and used both for the module layout and for each
   * row.
   */
  private final LayoutInflater inflater;

  WeatherAdapterDelegate(Context context) {
    inflater = LayoutInflater.from(context);
  }

  private void bindItems(LinearLayout layout, List<WeatherTeaserData> data) {
    // A null or empty list gives count 0, which skips the loop and lets the trim below remove
    // every row. Example: 3 entries after 5 rebinds children 0 to 2, then removes child 4 and then
    // child 3.
    int count = data == null || data.isEmpty() ? 0 : data.size();

    for (int index = 0; index < count; index++) {
      WeatherTeaserData teaserData = data.get(index);
      // getChildAt returns null past the last child, marking an index that needs a new row;
      // appending keeps child index equal to data index.
      View view = layout.getChildAt(index);

      if (view == null) {
        view = inflater.inflate(R.layout.item_weather, layout, false);
        layout.addView(view);
      }

      TextView headlineView = view.findViewById(R.id.item_tv_headline);
      headlineView.setText(teaserData.getHeadline());

      TextView sublineView = view.findViewById(R.id.item_tv_subline);
      sublineView.setText(teaserData.getSubline());

      // A missing icon becomes resource 0, which shows no image and so clears any icon left from
      // an earlier binding.
      int iconResource = teaserData.getIcon() != null ? teaserData.getIcon().getRes() : 0;

      ImageView iconView = view.findViewById(R.id.item_iv_icon);
      iconView.setImageResource(iconResource);
    }

    // Drop rows left over from a previous, longer binding.
    while (layout.getChildCount() > count) {
      layout.removeViewAt(layout.getChildCount() - 1);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    return new WeatherViewHolder(inflater.inflate(R.layout.module_weather, parent, false));
  }

  @Override
  public boolean isForViewType(List<Teaser> items, int position) {
    return items.get(position) instanceof WeatherTeaser;
  }

  @Override
  public void onBindViewHolder(List<Teaser> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
    WeatherTeaser item = (WeatherTeaser) items.get(position);
    WeatherViewHolder viewHolder = (WeatherViewHolder) holder;
    TextUtil.setHtmlText(viewHolder.titleView, item.getHeadline());
    bindItems(WeatherViewHolder.getLayout(viewHolder), item.getData());
  }

  static class WeatherViewHolder extends BasicViewHolder {

    private LinearLayout layout;

    public WeatherViewHolder(View itemView) {
      super(itemView);
      layout = itemView.findViewById(R.id.module_weather_ll);
    }

    static LinearLayout getLayout(WeatherViewHolder holder) {
      return holder.layout;
    }
  }
}
