/*
 * Background that cross-fades between drawable resources as a ViewPager scrolls. Two stacked
 * ImageViews hold the current page's image (front) and the neighbour being scrolled toward (back),
 * and scroll offsets set their alpha. Selecting a page during a scroll swaps their roles, while
 * selecting while idle loads straight into the front. setImages must be called before paging for
 * any image to load.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public class ImageViewSwitcher extends FrameLayout implements ViewPager.OnPageChangeListener {

  private final RequestManager glide = Glide.with(this);
  private ImageView frontImage;
  private ImageView backImage;
  private int frontPosition;
  private int backPosition;
  private int scrollState;
  private List images;

  public ImageViewSwitcher(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ImageViewSwitcher(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);

    frontImage = new ImageView(context);
    frontImage.setScaleType(ImageView.ScaleType.FIT_XY);

    backImage = new ImageView(context);
    backImage.setScaleType(ImageView.ScaleType.FIT_XY);

    addView(backImage);
    // The front view is added last so it draws on top.
    addView(frontImage);
  }

  private void swapImages() {

    // Moving the old front to index 0 puts it underneath, so the former back view, which already
    // shows the selected page, ends up on top.
    removeView(frontImage);
    addView(frontImage, 0);

    ImageView img = frontImage;
    frontImage = backImage;
    backImage = img;

    int pos = frontPosition;
    frontPosition = backPosition;
    backPosition = pos;
  }

  private void setBackPosition(int position) {

    // The checks skip reloading an unchanged position and skip indexes past the end, such as
    // position + 1 on the last page; list items are cast to Integer and loaded as resource ids.
    if (backPosition != position && images != null && position < images.size()) {

      if (glide != null)
        glide.load((Integer)images.get(position)).into(backImage);

      backPosition = position;
    }
  }

  private void setFrontPosition(int position) {

    if (frontPosition != position && images != null && position < images.size()) {

      if (glide != null)
        glide.load((Integer)images.get(position)).into(frontImage);

      frontPosition = position;
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    // position is the page to the left of the scroll. Dragging from front page 2 toward 3 gives 2,
    // so the back gets page 3; dragging toward 1 gives 1, which is below the front.
    if (position >= frontPosition) {

      // forward scrolling
      setBackPosition(position + 1);

      // scroll to next image
      frontImage.setAlpha(1.0f - positionOffset);
      backImage.setAlpha(positionOffset);
    }
    else {

      // reverse scrolling
      setBackPosition(position);

      // scroll to previous image
      frontImage.setAlpha(positionOffset);
      // In reverse the offset falls from 1 toward 0, so at 0.3 the front shows at alpha 0.3 and
      // the previous page at 0.7; forward at 0.3 the values are the other way round.
      backImage.setAlpha(1.0f - positionOffset);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

    if (state == ViewPager.SCROLL_STATE_IDLE) {

      // reset both images to full opacity when idle
      frontImage.setAlpha(1.0f);
      backImage.setAlpha(1.0f);
    }

    scrollState = state;
  }

  @Override
  public void onPageSelected(int position) {

    // swap image ordering when page was marked as selected while dragging
    if (scrollState == ViewPager.SCROLL_STATE_IDLE) {

      // only set front image to correct page
      setFrontPosition(position);
    }
    else {

      // visible images have been swapped
      swapImages();
    }
  }

  public void setImages(List<Integer> imageResources) {

    this.images = imageResources;

    // reset positions
    frontPosition = -1;
    // -1 matches no page, so the position check lets setFrontPosition(0) load the first image.
    backPosition = -1;

    // set first page as front
    setFrontPosition(0);
  }
}
