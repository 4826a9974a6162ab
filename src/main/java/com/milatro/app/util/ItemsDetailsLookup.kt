/*
 * Finds the RecyclerView child under a touch point and returns its Long-keyed selection details.
 * It returns null when no child is under the touch or the child's view holder does not implement
 * ItemDetailProvider.
 */
package com.milatro.app.util

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView

class ItemsDetailsLookup(private val recyclerView: RecyclerView)
    : ItemDetailsLookup<Long>()
{
    // Retrieve the item details of the view under the touch position.
    override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        return view
            ?.let { v ->
                val holder = recyclerView.getChildViewHolder(v)
                (holder as? ItemDetailProvider<Long>)
            }
                ?.item
    }
}
