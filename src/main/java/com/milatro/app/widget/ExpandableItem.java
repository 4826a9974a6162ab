/*
 * Standalone expandable row showing an icon, a headline, a subline and a long text that a click
 * shows or hides. toggle rotates the indicator by 180 degrees and flips the long text's
 * visibility, ignoring clicks while the rotation runs. Unlike AbstractExpandableItem it has no
 * listener, uses its own fixed layout, and its expanded flag starts false.
 */
package com.milatro.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.eyet.meinschiff.R;
import com.milatro.app.util.TextUtil;

public class ExpandableItem extends LinearLayout implements View.OnClickListener {

  private ImageView iconView;
  private ImageView indicatorView;
  private TextView  headlineView;
  private TextView  sublineView;
  private TextView  longTextView;
  private View      dividerView;

  private boolean   expanded;
  private boolean   animating;

  public ExpandableItem(Context context) {
    this(context, null, 0);
  }

  public ExpandableItem(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);
    setOrientation(VERTICAL);
    setBackgroundResource(R.drawable.selector_transparent);
    // The layout is inflated into this vertical LinearLayout and must contain every view looked up
    // below, since each one is used without a null check.
    LayoutInflater.from(context).inflate(R.layout.expandable_item, this, true);

    iconView = (ImageView)findViewById(R.id.item_iv_icon);
    indicatorView = (ImageView)findViewById(R.id.item_iv_indicator);
    headlineView = (TextView)findViewById(R.id.item_tv_headline);
    sublineView = (TextView)findViewById(R.id.item_tv_subline);
    longTextView = (TextView)findViewById(R.id.item_tv_text);
    dividerView = findViewById(R.id.item_divider);

    indicatorView.animate().setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) { animating = true; }
      @Override public void onAnimationEnd(Animator animation) { animating = false; }
    });

    setOnClickListener(this);
  }

  public void setDividerVisible(boolean visible) {

    // GONE removes the divider's space, unlike the INVISIBLE used by AbstractExpandableItem.
    dividerView.setVisibility(visible ? VISIBLE : GONE);
  }

  public void toggle() {

    // Skipping while animating keeps expanded in step with the indicator's angle, because a second
    // rotation is never started midway.
    if (animating)
      return;

    if (expanded) {

      indicatorView.animate().rotationBy(-180);
      longTextView.setVisibility(GONE);
    }
    else {

      indicatorView.animate().rotationBy(180);
      longTextView.setVisibility(VISIBLE);
    }

    // The flag flips after the views change, so it records the state just shown.
    expanded = !expanded;
  }

  @Override
  public void onClick(View v) {
    toggle();
  }

  public void setHeadline(String headline) {

    TextUtil.setHtmlText(headlineView, headline);
  }

  public void setIcon(@DrawableRes int res) {

    iconView.setImageResource(res);
  }

  public void setLongText(String longText) {

    TextUtil.setHtmlText(longTextView, longText);
  }

  public void setSubline(String subline) {

    TextUtil.setHtmlText(sublineView, subline);
  }
}
