/*
 * Shows a single breaking-news message as a header row above the list of a
 * HeaderFooterListDelegationAdapter. The delegate keeps the news and a url callback in lateinit
 * fields, so both must be assigned before the adapter creates or binds the header. Otherwise
 * Kotlin throws UninitializedPropertyAccessException. The holder stores the last bound news so
 * that a tap on the link reads its url at click time.
 */
package com.milatro.app.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.milatro.app.adapter.HeaderFooterListDelegationAdapter
import com.milatro.app.data.BreakingNews

class HeaderBreakingNewsAdapterDelegate<T : List<Any>> : HeaderFooterListDelegationAdapter.Header<T>() {

    private lateinit var breakingNews: BreakingNews
    /**
     * The callback is captured when the holder is created. Reassigning it later does not reach
     * holders that already exist.
     */
    private lateinit var clickListener: (url: String) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.header_breaking_news, parent, false)
        return HeaderBreakingNewsViewHolder(view, clickListener)
    }

    override fun onBindViewHolder(item: T, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as HeaderBreakingNewsViewHolder).bind(breakingNews)
    }

    class HeaderBreakingNewsViewHolder(itemView: View, onBreakingNewsClickListener: (url: String) -> Unit) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Stays null until the first bind, so a tap before then does nothing.
         */
        private var news: BreakingNews? = null

        private val alertTextView: TextView =
            itemView.findViewById(R.id.headerAlertTextTv)
        private val linkView: TextView =
            itemView.findViewById(R.id.headerBreakingNewsLinkTv)
        private val dividerView: View =
            itemView.findViewById(R.id.headerBreakingNewsDivider)

        init {
            // The title never changes, so it is set once here instead of on each bind.
            itemView.findViewById<TextView>(R.id.headerAlertTitleTv).text = itemView.context.getString(R.string.breaking_news)
            linkView.setOnClickListener { openLink(onBreakingNewsClickListener) }
        }

        private fun openLink(function: (url: String) -> Unit) {
            // The callback runs only when both the link and its url are non-null.
            news?.link?.url?.also { function.invoke(it) }
        }

        fun bind(item: BreakingNews) {
            news = item
            alertTextView.text = item.text
            // A null link clears any text left over from an earlier bind.
            linkView.text = item.link?.text
            // The link is only shown when it has both a text and a url
            val showLink = item.link?.text.isNullOrEmpty().not() && item.link?.url.isNullOrEmpty().not()
            dividerView.isVisible = showLink
            linkView.isVisible = showLink
        }
    }
}
