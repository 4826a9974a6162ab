/*
 * Page kinds with their tracking names. TealiumTracker uses GENERIC_PAGEVIEW when none is given.
 */
package com.milatro.app.tracking

enum class PageType(val trackingName: String) {
    HOME_LOGGED_OUT("home_logged_out"),
    DETAIL_PAGE("detail_pages"),
    CHECKOUT("checkout"),
    GENERIC_PAGEVIEW("generic_pageview")
}
