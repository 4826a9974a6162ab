/*
 * Builds a RecyclerView selection tracker whose keys are the adapter's stable Long item ids,
 * stored with Long storage so the selection can be saved and restored. The predicate lets every
 * key and position change state, and the caller's flag decides between single and multiple
 * selection.
 */
package com.milatro.app.util

import androidx.recyclerview.selection.OnItemActivatedListener
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StableIdKeyProvider
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.createSelectionTracker(
    selectionId: String,
    selectMultiple: Boolean,
    myItemActivatedListener: OnItemActivatedListener<Long>
): SelectionTracker<Long> {
    // `selectionId` identifies this tracker's saved selection state, so each tracker on the same
    // screen needs a distinct id.
    return SelectionTracker.Builder(
        selectionId,
        this,
        StableIdKeyProvider(this),
        ItemsDetailsLookup(this),
        StorageStrategy.createLongStorage()
    )
        .withOnItemActivatedListener( myItemActivatedListener)
        .withSelectionPredicate(object: SelectionTracker.SelectionPredicate<Long>() {
            override fun canSetStateForKey(key: Long, nextState: Boolean): Boolean {
                return true
            }

            override fun canSetStateAtPosition(position: Int, state: Boolean): Boolean {
                return true
            }

            // When this returns false, selecting an item replaces the current selection instead of
            // adding to it.
            override fun canSelectMultiple(): Boolean {
                return selectMultiple
            }
        })
        .build()
}
