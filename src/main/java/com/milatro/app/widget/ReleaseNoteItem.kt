/*
 * A LinearLayout that holds one inflated release-note view and shows the given text in its
 * description view through setFormattedText.
 */
package com.milatro.app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.milatro.app.databinding.ViewReleaseNoteBinding
import com.milatro.app.util.inflaterFor
import com.milatro.app.util.setFormattedText

class ReleaseNoteItem constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): LinearLayout(context, attrs, defStyleAttr){

    private val binding: ViewReleaseNoteBinding

    init {
        binding = ViewReleaseNoteBinding.inflate(inflaterFor(), this)
    }

    fun setReleaseNoteText(text: String) {
        binding.descriptionTv.setFormattedText(text)
    }
}
