/*
 * Shows an itinerary header row with a title and an HTML body that starts collapsed to the
 * layout's line limit. Its view holder underlines a more link; tapping it lifts the limit and
 * hides the link. Binding restores the collapsed state every time, because holders are reused
 * across rows.
 */
package com.milatro.app.adapter.everything

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.milatro.app.adapter.delegate.BasicAdapterDelegate
import com.milatro.app.adapter.holder.BasicViewHolder
import com.milatro.app.data.Teaser
import com.milatro.app.data.teasertypes.ItineraryHeaderTeaser
import com.milatro.app.util.TextUtil

class ItineraryHeaderAdapterDelegate(context: Context) : BasicAdapterDelegate<List<Teaser>>(context, null) {

	override fun isForViewType(items: List<Teaser>, i: Int) =
			items[i] is ItineraryHeaderTeaser

	override fun onCreateViewHolder(parent: ViewGroup): ViewHolder =
			ViewHolder(getInflater().inflate(R.layout.itinerary_header_item, parent, false))

	override fun onBindItem(items: List<Teaser>, i: Int, holder: RecyclerView.ViewHolder) {
		// The cast holds because isForViewType only accepts an ItineraryHeaderTeaser at this
		// position.
		val teaser = items[i] as ItineraryHeaderTeaser
		(holder as ViewHolder).apply {
			titleView.text = teaser.headerTitle
			TextUtil.setHtmlText(textView, teaser.headerText)
			// The collapsed state is reset here because a recycled holder may still carry the
			// expanded state set by onClick.
			textView.maxLines = collapsedMaxLines
			moreView.visibility = View.VISIBLE
		}
	}

	class ViewHolder(itemView: View) : BasicViewHolder(itemView), View.OnClickListener {

		val titleView = itemView.findViewById<TextView>(R.id.itineraryHeaderItemTitle)
		val textView  = itemView.findViewById<TextView>(R.id.itineraryHeaderItemText)
		val moreView   = itemView.findViewById<TextView>(R.id.itineraryHeaderItemMore)
		/**
		 * This is read right after inflation, before any click, so it keeps the layout's collapsed
		 * limit for later resets.
		 */
		val collapsedMaxLines  = textView.maxLines

		init {
			moreView.setOnClickListener(this)
			// The flag is combined with or, so the underline is added without clearing the view's
			// other paint flags.
			moreView.paintFlags = moreView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
		}

		override fun onClick(v: View) {
			// Integer.MAX_VALUE leaves the text effectively unlimited until the next bind
			// collapses it again.
			textView.maxLines = Integer.MAX_VALUE
			moreView.visibility = View.GONE
		}

	}
}
