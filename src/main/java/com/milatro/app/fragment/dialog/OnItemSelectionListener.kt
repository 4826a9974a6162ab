/*
 * Receives the set of models picked in a selection dialog.
 */
package com.milatro.app.fragment.dialog

import com.milatro.app.adapter.AdapterModel

interface OnItemSelectionListener<T : AdapterModel> {

    fun onItemsSelected(items: Set<T>)
}
