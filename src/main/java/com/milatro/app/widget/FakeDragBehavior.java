/*
 * AppBarLayout behavior that turns horizontal drags on the app bar into ViewPager fake drags and
 * leaves vertical drags to the normal app bar handling. The first move beyond the touch slop
 * decides the direction for the rest of the gesture, and up or cancel ends any fake drag. It acts
 * only after setViewPager has supplied a pager that has children.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.MotionEventCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

public class FakeDragBehavior extends AppBarLayout.Behavior {

  private ViewPager viewPager;

  private boolean horizontalDragging;
  private boolean verticalDragging;
  private int lastX;
  private int lastY;

  private int touchSlop = -1;

  public FakeDragBehavior(Context context, AttributeSet attrs) {

    super(context, attrs);
    touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    // Because canDrag always returns true, the app bar can be dragged whatever its scrolling
    // content is doing.
    setDragCallback(new DragCallback() {
      @Override
      public boolean canDrag(AppBarLayout appBarLayout) {
        return true;
      }
    });
  }

  // horizontal drags on the app bar are forwarded to the view pager as fake drags
  @Override
  public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {

    if (viewPager != null && viewPager.getChildCount() > 0) {

      int x = (int)ev.getX();
      int y = (int)ev.getY();

      switch (MotionEventCompat.getActionMasked(ev)) {

      case MotionEvent.ACTION_DOWN:
        horizontalDragging = false;
        verticalDragging = false;
        lastX = x;
        lastY = y;
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        horizontalDragging = false;
        verticalDragging = false;

        if (viewPager.isFakeDragging())
          viewPager.endFakeDrag();

        break;

      case MotionEvent.ACTION_MOVE:
        int dx = x - lastX;
        int dy = y - lastY;

        if ((!horizontalDragging) && (!verticalDragging)) {

          // Horizontal wins when both axes pass the slop: with a slop of 8, dx 10 and dy 12 start
          // a fake drag.
          if (Math.abs(dx) > touchSlop) {
            horizontalDragging = true;
            viewPager.beginFakeDrag();
          }
          else if (Math.abs(dy) > touchSlop) {
            verticalDragging = true;
          }
        }

        if (horizontalDragging) {
          // Only lastX advances, so each fakeDragBy gets the step since the last move. lastY stays
          // at the down point, so dy is measured over the whole gesture.
          lastX = x;
          if (viewPager.isFakeDragging()) {
            viewPager.fakeDragBy(dx);
          }
          // While dragging horizontally the result is always true, so the app bar's own handling
          // is skipped.
          return horizontalDragging || super.onTouchEvent(parent, child, ev);
        }

        break;
      }
    }

    return horizontalDragging || super.onTouchEvent(parent, child, ev);
  }

  public void setViewPager(ViewPager viewPager) {
    this.viewPager = viewPager;
  }
}
