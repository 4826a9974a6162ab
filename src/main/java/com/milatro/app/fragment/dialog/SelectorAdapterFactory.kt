/*
 * Parcelable dialog settings that build the adapter and get the tracker through a lambda.
 */
package com.milatro.app.fragment.dialog

import android.os.Parcelable
import com.milatro.app.adapter.AdapterModel

interface SelectorAdapterFactory<M : AdapterModel, R : SelectorAdapter<M>> : DialogConfig, Parcelable {

    fun createAdapter(tracker: () -> Any) : R
}
