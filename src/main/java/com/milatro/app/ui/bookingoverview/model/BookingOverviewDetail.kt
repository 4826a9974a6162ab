/*
 * Carries the headline, travel name, period, ship and links of one booking overview entry.
 */
package com.milatro.app.ui.bookingoverview.model

import com.milatro.app.data.Link

data class BookingOverviewDetail(
    val headline: String?,
    val travelName: String?,
    val travelPeriod: String?,
    val ship: String?,
    val linkList: List<Link>?
) : BookingOverviewItem
