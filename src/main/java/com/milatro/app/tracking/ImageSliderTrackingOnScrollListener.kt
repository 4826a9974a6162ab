/*
 * Sends one tracking event each time a snapping image slider settles on a different item.
 * onScrolled remembers the direction from the sign of dx. When scrolling turns idle, the snapped
 * view's position is compared with the last one, and a change sends category, the direction's
 * action and label.
 */
package com.milatro.app.tracking

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class ImageSliderTrackingOnScrollListener(
    private val snapHelper: SnapHelper,
    private val tracker: Tracker?,
    private val category: String?,
    private val forwardAction: String?,
    private val backwardAction: String?,
    private val label: String?,
) : RecyclerView.OnScrollListener() {

    private var action: String? = null
    /**
     * Starts at 0, so settling on the first item without moving sends nothing.
     */
    private var lastPosition = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // A blank label returns before lastPosition is updated.
            if (label.isNullOrBlank()) {
                // Nothing to do, we're missing what we need
                return
            }

            val layoutManager = recyclerView.layoutManager
                ?: // Nothing to do, we don't have something to listen to
                return

            val snappedView = snapHelper.findSnapView(layoutManager)
                ?: // Nothing to do, no view is snapped
                return

            val position = layoutManager.getPosition(snappedView)
            if (lastPosition != position) {
                lastPosition = position
                tracker?.trackEvent(category, action, label)
            }

            super.onScrollStateChanged(recyclerView, newState)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A dx of 0, as in a vertical scroll, keeps the previous action. Before any horizontal
        // scroll the action is still null.
        if (dx > 0) {
            action = forwardAction
        } else if (dx < 0) {
            action = backwardAction
        }

        super.onScrolled(recyclerView, dx, dy)
    }
}
