/*
 * RelativeLayout that implements Checkable and adds state_checked to its drawable state when
 * checked. It passes each change down to its direct Checkable children, so selectors on the layout
 * and on those children follow one checked value.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public class CheckedRelativeLayout extends RelativeLayout implements Checkable {

  private boolean checked;
  private static final int[] CHECKED_STATE_SET = {
      android.R.attr.state_checked
  };

  public CheckedRelativeLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public int[] onCreateDrawableState(int extraSpace) {

    // The extra slot holds the state_checked entry that is merged in below.
    final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
    if (checked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET);
    }
    return drawableState;
  }

  @Override
  public void setChecked(boolean isChecked) {

    // Only a real change updates the children and the drawable state; setting the same value again
    // does nothing.
    if (this.checked != isChecked) {

      this.checked = isChecked;

      // update children
      int childCount = getChildCount();
      for (int i = 0; i < childCount; i++) {
        View child = getChildAt(i);
        if (child instanceof Checkable) {
          ((Checkable)child).setChecked(isChecked);
          getChildAt(i).refreshDrawableState();
        }
      }

      refreshDrawableState();
    }
  }

  @Override
  public void toggle() {
    setChecked(!checked);
  }
}
