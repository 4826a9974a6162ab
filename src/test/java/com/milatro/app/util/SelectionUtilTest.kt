/*
 * Builds a 300×300 RecyclerView with three 100px rows and stable ids, sends it synthetic taps, and
 * checks how createSelectionTracker handles single and multiple choice. Holder gives the tracker
 * each row's details through ItemDetailProvider. tapRow turns a row number into a down and up pair
 * at the middle of that row, and it moves the shared clock forward between taps.
 */
package com.milatro.app.util

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SelectionUtilTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Event time in milliseconds. tapRow adds 1000 after each tap, so every tap begins a full
     * second after the previous one began.
     */
    private var time = 0L

    // Three rows of 100px; keys are positions, as in the app's trip list.
    private class Holder(view: View) : RecyclerView.ViewHolder(view), ItemDetailProvider<Long> {
        /**
         * Position and key both come from bindingAdapterPosition, so row n has key n. Because the
         * hotspot check always returns true, a tap anywhere on a row counts.
         */
        override val item = object : ItemDetailsLookup.ItemDetails<Long>() {
            override fun getPosition(): Int = bindingAdapterPosition
            override fun getSelectionKey(): Long = bindingAdapterPosition.toLong()
            override fun inSelectionHotspot(e: MotionEvent): Boolean = true
        }
    }

    private class Adapter : RecyclerView.Adapter<Holder>() {
        init {
            // Stable ids equal to the position line up with the Long keys that the selection uses.
            setHasStableIds(true)
        }

        override fun getItemCount() = 3
        override fun getItemId(position: Int) = position.toLong()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(300, 100) })
        override fun onBindViewHolder(holder: Holder, position: Int) = Unit
    }

    private fun recyclerView() = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = Adapter()
        // Measuring and laying out by hand gives the rows real bounds, because no window does this
        // under the test.
        measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        layout(0, 0, 300, 300)
    }

    private fun RecyclerView.tapRow(row: Int) {
        // Aims at the middle of the row: row 1 gives y = 150, inside its band from 100 to 200.
        val y = row * 100f + 50f
        val down = time
        dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10f, y, 0))
        // The up event comes 50 ms after the down event at the same point, which makes a short tap
        // rather than a long press.
        dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 10f, y, 0))
        time += 1000
    }

    @Test
    fun singleChoiceTapMovesTheSelection() {
        val recyclerView = recyclerView()
        // The second argument is false here and true in the next test. The lambda allows every key
        // to change its state.
        val tracker = recyclerView.createSelectionTracker("test", false) { _, _ -> true }

        recyclerView.tapRow(1)
        assertTrue(tracker.isSelected(1L))

        recyclerView.tapRow(2)
        assertTrue(tracker.selection.contains(2L))
        // Tapping row 2 dropped row 1, so in single choice a tap moves the selection instead of
        // adding to it.
        assertFalse(tracker.selection.contains(1L))
    }

    @Test
    fun multipleChoiceKeepsSelectionsAndTapDeselects() {
        val recyclerView = recyclerView()
        val tracker = recyclerView.createSelectionTracker("test", true) { _, _ -> true }
        // Row 0 is selected in code before any tap is made.
        tracker.select(0L)

        recyclerView.tapRow(2)
        recyclerView.tapRow(0)

        // Tapping row 2 adds it and tapping the already selected row 0 removes it, which leaves
        // only row 2.
        assertEquals(listOf(false, false, true), (0L..2L).map { tracker.isSelected(it) })
    }
}
