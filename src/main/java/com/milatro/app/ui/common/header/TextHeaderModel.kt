/*
 * Header model for list adapters that carries an optional title and subtitle.
 */
package com.milatro.app.ui.common.header

import com.milatro.app.ui.common.adapter.HeaderFooterAdapter

open class TextHeaderModel : HeaderFooterAdapter.HeaderModel() {
    val title: String? = null
    val subtitle: String? = null
}
