/*
 * Drives a collapsible dropdown list. allItems holds a header entry followed by the loaded items,
 * and every change (expand, select, load) recomputes a filtered copy that is passed to the base
 * adapter with a full redraw. Subclasses call onItemClick from their views, and a click either
 * selects an item, toggles expansion or asks the load-more listener for data. That data comes back
 * through updateItems. setItemsWithHeader should run first so the header sits at position 0 of
 * allItems.
 */
package com.milatro.app.ui.routedetail.adapter

import android.annotation.SuppressLint
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.milatro.app.adapter.AdapterModel
import com.milatro.app.data.routedetailbooking.HeaderDropdown

@SuppressLint("NotifyDataSetChanged")
abstract class DropdownAdapter<T : AdapterModel> : ListDelegationAdapter<List<AdapterModel>>(), DropdownContract<T> {

    private var expanded = false
    private var endReached = false
    private var loadingMore = false
    private var selectionListener: ((item: AdapterModel?, index: Int) -> Unit)? = null
    private var loadMoreListener: (() -> Unit)? = null

    private var items: List<AdapterModel> = emptyList()
    private var allItems: List<AdapterModel> = emptyList()
    /**
     * Index into items, not allItems, so the header is never counted; -1 means nothing is
     * selected.
     */
    private var selectedIndex = -1

    private val selectedModel: AdapterModel?
        get() = items.getOrNull(selectedIndex)

    private fun selectModel(model: AdapterModel?) {
        // A null or unknown model gives -1, which makes selectedModel null and brings the header
        // back while collapsed.
        selectedIndex = items.indexOf(model)
        expanded = false
        updateFilteredItems()
        selectionListener?.invoke(model, if (model != null) items.indexOf(model) else -1)
    }


    private fun toggleExpanded() {
        expanded = !expanded
        updateFilteredItems()
    }

    // While collapsed only the header (nothing selected yet) or the selected item is shown.
    private fun updateFilteredItems() {
        val filterCondition = if (selectedModel == null) {
            { item: AdapterModel -> expanded || item is HeaderDropdown }
        } else {
            { item: AdapterModel -> expanded || (item == selectedModel) }
        }
        // Example: with header H, items [A, B, C] and B selected, the collapsed list is [B] and
        // the expanded list is [H, A, B, C].
        super.setItems(allItems.filter(filterCondition))
        notifyDataSetChanged()
    }

    protected fun isSelected(model: AdapterModel?) = selectedModel == model

    open fun isEndReached() = endReached

    protected fun isLoadingMore() = loadingMore

    protected fun isExpanded() = expanded

    protected fun onItemClick(model: T?) {
        if (expanded) {
            selectModel(model)
        } else {
            // A collapsed click with the end not reached and nothing loaded asks for more instead of
            // expanding. loadingMore stays true until updateItems.
            if (!isEndReached() && items.isEmpty() && loadMoreListener != null) {
                loadingMore = true
                loadMoreListener?.invoke()
                notifyDataSetChanged()
            } else {
                toggleExpanded()
            }
        }
    }

    open fun setOnLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = listener
    }

    open fun updateItems(items: List<AdapterModel>) {
        setEndReached(items.isEmpty())
        loadingMore = false
        // selectedIndex is kept as it was, so it now points into the new list.
        this.items = items
        // Keep the header entry and replace everything after it.
        allItems = allItems.take(1) + items
        updateFilteredItems()
        // A non-empty load flips expanded, so a list loaded from a collapsed click opens. An empty
        // load marks the end and leaves the list as it is.
        if (!isEndReached()) {
            toggleExpanded()
        }
    }

    open fun setOnSelectionListener(listener: (item: AdapterModel?, index: Int) -> Unit) {
        selectionListener = listener
    }

    open fun setEndReached(value: Boolean) {
        endReached = value
    }

    open fun setItemsWithHeader(items: List<T>, header: HeaderDropdown, index: Int) {
        this.items = items
        selectedIndex = index
        allItems = listOf(header) + items
        updateFilteredItems()
    }
}
