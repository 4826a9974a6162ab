/*
 * ImageView whose height follows its measured width through a ratio chosen by a styled attribute,
 * and which loads a remote image sized to that width. A URL can be set before or after layout.
 * setUrl loads at once if the view already has a width; otherwise onSizeChanged loads on the first
 * layout.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.eyet.meinschiff.R;
import com.milatro.app.util.ImageUtil;

public class AspectRatioImageView extends AppCompatImageView {

  private final float aspectRatio;
  private String url;

  public AspectRatioImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {

    super(context, attrs, defStyle);

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView);
    int aspectRatioField = a.getInt(0, -1);
    a.recycle();

    // default value
    float ratio = -1;

    // An attribute value outside 0 to 6, or no value, leaves ratio at -1, and onMeasure then
    // measures normally.
    switch (aspectRatioField) {

    case 0:
      ratio = 0.5625f;
      break;

    case 1:
      ratio = 0.75f;
      break;

    case 2:
      ratio = 0.6667f;
      break;

    case 3:
      ratio = 0.64f;
      break;

    case 4:
      ratio = 0.56f;
      break;

    case 5:
      ratio = 0.4528f;
      break;

    case 6:
      ratio = 0.4543f;
      break;
    }

    aspectRatio = ratio;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

    if (aspectRatio <= 0)
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    else {
      int width = MeasureSpec.getSize(widthMeasureSpec);
      // The ratio is height over width: with 0.75, a 400 px width gives a 300 px height, and both
      // sizes are forced EXACTLY.
      int height = (int)(width * aspectRatio);
      super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
  }

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {

    super.onSizeChanged(width, height, oldWidth, oldHeight);

    // oldWidth 0 marks the first layout; an existing drawable or edit mode skips the load.
    if (getDrawable() == null && url != null && oldWidth == 0 && !isInEditMode())
      ImageUtil.loadImageWithWidth(Glide.with(this), url, this, width);
  }

  public void setUrl(String url) {

    this.url = url;

    if (getWidth() > 0)
      ImageUtil.loadImageWithWidth(Glide.with(this), url, this, getWidth());
  }
}
