package com.milatro.app.ui.common.header

import com.milatro.app.ui.common.adapter.HeaderFooterAdapter

/**
 * Header whose text can be expanded and collapsed; the expanded state lives here so it survives
 * view recycling. The benefit and VIP parts are hidden while their text is null.
 */
class TextHeaderExpModel(
    val title: String?,
    val text: String?,
    val expandLabel: String?,
    val collapseLabel: String?,
    val benefitTitle: String? = null,
    val benefitText: String? = null,
    val vipText: String? = null
) : HeaderFooterAdapter.HeaderModel() {
    var isExpanded: Boolean = false
}
