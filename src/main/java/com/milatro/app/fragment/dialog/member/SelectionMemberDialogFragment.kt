/*
 * Shows a single-choice list of member names and reports the picked member id back to the parent
 * fragment. The base dialog's hooks drive it: readArguments fills the member list and the
 * preselected id from the Bundle, createAdapter turns the names into list rows, and
 * restoreSelection checks the row whose id matches. A row position maps to the same index in
 * memberItems for both the name and the id lookups. A selection change is forwarded only if the
 * parent fragment implemented OnMemberSelectedListener at attach time.
 */
package com.milatro.app.fragment.dialog.member

import android.content.Context
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import com.milatro.app.adapter.SelectionStringArrayAdapter
import com.milatro.app.fragment.dialog.AbstractSelectionDialogFragment

class SelectionMemberDialogFragment : AbstractSelectionDialogFragment<String?, Long?>() {
    private lateinit var memberItems: List<MemberItem>
    /**
     * Null when the parent fragment does not implement the callback; selection changes are then
     * dropped.
     */
    private var listener: OnMemberSelectedListener? = null

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        val parent = parentFragment
        if (parent is OnMemberSelectedListener) {
            listener = parent
        }
    }

    override fun getValueAt(position: Int): String? {
        return getMemberNameAt(position)
    }

    override fun getItemAt(position: Int): Long? {
        return getMemberIdAt(position)
    }

    private fun getMemberIdAt(position: Int): Long? {
        // Positions past the end yield null, for example position 3 in a three-item list.
        if (memberItems.size > position) {
            return memberItems[position].memberId
        }
        return null
    }

    private fun getMemberNameAt(position: Int): String {
        if (memberItems.size > position) {
            return memberItems[position].name
        }
        return ""
    }

    override fun readArguments(arguments: Bundle?) {
        if (arguments != null) {
            // Bundle.getLong returns 0 when the key is absent, so the selection always holds
            // exactly one id here.
            selectedItems = arrayListOf<Long?>(
                arguments.getLong("com.eyet.meinschiff.SELECTED_MEMBER_ID")
            )
            memberItems =
                arguments.getSerializable("com.eyet.meinschiff.LIST_MEMBERS") as ArrayList<MemberItem>
            titleRes = arguments.getInt("com.eyet.meinschiff.LIST_TITLE_ID")
            descriptionRes = arguments.getInt("com.eyet.meinschiff.LIST_DESCRIPTION_ID")
        }
        choiceMode = ListView.CHOICE_MODE_SINGLE
    }

    override fun createAdapter(): ArrayAdapter<String?> {
        val checkedIndices: MutableList<Int?> = ArrayList<Int?>()
        val adapterItems: MutableList<String?> = ArrayList<String?>()
        var position = 0
        for (memberItem: MemberItem in memberItems) {
            adapterItems.add(memberItem.name)
            if (selectedItems?.contains(memberItem.memberId) == true) {
                checkedIndices.add(position)
            }
            position++
        }
        return SelectionStringArrayAdapter(requireContext(), adapterItems)
    }

    override fun onSelectionChanged(filterValue: String) {
        if (listener != null) {
            listener!!.onMemberSelected(selectedItems, filterValue)
        }
    }

    override fun restoreSelection() {
        var position = AdapterView.INVALID_POSITION
        var i = 0
        for (memberItem: MemberItem in memberItems) {
            // Only the first selected id is matched; with no match the position stays
            // INVALID_POSITION.
            if (memberItem.memberId == selectedItems[0]) {
                position = i
                break
            }
            i++
        }
        setItemChecked(position, true)
    }

    companion object
}
