/*
 * Renders list items that no other delegate claims, once registered as the adapter's fallback:
 * each one gets a module_fallback row held by a NothingViewHolder.
 */
package com.milatro.app.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AbsFallbackAdapterDelegate
import com.milatro.app.ui.common.header.NothingViewHolder

class FallbackDelegate<T> : AbsFallbackAdapterDelegate<T>() {
    /**
     * Binding does nothing, so the row keeps its inflated layout whatever the item or payload.
     */
    override fun onBindViewHolder(
        items: T & Any,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payload: MutableList<Any>
    ) {
        // do nothing
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.module_fallback, parent, false)
        return NothingViewHolder(view)
    }
}
