/*
 * Bundles a list adapter with its models and the dialog settings.
 */
package com.milatro.app.fragment.dialog

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.milatro.app.adapter.AdapterModel

interface SelectorAdapter<M : AdapterModel> : DialogConfig {

    val adapter: ListDelegationAdapter<*>

    val selectorModels: List<M>
}
