/*
 * Adapter delegate that shows the static layout_suite_internet_info layout for any header item:
 * isForViewType always returns true and binding does nothing, so every row it creates shows the
 * inflated content unchanged.
 */
package com.milatro.app.ui.common.header

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import com.milatro.app.ui.common.adapter.HeaderFooterAdapter

class SuiteInfoDelegate : AbsListItemAdapterDelegate<HeaderFooterAdapter.HeaderModel, HeaderFooterAdapter.HeaderModel, SuiteInfoDelegate.ViewHolder>() {

    override fun isForViewType(item: HeaderFooterAdapter.HeaderModel, items: MutableList<HeaderFooterAdapter.HeaderModel>, position: Int): Boolean {
        return true
    }

    override fun onBindViewHolder(item: HeaderFooterAdapter.HeaderModel, holder: ViewHolder, payload: MutableList<Any>) {

    }

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_suite_internet_info, parent, false)
        return ViewHolder(view)
    }

    /**
     * Holds only the inflated view, since nothing in the row is updated per item.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
