/*
 * Fills the "today" card of a TodayTeaser from plain string fields and needs no image loader.
 * onBindItem writes each text through TextUtil.setHtmlText, most of them formatted with a string
 * resource. After each text it sets the visibility of the matching view or row from whether the
 * source field is empty. The exit field drives both the banner and the icon's top padding, and the
 * departed flag picks the icon drawable. Two optional navigation items, the general one and the
 * bridge one, each fill or hide their own link.
 */
package com.milatro.app.adapter.everything;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eyet.meinschiff.R;
import com.milatro.app.adapter.delegate.BasicAdapterDelegate;
import com.milatro.app.adapter.holder.BasicViewHolder;
import com.milatro.app.data.Teaser;
import com.milatro.app.data.navigation.SimpleNavigationItem;
import com.milatro.app.data.teasertypes.TodayTeaser;
import com.milatro.app.util.TextUtil;

import java.util.List;

class TodayAdapterDelegate extends BasicAdapterDelegate<List<Teaser>> {

  TodayAdapterDelegate(Context context, View.OnClickListener clickListener) {

      super(context, clickListener);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

      return new TodayViewHolder(getInflater().inflate(R.layout.module_today, parent, false));
  }

  @Override
  public boolean isForViewType(@NonNull List<Teaser> items, int position) {

      return items.get(position) instanceof TodayTeaser;
  }

  @Override
  public void onBindItem(@NonNull List<Teaser> items,
                               int position,
                               @NonNull RecyclerView.ViewHolder holder) {

      TodayTeaser teaser = (TodayTeaser) items.get(position);

      TodayViewHolder todayViewHolder = (TodayViewHolder) holder;

      Context context = todayViewHolder.itemView.getContext();

      // The banner text is formatted even when the exit value is empty; the next statement hides
      // the view in that case.
      TextUtil.setHtmlText(TodayViewHolder.getBannerView(todayViewHolder),
              context.getString(R.string.today_teaser_exit_banderole, teaser.getExit()));

      // TextUtils.isEmpty treats both null and "" as empty, so either hides the banner.
      TodayViewHolder.getBannerView(todayViewHolder).setVisibility(TextUtils.isEmpty(teaser.getExit()) ?
              View.GONE : View.VISIBLE);

      // titleView is not declared in TodayViewHolder, so it comes from BasicViewHolder; the
      // headline has no visibility toggle and is set as given.
      TextUtil.setHtmlText(todayViewHolder.titleView, teaser.getHeadline());

      // The port is written raw, without a format string, and hidden when empty.
      TextUtil.setHtmlText(TodayViewHolder.getPortView(todayViewHolder), teaser.getPort());

      TodayViewHolder.getPortView(todayViewHolder).setVisibility(TextUtils.isEmpty(teaser.getPort()) ?
              View.GONE : View.VISIBLE);

      // The format takes the weekday and the time, but only the time decides visibility below: an
      // empty weekday with a time of "09:00" still shows the row.
      TextUtil.setHtmlText(TodayViewHolder.getArrivalView(todayViewHolder),
              context.getString(R.string.today_teaser_arrival_time,
                      teaser.getArrivalWeekday(),
                      teaser.getArrivalTime()));

      // The whole arrival row is hidden, not just its text view, so its surrounding views
      // disappear with it.
      TodayViewHolder.getArrivalLayout(todayViewHolder).setVisibility(TextUtils.isEmpty(teaser.getArrivalTime()) ?
              View.GONE : View.VISIBLE);

      // Same pattern as arrival: the boarding row is formatted from one value and hidden when that
      // value is empty.
      TextUtil.setHtmlText(TodayViewHolder.getBoardingView(todayViewHolder),
              context.getString(R.string.today_teaser_boarding_time, teaser.getBoardingTime()));

      TodayViewHolder.getBoardingLayout(todayViewHolder).setVisibility(TextUtils.isEmpty(teaser.getBoardingTime()) ?
              View.GONE : View.VISIBLE);

      // Departure follows the same pattern, hidden when the departure time is null or "".
      TextUtil.setHtmlText(TodayViewHolder.getDepartureView(todayViewHolder),
              context.getString(R.string.today_teaser_departure_time, teaser.getDepartureTime()));

      TodayViewHolder.getDepartureLayout(todayViewHolder).setVisibility(TextUtils.isEmpty(teaser.getDepartureTime()) ?
              View.GONE : View.VISIBLE);

      // Worked example: exit null or "" gives 0 px; any exit text gives the
      // today_teaser_icon_margin_top offset, so the icon moves down only when the banner is shown.
      int paddingTop = TextUtils.isEmpty(teaser.getExit()) ?
              0 : context.getResources().getDimensionPixelOffset(R.dimen.today_teaser_icon_margin_top);

      // Start, end and bottom padding are reset to 0 on every bind along with the top.
      TodayViewHolder.getIconView(todayViewHolder).setPaddingRelative(0, paddingTop, 0, 0);

      // The departed flag alone picks the drawable: true gives ic_seetag, false gives ic_hafen.
      TodayViewHolder.getIconView(todayViewHolder).setImageResource(
              teaser.isDeparted() ? R.drawable.ic_seetag : R.drawable.ic_hafen);

      SimpleNavigationItem todayNavigation = teaser.getNavigation();

      // Each link is filled from its navigation item when that item is non-null, hidden otherwise.
      if (todayNavigation != null) {
          todayViewHolder.moreView.setVisibility(View.VISIBLE);
          todayViewHolder.moreView.setText(todayNavigation.getName());
          // The link view itself receives the navigation, with null as the third argument, so only
          // the link and not the whole card is the click target.
          bindNavigation(todayViewHolder.moreView, todayNavigation, null, getClickListener());
      } else {
          todayViewHolder.moreView.setVisibility(View.GONE);
      }

      // The bridge link is handled independently of the general one, so either, both or neither
      // may show.
      SimpleNavigationItem bridgeNavigation = teaser.getNavigationBridge();

      if (bridgeNavigation != null) {
          TodayViewHolder.getBridgeMoreView(todayViewHolder).setVisibility(View.VISIBLE);
          TodayViewHolder.getBridgeMoreView(todayViewHolder).setText(bridgeNavigation.getName());
          bindNavigation(
                  TodayViewHolder.getBridgeMoreView(todayViewHolder),
                  bridgeNavigation,
                  null,
                  getClickListener());
      } else {
          // Hidden explicitly so a recycled holder does not keep a bridge link from an earlier
          // teaser.
          TodayViewHolder.getBridgeMoreView(todayViewHolder).setVisibility(View.GONE);
      }
  }

