/*
 * Shape that keeps a full-height rectangle anchored at the left edge. Its width follows the
 * measured width and adds a fixed dp offset, so it can be used to clip or to draw a background
 * that only partly covers a component.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class NavShape(private val widthFraction: Float, private val offsetDp: Float) : Shape {

    // Rectangle from the top-left corner covering a fraction of the width plus a fixed dp offset
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val rect = Rect(
            topLeft = Offset.Zero,
            bottomRight = Offset(size.width * widthFraction + with(density) { offsetDp.dp.toPx() }, size.height)
        )

        return Outline.Rectangle(rect)
    }

}
