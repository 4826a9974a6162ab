/*
 * Describes a selection dialog's texts, preselected keys and buttons; by default there is no
 * description, choice is single, close is hidden and done is shown.
 */
package com.milatro.app.fragment.dialog

interface DialogConfig {

    enum class ChoiceMode {
        SINGLE, MULTIPLE
    }

    val title: String?

    val description: String?
        get() = null

    val summary: String?

    val selectedKeys: Set<Number>

    val choiceMode: ChoiceMode
        get() = ChoiceMode.SINGLE

    val isCloseVisible: Boolean
        get() = false

    val isDoneButtonVisible: Boolean
        get() = true

}
