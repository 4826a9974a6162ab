/*
 * Shows a full-screen list dialog configured by a parcelable SelectorAdapterFactory passed in the
 * arguments. onCreate reads the factory and builds the adapter, passing a lambda that returns the
 * tracker later. The tracker itself is only created in onViewCreated, so that lambda must not be
 * called before then. onViewCreated fills the app bar, attaches the adapter, creates the tracker
 * and preselects the adapter's keys. Done or the available-trips row reports the selected models
 * to the parent fragment and dismisses; close dismisses without reporting.
 */
package com.milatro.app.fragment.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import com.eyet.meinschiff.R
import com.milatro.app.adapter.AdapterModel
import com.milatro.app.databinding.DialogAlertFragmentSelectionBinding
import com.milatro.app.util.createSelectionTracker
import timber.log.Timber

class SelectionAlertDialogFragment : DialogFragment() {

    private lateinit var tracker: SelectionTracker<Long>
    private lateinit var binding: DialogAlertFragmentSelectionBinding

    private lateinit var factory: SelectorAdapterFactory<*, *>
    private lateinit var selectorAdapter: SelectorAdapter<*>
    private lateinit var listener: OnItemSelectionListener<AdapterModel>

    /**
     * Selection keys are list positions, so models are kept by index. For example, with models [A,
     * B, C] and selection {0, 2}, the result is {A, C}. Equal models collapse in the set.
     */
    private fun notifySelection() = selectorAdapter.run {
        val selectedItems = selectorModels
            .filterIndexed { index, _ -> tracker.selection.contains(index.toLong()) }
            .toSet()
        listener.onItemsSelected(selectedItems)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The listener is set only when the parent fragment implements the interface. Otherwise it
        // stays uninitialized, and notifySelection throws when it reads it. Because of type
        // erasure, the cast cannot check the type argument.
        if (parentFragment is OnItemSelectionListener<*>) {
            @Suppress("UNCHECKED_CAST")
            listener = parentFragment as OnItemSelectionListener<AdapterModel>
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle is called in onCreate, before the dialog is built, so the no-title style and
        // the up-down theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_FullscreenDialogFragment_UpDown)

        // This throws if the arguments are missing or hold no factory under ARG_FACTORY.
        // newInstance is the path that stores it.
        factory = requireNotNull(requireArguments().getParcelable(ARG_FACTORY)) { "Missing arguments" }
        // The lambda reads tracker lazily, because tracker is only assigned in onViewCreated.
        selectorAdapter = factory.createAdapter { tracker }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAlertFragmentSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            appBar.apply {

                // Description
                descriptionText.visibility =
                    if (!selectorAdapter.description.isNullOrEmpty()) View.VISIBLE else View.GONE

                divider.visibility =
                    if (!selectorAdapter.description.isNullOrEmpty()) View.VISIBLE else View.GONE

                // Close button
                actionLeftIcon.apply {
                    visibility = if (factory.isCloseVisible) View.VISIBLE else View.GONE

                    setOnClickListener { onCloseClicked(it) }
                }

                // Done
                actionRightText.apply {
                    visibility = if (factory.isDoneButtonVisible) View.VISIBLE else View.GONE

                    setText(R.string.menu_done)

                    setOnClickListener { onDoneClicked(it) }
                }

                // Title
                titleText.text = factory.title

                // Description (if provided by factory)
                if (!factory.description.isNullOrEmpty()) {
                    // The text is set only when the factory's description is non-empty; otherwise
                    // the layout's own text stays.
                    descriptionText.text = factory.description
                }

                // Recycler view
                recyclerView.apply {
                    adapter = selectorAdapter.adapter

                    // Multiple selection is enabled only for ChoiceMode.MULTIPLE. The DialogConfig
                    // default is SINGLE.
                    tracker = createSelectionTracker(
                        "selection-tracker",
                        factory.choiceMode == DialogConfig.ChoiceMode.MULTIPLE
                    ) { detail, event -> onItemClicked(detail, event) }

                    // Number keys are converted to Long to match the index keys. For example, Int
                    // 3 becomes 3L, which selects the fourth model.
                    selectorAdapter.selectedKeys.forEach { key -> tracker.select(key.toLong()) }
                }

                // Display available trips layout
                availableTripsContainer.apply {
                    // The row is always made visible, whatever the factory says.
                    visibility = View.VISIBLE

                    setOnClickListener { onAvailableTripsClicked(it) }
                }

                // Set the available trip data
                availableTrips.text = selectorAdapter.summary
            }
        }
    }

    /**
     * This only logs the item and event, then returns true to the tracker.
     */
    private fun onItemClicked(itemDetail: ItemDetailsLookup.ItemDetails<Long>, event: MotionEvent) = true.also {
        Timber.d(">> onItemSelection($itemDetail, $event)")
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onAvailableTripsClicked(view: View) {
        notifySelection()
        dismiss()
    }

    private fun onDoneClicked(view: View) {
        notifySelection()
        dismiss()
    }

    companion object {

        private const val ARG_FACTORY = "com.eyet.meinschiff.FACTORY"

        /**
         * The factory travels as a Parcelable in the arguments bundle, so onCreate can read it
         * again when the fragment is recreated.
         */
        fun newInstance(factory: SelectorAdapterFactory<*, *>) = SelectionAlertDialogFragment().apply {
            arguments = bundleOf(ARG_FACTORY to factory)
        }
    }
}
