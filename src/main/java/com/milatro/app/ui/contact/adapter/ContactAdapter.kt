/*
 * List adapter with header and footer support for a list of Teaser items.
 */
package com.milatro.app.ui.contact.adapter

import com.milatro.app.adapter.HeaderFooterListDelegationAdapter
import com.milatro.app.data.Teaser

class ContactAdapter : HeaderFooterListDelegationAdapter<List<Teaser>>() {
    companion object
}
