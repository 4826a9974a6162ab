/*
 * Draws a single drawable as a divider under every visible RecyclerView child except the last.
 * Each divider spans between the parent's left and right padding and uses the drawable's intrinsic
 * height.
 */
package com.milatro.app.ui.common

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorator(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val paddingLeft = parent.paddingLeft
        val paddingRight = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // the last item shouldn't have a divider underneath
        for (i in 0..childCount - 2) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider starts just below the child's bottom margin, not at the child's own
            // bottom edge.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider.intrinsicHeight

            divider.setBounds(paddingLeft, top, paddingRight, bottom)
            divider.draw(canvas)
        }
    }
}
