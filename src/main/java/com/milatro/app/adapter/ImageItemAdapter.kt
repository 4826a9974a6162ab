/*
 * Lists images from ImageItem models, optionally with their comments, and tags every row with the
 * same navigation item. Glide's request manager is created from the parent on the first
 * onCreateViewHolder and reused for every bind.
 */
package com.milatro.app.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.eyet.meinschiff.R
import com.milatro.app.data.ImageItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.util.ImageUtil

class ImageItemAdapter : RecyclerView.Adapter<ImageItemAdapter.ViewHolder>() {
	/**
	 * When null, getItemCount still reports one row. That row is bound with a null item and shows
	 * no image.
	 */
	var items: List<ImageItem>? = null
    var clickListener: View.OnClickListener? = null
    var navigationItem: SimpleNavigationItem? = null
	var showComments = false
	/**
	 * Taken from the parent when the first holder is created, so it is set before any bind.
	 */
	private lateinit var glide: RequestManager

	override fun getItemCount(): Int {
		return items?.size ?: 1
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(items?.get(position), showComments, glide)
        // Every row gets the same navigation tag, which may be null.
        holder.itemView.setTag(R.id.tag_navitem, navigationItem)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image, parent, false)
		if (!::glide.isInitialized) glide = Glide.with(parent)
		return ViewHolder(v, clickListener)
	}

	/**
	 * The listener is attached once when a holder is created, so assigning clickListener later
	 * only affects holders created afterwards.
	 */
	class ViewHolder(itemView: View, listener: View.OnClickListener?) : RecyclerView.ViewHolder(itemView) {
		private val imageView = itemView.findViewById<ImageView>(R.id.item_image_iv)
		private val commentView = itemView.findViewById<TextView>(R.id.item_image_tv)

		init {
			itemView.setOnClickListener(listener)
		}

		fun bind(item: ImageItem?, showComments: Boolean, glide: RequestManager) {
			// Hidden first so a recycled row never keeps an earlier comment. The comment is shown
			// only when showComments is on and the comment is non-empty.
			commentView.visibility = View.GONE
			if (item != null) {
				ImageUtil.loadImageWithWidth(glide, item.url, imageView)
				if (showComments && !TextUtils.isEmpty(item.comment)) {
					commentView.text = item.comment
					commentView.visibility = View.VISIBLE
				}
			} else {
				imageView.setImageDrawable(null)
			}
		}
	}
}