  /**
   * Unlike the other holders in this package it is package-visible with a public constructor;
   * titleView and moreView come from BasicViewHolder, and the private fields here are read through
   * the static accessors.
   */
  static class TodayViewHolder extends BasicViewHolder {

      private TextView banderoleView;
      private TextView portView;
      private View arrivalLayout;
      private TextView arrivalView;
      private View boardingLayout;
      private TextView boardingView;
      private View departureLayout;
      private TextView departureView;
      private TextView bridgeMoreView;
      private ImageView iconView;

      public TodayViewHolder(@NonNull View view) {

          super(view);

          banderoleView = view.findViewById(R.id.module_today_tv_banderole);
          portView = view.findViewById(R.id.module_today_tv_port);
          arrivalLayout = view.findViewById(R.id.module_today_ll_arrival);
          arrivalView = view.findViewById(R.id.module_today_tv_arrival);
          boardingLayout = view.findViewById(R.id.module_today_ll_boarding);
          boardingView = view.findViewById(R.id.module_today_tv_boarding);
          departureLayout = view.findViewById(R.id.module_today_ll_departure);
          departureView = view.findViewById(R.id.module_today_tv_departure);
          bridgeMoreView = view.findViewById(R.id.module_tv_more_bridge);
          iconView = view.findViewById(R.id.module_today_iv_icon);
      }

      static View getArrivalLayout(TodayViewHolder holder) {
          return holder.arrivalLayout;
      }

      static View getBoardingLayout(TodayViewHolder holder) {
          return holder.boardingLayout;
      }

      static View getDepartureLayout(TodayViewHolder holder) {
          return holder.departureLayout;
      }

      static ImageView getIconView(TodayViewHolder holder) {
          return holder.iconView;
      }

      static TextView getArrivalView(TodayViewHolder holder) {
          return holder.arrivalView;
      }

      /**
       * Returns the banderoleView field.
       */
      static TextView getBannerView(TodayViewHolder holder) {
          return holder.banderoleView;
      }

      static TextView getBoardingView(TodayViewHolder holder) {
          return holder.boardingView;
      }

      static TextView getDepartureView(TodayViewHolder holder) {
          return holder.departureView;
      }

      static TextView getBridgeMoreView(TodayViewHolder holder) {
          return holder.bridgeMoreView;
      }

      static TextView getPortView(TodayViewHolder holder) {
          return holder.portView;
      }
  }
}
