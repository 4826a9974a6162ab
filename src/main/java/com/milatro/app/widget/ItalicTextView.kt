/*
 * A text view that reports a measured width larger than its text needs, so there is extra room on
 * the right.
 */
package com.milatro.app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ItalicTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Widens the view by the average character width
        val addWidth = if (length() <= 0 || measuredWidth <= 0) {
            0
        } else {
            measuredWidth / length()
        }
        setMeasuredDimension(measuredWidth + addWidth, measuredHeight)
    }
}
