package com.milatro.app.util

import android.text.Editable
import android.text.Html
import android.text.Spanned
import com.milatro.app.util.span.ImprovedBulletSpan
import org.xml.sax.XMLReader

/**
 * Html.TagHandler that marks the content of the handled tag with an ImprovedBulletSpan.
 */
internal class LiTagHandler
    : Html.TagHandler {
    private class Bullet

    /**
     * When the handled tag opens, a "Bullet" marker is added to the output. When it closes,
     * the marker is removed and all the text which was added in between is spanned with an
     * ImprovedBulletSpan.
     */
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag) {
            "" -> if (opening) {
                output.setSpan(
                    Bullet(),
                    output.length,
                    output.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else {
                output.append("\n")
                output.getSpans(0 , output.length, Bullet::class.java)
                    .firstOrNull()?.let {span ->
                        val where = output.getSpanStart(span)
                        output.removeSpan(span)
                        // Only span content that is not empty.
                        if (where != output.length) {
                            output.setSpan(
                                ImprovedBulletSpan(gapWidth = 10),
                                where,
                                output.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

            }
        }
    }

}
