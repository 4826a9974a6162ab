/*
 * Defines the contract shared by navigation entries: an optional name and tracking info, both null
 * unless overridden, a mutable selection flag, and the Type enum, whose constants can carry an
 * icon drawable and a badge flag.
 */
package com.milatro.app.data.navigation

import androidx.annotation.DrawableRes
import com.eyet.meinschiff.R
import com.milatro.app.tracking.TrackingInfo

interface NavigationItem {
    
    /**
     * Interface getters supply null defaults, so implementers only override these when they have a
     * value; GroupNavigationItem overrides name with its parsed value.
     */
    val name: String? get() = null
    
    val trackingInfo: TrackingInfo? get() = null
    
    /**
     * Has no default, so each implementing class must provide storage for the selection state.
     */
    var isSelected: Boolean
    
    /**
     * Constants declared without arguments get a null icon and showBadge false; only home and
     * dashboard_webview set showBadge to true.
     */
    enum class Type(@DrawableRes val icon: Int? = null, val showBadge: Boolean = false) {
        /**
         * This is the only constant given an icon, taken from the app's generated R class.
         */
        home(icon = R.drawable.ic_portal, showBadge = true),
        premium,
        regions,
        offers,
        destinations,
        fleet,
        myarea,
        webcams,
        webview,
        dashboard_webview(showBadge = true),
        club,
        agb,
        privacy_webview,
        about,
        webviewfull,
        virtualreality,
        shipdata,
        gallery,
        search,
        internal,
        contact,
        routedetail,
        phonenumber,
        mail,
        rate,
        recommend,
        shipposition,
        loginland,
        modules,
        logout,
        changepin,
        excursion_priv,
        excursion,
        excursiondetail,
        inclusiveexcursion,
        inclusiveexcursiondetail,
        restaurant_vacancy_info_list,
        restaurant_and_bistro_info_list,
        highlight_content,
        vacancydetail,
        travelplan,
        eventoverview,
        eventdetail,
        additionalbookings,
        internet,
        internet_on_board,
        internet_package_detail,
        browser,
        external,
        bookingoverview,
        webviewauth,
        travelmedia,
        cruiseprice,
        package_info_list,
        package_info_detail,
        newspaper_package,
        papers,
        vipoption,
        bookingdetailexcursion,
        bookingdetailinclusiveexcursion,
        bookingdetailbundle,
        bookingdetailspa,
        bookingdetailspainclusive,
        bookingdetailrestaurant,
        bookingdetailevent,
        bookingdetailpackage,
        bookingdetailinternet,
        arrival_departure,
        boardaccount,
        healthbeauty,
        fitness,
        vacancydetaildate,
        spadetail,
        spadetailinclusive,
        spabalconycabin,
        pdfview,
        bridge,
        all_decks,
        venue_webview,
        trips,
        login,
        account,
        unknown
    }
    
}
