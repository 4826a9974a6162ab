/*
 * Shows on-board teasers as an HTML text block, a horizontal list of the teaser's data items and a
 * row of links. The delegate claims a position when the item is an OnBoardTeaser instance.
 * onCreateViewHolder inflates module_onboard and configures the nested list once through the
 * inherited setupList. onBindItem then runs bindTeaser and builds a HorizontalListAdapter from the
 * teaser's data and navigation. It passes the requestManager inherited from
 * AbstractHorizontalAdapterDelegate and the shared click listener to that adapter, then sets the
 * text and the links.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.HorizontalListAdapter;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.OnBoardTeaser;
import com.milatro.app.util.TextUtil;

import java.util.List;

class OnBoardAdapterDelegate extends AbstractHorizontalAdapterDelegate {

  OnBoardAdapterDelegate(Context context,
                               RequestManager requestManager,
                               View.OnClickListener clickListener) {

      super(context, requestManager, clickListener);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      OnBoardViewHolder onBoardViewHolder = new OnBoardViewHolder(
              getInflater().inflate(R.layout.module_onboard, parent, false));

      // The nested list is configured once per holder here rather than on each bind;
      // PremiumAdapterDelegate and RegionAdapterDelegate pass the same true flag, while the
      // restaurant, route and spa delegates pass false.
      setupList(OnBoardViewHolder.getHorizontalList(onBoardViewHolder), true);

      return onBoardViewHolder;
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      return items.get(position) instanceof OnBoardTeaser;
  }

  @Override
  public void onBindItem(@NonNull List<Teaser> items,
                               int position,
                               @NonNull RecyclerView.ViewHolder holder) {

      // The cast matches isForViewType, which accepts only OnBoardTeaser instances at this
      // position.
      OnBoardTeaser teaser = (OnBoardTeaser) items.get(position);

      OnBoardViewHolder onBoardViewHolder = (OnBoardViewHolder) holder;

      // The nested adapter is given the list view's own context, taken from the holder, rather
      // than the delegate's constructor context.
      Context context = OnBoardViewHolder.getHorizontalList(onBoardViewHolder).getContext();

      bindTeaser(onBoardViewHolder, teaser, getClickListener());

      // A new HorizontalListAdapter is built on each bind, and only when data is present; null
      // data clears the list's adapter.
      OnBoardViewHolder.getHorizontalList(onBoardViewHolder).setAdapter(teaser.getData() == null ? null :
              new HorizontalListAdapter(context,
                      requestManager,
                      teaser.getData(),
                      teaser.getNavigation(),
                      getClickListener()));

      // Text is set on every bind, so a recycled holder never keeps the previous teaser's text.
      TextUtil.setHtmlText(OnBoardViewHolder.getTextView(onBoardViewHolder), teaser.getText());

      // Links are laid out into the holder's LinearLayout from the same teaser, with false as the
      // flag.
      bindLinks(
              OnBoardViewHolder.getLinksLayout(onBoardViewHolder),
              teaser,
              false,
              getClickListener());
  }

  /**
   * Fields are private, so the outer class reads them only through the static accessors below.
   */
  private static class OnBoardViewHolder extends BasicViewHolder {

      private TextView textView;
      private RecyclerView horizontalList;
      private LinearLayout linksLayout;

      OnBoardViewHolder(@NonNull View view) {

          super(view);

          textView = view.findViewById(R.id.module_tv_text);
          horizontalList = view.findViewById(R.id.module_rv_horizontal);
          linksLayout = view.findViewById(R.id.module_ll_links);
      }

      static LinearLayout getLinksLayout(OnBoardViewHolder holder) {
          return holder.linksLayout;
      }

      static RecyclerView getHorizontalList(OnBoardViewHolder holder) {
          return holder.horizontalList;
      }

      static TextView getTextView(OnBoardViewHolder holder) {
          return holder.textView;
      }
  }
}
