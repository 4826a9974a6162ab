/*
 * Loads images into ImageViews through a Glide RequestManager, adding the view's pixel width to
 * the URL when it can be found. Loads with no usable width are skipped.
 */
package com.milatro.app.util

import android.graphics.drawable.PictureDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.widget.AspectRatioImageView
import timber.log.Timber

object ImageUtil {

    @JvmStatic
    fun loadImage(glide: RequestManager, url: String?, imageView: ImageView?) {
        loadImageWithWidth(glide, url, imageView)
    }

    // A width of -1 loads the url as given, without a width parameter.
    @JvmStatic
    fun loadImageWithWidth(glide: RequestManager, url: String?, imageView: ImageView?, width: Int = 0) {
        // A positive width is used as given. A width of 0 asks getEffectiveWidth, except for
        // AspectRatioImageView, which only gets the url through setUrl and is never loaded here.
        if (imageView == null) {
            return
        }

        var url = url
        var targetWidth = 0
        if (width != -1) {
            if (width > 0) {
                targetWidth = width
            } else if (imageView is AspectRatioImageView) {
                imageView.setUrl(url)
            } else {
                targetWidth = getEffectiveWidth(imageView)
            }
            if (url != null && targetWidth > 0) {
                // Adds with & and assumes a query string is already there: img?id=5 with width 300
                // becomes img?id=5&width=300.
                url += "&width=$targetWidth"
            }
        }

        if (targetWidth <= 0 && width != -1) {
            if (imageView !is AspectRatioImageView) {
                Timber.w("width %s for image %s", targetWidth, url)
            }
            return
        }

        glide.load(url)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .into(imageView)
    }

    /**
     * Tries the measured width first, then an exact layout width, then the parent's width for
     * MATCH_PARENT. WRAP_CONTENT gives 0. For example, an unmeasured MATCH_PARENT view in a
     * 1080-pixel parent gives 1080.
     */
    @JvmStatic
    fun getEffectiveWidth(view: View): Int {
        // Fall 1: Hole Breite aus View.getWidth(), falls bereits im Layout gesetzt
        val width = view.width
        if (width > 0) {
            return width
        }

        // Fall 2: Prüfe LayoutParams
        val params = view.layoutParams
        if (params != null) {
            when (params.width) {
                ViewGroup.LayoutParams.MATCH_PARENT -> {
                    // Nutze die Breite des Eltern-Views
                    val parent = view.parent
                    return if (parent is View) {
                        getEffectiveWidth(parent)
                    } else {
                        0
                    }
                }

                ViewGroup.LayoutParams.WRAP_CONTENT ->
                    return 0

                else ->                     // Nutze exakte Breite, wenn angegeben
                    return params.width
            }
        }

        // Fallback: Rückgabe von 0, wenn keine gültige Breite gefunden wurde
        return 0
    }

    /**
     * Height becomes three quarters of width, so 400 gives 300. A null view or layoutParams
     * changes nothing.
     */
    @JvmStatic
    @Suppress("SameParameterValue")
    fun View?.setWidthWithAspectRatio(width: Int) {
        this?.layoutParams?.apply {
            this.width = width
            this.height = (width * 0.75f).toInt()
        }
    }

    /**
     * Decodes into a PictureDrawable and loads the url unchanged, with no width added.
     */
    fun loadImageWithKey(glide: RequestManager, url: String?, imageView: ImageView?) {
        if (imageView == null) return
        glide.`as`(PictureDrawable::class.java)
            .withSvgListener()
            .load(url)
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .into(imageView)
    }
}
