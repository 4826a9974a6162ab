/*
 * Sets up a header-and-footer delegation adapter over BoardAccountItem lists: the constructor
 * attaches a footer delegate, registers six item delegates under the view type keys in the
 * companion object, and then takes the given list as its items. Of the delegates, only the link
 * delegate receives the context and click listener.
 */
package com.milatro.app.ui.boardaccount.adapter

import android.content.Context
import android.view.View
import com.milatro.app.adapter.HeaderFooterListDelegationAdapter
import com.milatro.app.ui.boardaccount.model.BoardAccountItem
import com.milatro.app.ui.common.header.FooterTUILogoAdapterDelegate

class BoardAccountAdapter(context: Context?, listener: View.OnClickListener?, teaser: List<BoardAccountItem>) : HeaderFooterListDelegationAdapter<List<BoardAccountItem>>() {
    
    init {
        setFooter(FooterTUILogoAdapterDelegate<List<BoardAccountItem>>())

        // The add calls return the manager for chaining, and the suppression covers the unused
        // result of that chain.
        @Suppress("unused_expression")
        delegatesManager
            .addDelegate(HEADER, HeaderAdapterDelegate())
            .addDelegate(INVOICE, InvoiceAdapterDelegate())
            .addDelegate(INVOICE_TOTAL, InvoiceTotalAdapterDelegate())
            .addDelegate(FINE_PRINT, FinePrintAdapterDelegate())
            .addDelegate(HINT, HintAdapterDelegate())
            .addDelegate(LINK, LinkAdapterDelegate(context, listener))

        items = teaser
        
    }
    
    /**
     * These are the view type keys for the delegates registered in init, with one distinct key for
     * each delegate.
     */
    companion object {
        const val HEADER = 1
        const val INVOICE = 2
        const val INVOICE_TOTAL = 3
        const val FINE_PRINT = 4
        const val HINT = 5
        const val LINK = 6
    }
}
