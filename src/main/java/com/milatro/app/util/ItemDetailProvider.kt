/*
 * Lets a view holder give its selection details to ItemsDetailsLookup.
 */
package com.milatro.app.util

import androidx.recyclerview.selection.ItemDetailsLookup

interface ItemDetailProvider<K> {
    val item: ItemDetailsLookup.ItemDetails<K>
}
