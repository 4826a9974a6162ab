/*
 * Row of dots that follows a ViewPager. setViewPager registers this view as the page listener,
 * builds one dot per adapter page and highlights page 0. On each page change the old dot's
 * transition is reversed and the new one's is started; currentPage remembers which dot to reverse
 * next.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.eyet.meinschiff.R;

public class CirclePageIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

  private ViewPager viewPager;
  private int indicatorSize;
  private int currentPage = 0;

  public CirclePageIndicator(Context context, AttributeSet attr) {

    super(context, attr);
    init(context);
  }

  private void buildIndicators() {

    if (viewPager == null) {
      return;
    }

    removeAllViews();

    int itemCount = viewPager.getAdapter().getCount();

    // A single page, or none, gets no dots; getChildAt then returns null, and selectPage and
    // deselectPage skip the drawable.
    if (itemCount > 1) {

      for (int i = 0; i < itemCount; ++i) {

        ImageView indicator = new ImageView(getContext());
        indicator.setImageResource(R.drawable.circle_indicator);

        LayoutParams indicatorParams = new LayoutParams(indicatorSize, indicatorSize);
        if (i > 0) {
          // Each dot after the first is spaced by one diameter: 3 pages with an 8 px diameter span
          // 8 + 16 + 16 = 40 px.
          indicatorParams.leftMargin = indicatorSize;
        }
        addView(indicator, indicatorParams);
      }
    }
  }

  private void init(Context context) {

    setOrientation(HORIZONTAL);
    indicatorSize = context.getResources().getDimensionPixelSize(R.dimen.indicator_diameter);
  }

  private void selectPage(int position) {

    final ImageView selectedDot = (ImageView)getChildAt(position);

    if (selectedDot != null) {
      // The cast requires circle_indicator to be a TransitionDrawable; startTransition fades
      // toward its second layer over 300 ms.
      TransitionDrawable transition = (TransitionDrawable)selectedDot.getDrawable();
      transition.startTransition(300);
    }

    this.currentPage = position;
  }

  private void deselectPage(int position) {

    final ImageView previousDot = (ImageView)getChildAt(position);

    if (previousDot != null) {
      TransitionDrawable transition = (TransitionDrawable)previousDot.getDrawable();
      // Reversing takes 100 ms, faster than the 300 ms used for selecting.
      transition.reverseTransition(100);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

  @Override
  public void onPageScrollStateChanged(int state) {}

  @Override
  public void onPageSelected(int position) {

    deselectPage(currentPage);
    selectPage(position);
  }

  public void setViewPager(ViewPager viewPager) {

    if (viewPager == null || viewPager.getAdapter() == null) {
      throw new IllegalArgumentException("ViewPager must not be null and needs an adapter");
    }

    // Removing first keeps repeated calls with the same pager from registering this listener
    // twice.
    viewPager.removeOnPageChangeListener(this);
    viewPager.addOnPageChangeListener(this);
    this.viewPager = viewPager;

    buildIndicators();
    selectPage(0);
  }
}
