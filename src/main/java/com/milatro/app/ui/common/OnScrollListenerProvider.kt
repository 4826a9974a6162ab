package com.milatro.app.ui.common

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds an extra scroll listener that the pages of a screen add to their lists.
 */
interface OnScrollListenerProvider {
    fun setExtraScrollListener(extraScrollListener: RecyclerView.OnScrollListener?)

    fun getExtraScrollListener(): RecyclerView.OnScrollListener?
}
