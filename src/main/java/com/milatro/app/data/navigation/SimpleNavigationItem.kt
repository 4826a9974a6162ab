/*
 * Describes one navigation target, which is either read from JSON through Gson keys or built by
 * the companion factories, and passed between Android components as a Parcelable. The create
 * overloads funnel into the four-argument version, which maps a type string and an id to an item
 * type and a URL from the shared UrlConfig. Equality and hashing cover every constructor property
 * but leave out navigationPayload, which also stays out of the parcel. checkLogoutUrl returns a
 * copy whose url is switched to logoutUrl after a failed logout.
 */
package com.milatro.app.data.navigation

import android.os.Bundle
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.milatro.app.config.ConfigSettings
import com.milatro.app.config.UrlConfig
import com.milatro.app.tracking.TrackingInfo
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimpleNavigationItem @JvmOverloads constructor(
    @SerializedName("type")
    val type: NavigationItem.Type,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("logoutUrl")
    var logoutUrl: String? = null,
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("onShipOnly")
    val isOnShipOnly: Boolean = false,
    @SerializedName("excludedShips")
    private val excludedShips:MutableList<String>? = null,
    @SerializedName("phoneNumber")
    val phoneNumber: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("cta_label")
    val ctaLabel: String? = null,
    @SerializedName("additional_text")
    val additionalText: String? = null,
    override val trackingInfo: TrackingInfo? = null,
    var hasTrips: Boolean = false,
    var isJourneyOngoing: Boolean? = null,
    val locationDeck: Int = 0,
    val venueId: String? = null,
    val showTicket: Boolean = false,
) : BaseNavigationItem(), Parcelable {
    // Not part of the parcel
    @IgnoredOnParcel
    var navigationPayload: Bundle? = null

    /**
     * A null excludedShips list allows every ship; otherwise a ship is refused only when its id
     * exactly equals an entry, so the list ["A"] refuses "A" but allows "a".
     */
    fun isAllowedOnShip(shipId: String): Boolean {
        return if (excludedShips != null) {
            !excludedShips.contains(shipId)
        } else {
            true
        }
    }

    /**
     * Prints only name, trackingInfo, type and url, so two unequal items can print the same text.
     */
    override fun toString(): String {
        return "SimpleNavigationItem(" +
                "name=$name," +
                "trackingInfo=$trackingInfo," +
                "type=$type," +
                "url=$url" +
                ")"
    }

    companion object {
        /**
         * Delegates to the three-argument overload that takes trackingInfo; the null cannot bind
         * to the (type, name, typeId) overload because that overload's typeId is non-null.
         */
        @JvmStatic
        fun create(type: String, typeId: String): SimpleNavigationItem? {
            return this.create(type, typeId, null)
        }

        /**
         * Builds an all_decks item in which every other field keeps its constructor default, so
         * name and trackingInfo stay null.
         */
        fun createAllDecksNavigationItem(
            deckPlanUrl: String,
            locationDeck: Int,
            venueId: String?
        ): SimpleNavigationItem {
            return SimpleNavigationItem(
                type = NavigationItem.Type.all_decks,
                url = deckPlanUrl,
                locationDeck = locationDeck,
                venueId = venueId
            )
        }

        @JvmStatic
        fun create(type: String, name: String?, typeId: String): SimpleNavigationItem? {
            return create(type, name, typeId, null)
        }

        /**
         * Passes name as null, which sends a package type to the generic package detail branch.
         */
        @JvmStatic
        fun create(
            type: String,
            typeId: String,
            trackingInfo: TrackingInfo?
        ): SimpleNavigationItem? {
            return create(type, null, typeId, trackingInfo)
        }

        /**
         * Returns null when type or typeId is empty, or when type is not venue, event or package.
         * For example, type "venue" with typeId "42" yields a vacancydetail item whose url is
         * getRestaurantDetailUrl("42").
         */
        @JvmStatic
        fun create(
            type: String,
            name: String?,
            typeId: String,
            trackingInfo: TrackingInfo?
        ): SimpleNavigationItem? {
            val urlManager: UrlConfig = ConfigSettings.getInstance().config.urlConfig
            if (type.isNotEmpty() && typeId.isNotEmpty()) {
                when (type) {
                    "venue" -> {
                        val url = urlManager.getRestaurantDetailUrl(typeId)
                        return SimpleNavigationItem(
                            NavigationItem.Type.vacancydetail,
                            url = url,
                            trackingInfo = trackingInfo
                        )
                    }
                    "event" -> {
                        // Only type and url are set here; trackingInfo is not forwarded.
                        val url = urlManager.getEventDetailUrl(typeId)
                        return SimpleNavigationItem(NavigationItem.Type.eventdetail, url = url)
                    }
                    "package" -> {
                        var url: String?
                        return if ("Zeitungen" == name) {
                            url = urlManager.packagesPapersUrl
                            SimpleNavigationItem(
                                NavigationItem.Type.papers, url = url,
                                trackingInfo = trackingInfo
                            )
                        } else if ("Internet" == name) {
                            url = urlManager.getInternetDetailUrl(typeId)
                            SimpleNavigationItem(
                                NavigationItem.Type.internet_package_detail,
                                url = url
                            )
                        } else {
                            url = urlManager.getPackagesDetailUrl(typeId)
                            SimpleNavigationItem(
                                NavigationItem.Type.package_info_detail,
                                url = url,
                                trackingInfo = trackingInfo
                            )
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * Returns 0, so no CONTENTS_FILE_DESCRIPTOR flag is reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares every constructor property, including the private excludedShips, but not
     * navigationPayload, so items that differ only in payload are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal to this
        // one.
        if (javaClass != other?.javaClass) return false

        other as SimpleNavigationItem

        if (type != other.type) return false
        if (url != other.url) return false
        if (logoutUrl != other.logoutUrl) return false
        if (name != other.name) return false
        if (isOnShipOnly != other.isOnShipOnly) return false
        if (excludedShips != other.excludedShips) return false
        if (phoneNumber != other.phoneNumber) return false
        if (subject != other.subject) return false
        if (ctaLabel != other.ctaLabel) return false
        if (additionalText != other.additionalText) return false
        if (trackingInfo != other.trackingInfo) return false
        if (hasTrips != other.hasTrips) return false
        if (isJourneyOngoing != other.isJourneyOngoing) return false
        if (locationDeck != other.locationDeck) return false
        if (venueId != other.venueId) return false
        if (showTicket != other.showTicket) return false

        return true
    }

    /**
     * Folds in each field in the same order as equals, multiplying by 31 and using 0 for null
     * fields, so equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (logoutUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + isOnShipOnly.hashCode()
        result = 31 * result + (excludedShips?.hashCode() ?: 0)
        result = 31 * result + (phoneNumber?.hashCode() ?: 0)
        result = 31 * result + (subject?.hashCode() ?: 0)
        result = 31 * result + (ctaLabel?.hashCode() ?: 0)
        result = 31 * result + (additionalText?.hashCode() ?: 0)
        result = 31 * result + (trackingInfo?.hashCode() ?: 0)
        result = 31 * result + hasTrips.hashCode()
        result = 31 * result + (isJourneyOngoing?.hashCode() ?: 0)
        result = 31 * result + locationDeck.hashCode()
        result = 31 * result + (venueId?.hashCode() ?: 0)
        result = 31 * result + showTicket.hashCode()
        return result
    }
}

/**
 * copy rebuilds the item through the constructor, so the returned item's navigationPayload is
 * null; the unchanged path returns the same instance.
 */
fun SimpleNavigationItem.checkLogoutUrl(isLogoutSuccessful: Boolean): SimpleNavigationItem {
    // Only a failed logout with a logoutUrl swaps url; otherwise returns this unchanged.
    return ((if (!isLogoutSuccessful) this else null)?.takeIf { it.logoutUrl != null })
        ?.copy(url = logoutUrl)
        ?: this
}
