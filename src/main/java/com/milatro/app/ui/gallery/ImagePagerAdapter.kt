/*
 * Pager adapter that builds one zoomable PhotoView page per URL, loads the image through Glide
 * with a placeholder, and forwards photo and view taps to the listeners it was given. The inflated
 * page root is returned as the page's key object, which is why isViewFromObject compares identity
 * and destroyItem removes that object as a view.
 */
package com.milatro.app.ui.gallery

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.util.withSvgListener
import uk.co.senab.photoview.PhotoView
import uk.co.senab.photoview.PhotoViewAttacher

class ImagePagerAdapter(
        context: Context,
        private val glide: RequestManager,
        private val imageUrls: Array<String>,
        private val applyCrop: Boolean,
        private val photoTapListener: PhotoViewAttacher.OnPhotoTapListener,
        private val viewTapListener: PhotoViewAttacher.OnViewTapListener
) : PagerAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getCount(): Int = imageUrls.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = inflater.inflate(R.layout.item_image_pager, container, false)

        val photoView: PhotoView = itemView.findViewById(R.id.item_image_iv)
        photoView.setOnPhotoTapListener(photoTapListener)
        photoView.setOnViewTapListener(viewTapListener)

        // When true, the image is decoded as a PictureDrawable through the SVG listener; otherwise
        // Glide's default drawable load is used.
        if (applyCrop) {
            glide.`as`(PictureDrawable::class.java).withSvgListener().load(imageUrls[position]).placeholder(R.drawable.image_placeholder)
                    .into(photoView)
        } else {
            glide.load(imageUrls[position]).placeholder(R.drawable.image_placeholder).into(photoView)
        }

        // The page is added to the container here, because the pager expects instantiateItem to
        // attach its own view.
        container.addView(itemView)

        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
