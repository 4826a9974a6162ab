/*
 * Adapter delegate that inflates module_text_header and binds a TextHeaderModel into it, with the
 * subtitle in the title view and the title in the text view.
 */
package com.milatro.app.ui.common.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.milatro.app.ui.common.adapter.HeaderFooterAdapter

class HeaderTitleText : AbsListItemAdapterDelegate<TextHeaderModel, HeaderFooterAdapter.HeaderModel, HeaderTitleText.HeaderTitleTextViewHolder>() {

    override fun isForViewType(item: HeaderFooterAdapter.HeaderModel, items: MutableList<HeaderFooterAdapter.HeaderModel>, position: Int): Boolean {
        return false
    }

    override fun onBindViewHolder(item: TextHeaderModel, holder: HeaderTitleTextViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): HeaderTitleTextViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.module_text_header, parent, false)
        return HeaderTitleTextViewHolder(view)
    }

    /**
     * Looks up both TextViews once per holder, so bind only assigns text.
     */
    class HeaderTitleTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val title = itemView.findViewById<TextView>(R.id.module_tv_title)
        private val text = itemView.findViewById<TextView>(R.id.module_tv_text)

        /**
         * No visibility is changed here, so a null subtitle leaves the title view shown with empty
         * text.
         */
        fun bind(textHeaderModel: TextHeaderModel) {
            title.text = textHeaderModel.subtitle
            text.text = textHeaderModel.title
        }
    }
}
