/*
 * Indeterminate ProgressBar tinted from a styled color attribute, falling back to the
 * linear_turquoise color resource when the attribute is absent.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.eyet.meinschiff.R;

public class ColorProgressBar extends ProgressBar {

  public ColorProgressBar(Context context, AttributeSet attrs) {

    super(context, attrs);
    applyStyledColor(context, attrs);
  }

  private void applyStyledColor(Context context, AttributeSet attrs) {

    int defaultColor = context.getResources().getColor(R.color.linear_turquoise);

    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ColorProgressBar, 0, 0);
    try {
      // Index 0 is the first ColorProgressBar attribute; only its default color is used, so
      // state-specific colors in the list are ignored.
      ColorStateList colorStateList = a.getColorStateList(0);
      if (colorStateList != null) {
        defaultColor = colorStateList.getDefaultColor();
      }
    }
    finally {
      a.recycle();
    }

    // mutate so the color filter does not affect other progress bars sharing the drawable
    final Drawable drawable = getIndeterminateDrawable().mutate();

    if (drawable != null) {
      // SRC_ATOP paints the color over the drawable's opaque pixels only, so its shape is kept.
      drawable.setColorFilter(defaultColor, PorterDuff.Mode.SRC_ATOP);
    }
  }
}
