/*
 * Draws a vertical itinerary track: a thin top bar, an oval marker as wide as the view, and a thin
 * bottom bar, all filled with one turquoise paint. onSizeChanged works out the three rectangles
 * from the view size and dimension resources, and onDraw paints them, skipping either bar when its
 * setter has hidden it. The setters only invalidate, so the rectangles change only on a size
 * change.
 */
package com.milatro.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.eyet.meinschiff.R;

public class ItineraryLine extends View {

	/**
	 * Layout results shared between onSizeChanged and onDraw; the top edge of this rect is never
	 * assigned, so it stays 0 and the bar starts at the view's top edge.
	 */
	private final Rect topLineRect = new Rect();
	private final RectF markerRect = new RectF();
	private final Rect bottomLineRect = new Rect();

	private final int spacing;
	private final int lineWidth;
	/**
	 * Fixed distance from the top where the top bar ends, used when the marker is not vertically
	 * centered.
	 */
	private final int topHeight;
	
	private final Paint paint;

	private boolean topLineVisible = true;
	private boolean bottomLineVisible = true;
	private boolean centerVertically = false;

	public ItineraryLine(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public void setBottomLineVisible(boolean bottomLineVisible) {
		this.bottomLineVisible = bottomLineVisible;
		invalidate();
	}

	public void setTopLineVisible(boolean topLineVisible) {
		this.topLineVisible = topLineVisible;
		invalidate();
	}

	public ItineraryLine(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		final Resources r = getResources();
		
		spacing = r.getDimensionPixelSize(R.dimen.il_spacing);
		lineWidth = r.getDimensionPixelSize(R.dimen.il_line_width);
		topHeight = r.getDimensionPixelSize(R.dimen.il_top_height);
		
		// One paint is reused for all three shapes.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(r.getColor(R.color.linear_turquoise));
		paint.setStyle(Paint.Style.FILL);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		if (topLineVisible)
			canvas.drawRect(topLineRect, paint);

		// Draw marker position
		canvas.drawOval(markerRect, paint);

		if (bottomLineVisible)
			canvas.drawRect(bottomLineRect, paint);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		if (centerVertically) {
			// top line rect, running from the view's top edge down to the marker
			int left = w / 2 - lineWidth / 2;
			// Places a w-tall marker around h/2: h=200, w=20, spacing=4 gives top 86, marker
			// 90..110, bottom bar from 114.
			int top = h / 2 - w / 2 - spacing; // vertically centered
			topLineRect.set(left, topLineRect.top, left + lineWidth, top);

			// marker pos
			float space = spacing;
			int markerSize = w;
			// The marker is w by w, a circle spanning the full width, one spacing below the top
			// bar.
			markerRect.set(0, top + space, markerSize, top + space + markerSize);

			// bottom line
			top = (int) (top + space + markerSize + space);
			bottomLineRect.set(left, top, left + lineWidth, h);
		} else {
			// top line rect, running from the view's top edge down to the marker
			int left = w / 2 - lineWidth / 2;
			// Example: topHeight=30, spacing=4, w=20 puts the marker at 34..54 and starts the
			// bottom bar at 58, running to h.
			int top = topHeight; // fixed
			topLineRect.set(left, topLineRect.top, left + lineWidth, top);

			// marker pos
			float space = spacing;
			int markerSize = w;
			markerRect.set(0, top + space, markerSize, top + space + markerSize);

			// bottom line
			top = (int) (top + space + markerSize + space);
			bottomLineRect.set(left, top, left + lineWidth, h);
		}

	}
}
