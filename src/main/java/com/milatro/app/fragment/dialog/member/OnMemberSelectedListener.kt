/*
 * Callback a parent fragment implements to receive the chosen member ids.
 */
package com.milatro.app.fragment.dialog.member

interface OnMemberSelectedListener {
    fun onMemberSelected(selected: ArrayList<Long?>, filterValue: String?)
}
