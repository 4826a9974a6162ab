/*
 * Provides shared binding helpers for RecyclerView adapter delegates: teaser headlines, "more"
 * links, navigation tags and reusable link lists. Subclasses override onBindItem, which
 * onBindViewHolder calls with the payload dropped. Clicks go through one lazily built wrapper
 * listener. The wrapper logs the clicked view's navigation, link id and link text tags and then
 * forwards to the listener given at construction. Navigation binding for single views and link
 * rows all ends in the bindNavigationAndClick extension.
 */
package com.milatro.app.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.milatro.app.adapter.bindNavigationAndClick
import com.milatro.app.adapter.holder.BasicViewHolder
import com.milatro.app.data.Link
import com.milatro.app.data.Teaser
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.util.TextUtil
import com.milatro.app.util.setFormattedText
import kotlin.Lazy
import timber.log.Timber

abstract class BasicAdapterDelegate<T> : AdapterDelegate<T> {

    private val inflater: LayoutInflater
    private val clickListenerLazy: Lazy<View.OnClickListener>

    /**
     * The first read builds the wrapper, and later reads return the same instance.
     */
    protected val clickListener: View.OnClickListener get() = clickListenerLazy.value

    constructor(context: Context, listener: View.OnClickListener?) {
        // The wrapper is built lazily, so it is created only on first access to clickListener
        // rather than during construction.
        clickListenerLazy = lazy { createClickListener(this, listener) }
        inflater = LayoutInflater.from(context)
    }

    /**
     * The payload list is ignored, so partial rebinds perform a full onBindItem.
     */
    override fun onBindViewHolder(items: T & Any, position: Int, viewHolder: RecyclerView.ViewHolder, payload: MutableList<Any>) {
        onBindItem(items, position, viewHolder)
    }

    protected open fun bindTeaser(vh: BasicViewHolder, teaser: Teaser, listener: View.OnClickListener?) {
        // Views missing from the holder's layout are null and skipped, so one holder type can
        // serve layouts with or without a title or "more" view.
        vh.titleView?.let { textView -> textView.setFormattedText(teaser.headline) }
        vh.moreView?.let { textView ->
            textView.setFormattedText(teaser.linkText)
            // The "more" link is bound with no search id.
            bindNavigation(textView, teaser.navigation, null, listener)
        }
    }

    protected open fun onBindItem(items: T, position: Int, viewHolder: RecyclerView.ViewHolder) {
    }

    protected fun bindNavigation(v: View, navigationItem: SimpleNavigationItem?, searchId: String?, listener: View.OnClickListener?) {
        bindNavigationWithLabel(v, navigationItem, searchId, listener)
    }

    protected fun bindLinks(parent: LinearLayout, teaser: Teaser, showHeadline: Boolean, listener: View.OnClickListener?) {
        bindLinkList(parent, teaser.links, showHeadline, listener, teaser.searchId)
    }

    /**
     * Reuses existing child rows by index, inflates only the missing ones and trims the leftovers.
     * For example, with 5 existing rows and 3 links, rows 0 to 2 are rebound and rows 4 and 3 are
     * removed. With null or empty links, count stays 0 and every child is removed.
     */
    protected fun bindLinkList(parent: LinearLayout, links: List<Link>?, showHeadline: Boolean, listener: View.OnClickListener?, searchId: String?) {
        var count = 0
        if (links != null && links.isNotEmpty()) {
            val inflater = getInflater()
            count = links.size
            for (i in 0 until count) {
                val link = links[i]
                var itemView: View? = parent.getChildAt(i)
                if (itemView == null) {
                    itemView = inflater.inflate(R.layout.link, parent, false)
                    parent.addView(itemView)
                }
                val tv = itemView!!.findViewById<TextView>(R.id.item_tv_headline)
                TextUtil.setHtmlText(tv, link.linkText)
                val icon = link.icon
                if (icon != null) {
                    // The icon goes in the end (right) compound slot. Clearing it otherwise stops
                    // a reused row from keeping a previous link's icon.
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon.res, 0)
                } else {
                    tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                val divider = itemView.findViewById<View>(R.id.item_divider)
                // Only the first row (i == 0) loses its divider, and only when no headline is
                // shown above the list.
                divider.visibility = if (!showHeadline && i <= 0) View.GONE else View.VISIBLE
                bindNavigationWithLabel(itemView, link.getNavigationOrAction(), searchId, listener, link.linkText)
            }
        }
        // Removes from the end so the indices of the rows already bound stay valid.
        while (parent.childCount > count) {
            parent.removeViewAt(parent.childCount - 1)
        }
    }

    protected fun bindNavigationWithLabel(
            v: View,
            navigationItem: SimpleNavigationItem?,
            searchId: String?,
            listener: View.OnClickListener?,
            linkLabel: String? = null,
    ) {
        v.bindNavigationAndClick(navigationItem, searchId, linkLabel, listener)
    }

    protected fun getInflater(): LayoutInflater {
        return inflater
    }

    companion object {
        private fun createClickListener(delegate: BasicAdapterDelegate<*>, listener: View.OnClickListener?): View.OnClickListener {
            return View.OnClickListener { v -> onDelegateClick(delegate, listener, v) }
        }

        private fun onDelegateClick(delegate: BasicAdapterDelegate<*>, listener: View.OnClickListener?, v: View) {
            val navigationItem = v.getTag(R.id.tag_navitem)
            val linkId = v.getTag(R.id.tag_linkid)
            val linkText = v.getTag(R.id.tag_linktext)
            // Tags that were never set appear as null in this log line.
            val msg = "GA4: onClick=" + delegate.javaClass.simpleName + ",id=" + linkId + ",text=" + linkText + ",type=" + navigationItem
            Timber.i(msg)
            listener?.onClick(v)
        }
    }
}
