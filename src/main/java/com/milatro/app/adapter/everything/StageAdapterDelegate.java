/*
 * Shows stage teasers as a swipeable ViewPager with a circle page indicator. The screen width is
 * read once in the constructor. Each created holder then gets a fixed pager height: an image area
 * derived from that width plus a text area scaled by the user's font scale. On each bind a new
 * StageAdapter is built over the teaser's data, the indicator is attached to the pager, and the
 * indicator is shown only when there is more than one page.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestManager;
import com.eyet.meinschiff.R;
import com.milatro.app.adapter.StageAdapter;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.teasertypes.StageTeaser;
import com.milatro.app.data.teasertypes.data.StageTeaserData;
import com.milatro.app.util.ContextExtensionsKt;
import com.milatro.app.widget.CirclePageIndicator;

import java.util.Collections;
import java.util.List;

class StageAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {

  private final RequestManager requestManager;
  /**
   * Width in pixels read once when the delegate is built; every holder created later uses this
   * value, even if the display changes afterwards.
   */
  private final int screenWidth;

  StageAdapterDelegate(Context context,
                             RequestManager requestManager,
                             View.OnClickListener clickListener) {

      super(context, clickListener);

      this.requestManager = requestManager;

      screenWidth = context.getResources().getDisplayMetrics().widthPixels;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      StageViewHolder stageViewHolder = new StageViewHolder(
              getInflater().inflate(R.layout.module_stage, parent, false));

      // pager height: image area (two thirds of the screen width) plus the font-scaled text area
      int imageHeight = (int) (screenWidth * 0.6667f);

      // The font scale comes from the parent's configuration, so a larger system font makes the
      // text area taller.
      float fontScale = parent.getResources().getConfiguration().fontScale;
      // Worked example: a 100 px dimension at font scale 1.3 gives 130 px after truncation, before
      // the next step.
      int textsHeight = (int) (
              StageViewHolder.getViewPager(stageViewHolder).getContext().getResources().getDimensionPixelSize(R.dimen.stage_texts_height) * fontScale
      );

      textsHeight = ContextExtensionsKt.scaleToDeviceDensity(parent.getContext(), textsHeight);

      // The height is fixed when the holder is created and is not recomputed on bind.
      StageViewHolder.getViewPager(stageViewHolder).setLayoutParams(new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              imageHeight + textsHeight
      ));

      return stageViewHolder;
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      return items.get(position) instanceof StageTeaser;
  }

  @Override
  public void onBindItem(@NonNull List<Teaser> items,
                               int position,
                               @NonNull RecyclerView.ViewHolder holder) {

      StageTeaser teaser = (StageTeaser) items.get(position);

      StageViewHolder stageViewHolder = (StageViewHolder) holder;

      Context context = StageViewHolder.getViewPager(stageViewHolder).getContext();

      // Null data becomes an empty list, so the StageAdapter and the size check below never
      // receive null.
      List<StageTeaserData> data = teaser.getData() != null ? teaser.getData() : Collections.emptyList();

      // A new StageAdapter replaces the previous one on every bind, so pages from a recycled
      // holder's earlier teaser are not kept.
      StageViewHolder.getViewPager(stageViewHolder).setAdapter(new StageAdapter(context, requestManager, data, getClickListener()));
      // The adapter is set before the indicator is attached, so the indicator is bound to a pager
      // that already has this teaser's pages.
      StageViewHolder.getPageIndicator(stageViewHolder).setViewPager(StageViewHolder.getViewPager(stageViewHolder));
      // Worked example: 0 or 1 pages hide the indicator (GONE, taking no space); 2 or more show
      // it.
      StageViewHolder.getPageIndicator(stageViewHolder).setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
  }

  /**
   * Both views are final and found once in the constructor; the static accessors are the outer
   * class's only way to reach them.
   */
  private static class StageViewHolder extends BasicViewHolder {

      private final ViewPager viewPager;
      private final CirclePageIndicator pageIndicator;

      StageViewHolder(@NonNull View view) {

          super(view);

          viewPager = view.findViewById(R.id.module_pager);
          pageIndicator = view.findViewById(R.id.module_indicator);
      }

      static CirclePageIndicator getPageIndicator(StageViewHolder holder) {
          return holder.pageIndicator;
      }

      static ViewPager getViewPager(StageViewHolder holder) {
          return holder.viewPager;
      }
  }
}
