/*
 * Marker type shared by the items of a booking overview list.
 */
package com.milatro.app.ui.bookingoverview.model

interface BookingOverviewItem
