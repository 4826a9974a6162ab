/*
 * Binds a cruise price adapter holding one service and one total by hand, outside any list, and
 * checks that each row shows its price in its own text view.
 */
package com.milatro.app.ui.cruiseprice.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.eyet.meinschiff.R
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceService
import com.milatro.app.ui.cruiseprice.model.viewmodel.CruisePriceTotal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CruisePriceAdapterTest {

    @Test
    fun serviceRowsAndTotalRowShowTheirPrices() {
        val service = CruisePriceService("01.06.", "Reise", "Balkonkabine", "2 Erwachsene", "1.999 €", emptyList())
        val adapter = CruisePriceAdapter(listOf(service, CruisePriceTotal("3.998 €")))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())

        // The two kinds of item must use different view types, so each is inflated with its own
        // layout.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1))
        // Each position gets a fresh holder created for its view type and then bound, as a
        // RecyclerView would do it.
        val texts = (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(parent, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holder.itemView
        }
        assertEquals("1.999 €", texts[0].findViewById<TextView>(R.id.module_cruise_price_tv_price).text.toString())
        assertEquals("3.998 €", texts[1].findViewById<TextView>(R.id.module_cruise_price_tv_total_price).text.toString())
    }
}
