/*
 * Reads URL settings stored under the urlConfig_ prefix, fetching each one from the store on every
 * access and returning null when it is absent. Detail URLs are stored as templates whose
 * placeholders are replaced with the given ids.
 */
package com.milatro.app.config

import de.obvovan.lib.rcm.configstore.ConfigStore

/**
 * Providing access to [SharedPreferences]-based [ConfigStore]-functionality.
 */
class UrlConfig(private val configStore: ConfigStore) {

    /**
     * Adds the prefix through getPrefixedString, so blogUrl reads the key urlConfig_blogUrl; the
     * default is null unless one is passed.
     */
    private fun getConfigValue(key: String, default: String? = null) = configStore.getPrefixedString("urlConfig_", key, default)

    val authBaseUrl: String?
        get() = getConfigValue("authBaseUrl")

    val blogUrl: String?
        get() = getConfigValue("blogUrl")

    val cookieHintUrl: String?
        get() = getConfigValue("cookieHintUrl")

    val coreInfoUrl: String?
        get() = getConfigValue("coreInfoUrl")

    /**
     * The stored key spells URL in capitals, unlike the property name.
     */
    val dashboardUrl: String?
        get() = getConfigValue("dashboardURL")

    val ibeBaseUrl: String?
        get() = getConfigValue("ibeBaseUrl")

    val packagesPapersUrl: String?
        get() = getConfigValue("packagesPapersUrl")

    val privacyUrl: String?
        get() = getConfigValue("privacyUrl")

    val regionsUrl: String?
        get() = getConfigValue("regionsUrl")

    val routesUrl: String?
        get() = getConfigValue("routesUrl")

    val webcamsWidgetUrl: String?
        get() = getConfigValue("webcamsWidgetUrl")

    val scannerDataUrl: String?
        get() = getConfigValue("scannerDataUrl")

    /**
     * Replaces every %ID% occurrence; for example, a template ending in /route/%ID% with id 42
     * gives /route/42. Returns null if no template is stored.
     */
    fun getRouteDetailUrl(id: String) = getConfigValue("routeDetailUrl")?.replace("%ID%", id)

    fun getRestaurantDetailUrl(id: String) = getConfigValue("restaurantDetailUrl")?.replace("%ID%", id)

    fun getPackagesDetailUrl(id: String) = getConfigValue("packagesDetailUrl")?.replace("%ID%", id)

    fun getInternetDetailUrl(id: String) = getConfigValue("internetDetailUrl")?.replace("%ID%", id)

    fun getEventDetailUrl(id: String) = getConfigValue("eventDetailUrl")?.replace("%ID%", id)

    /**
     * Fills %RESERVATION_ID% first, then %HASH%. Unlike the other builders, it returns an empty
     * string instead of null when the key is missing.
     */
    fun getSlashLoginUrl(reservationId: String, hash: String) = getConfigValue("getSlashLoginUrl")?.replace("%RESERVATION_ID%", reservationId)?.replace("%HASH%", hash) ?: ""

    fun getDeckPlanUrl(shipId: String) = getConfigValue("deckPlanUrl")?.replace("%SHIP_ID%", shipId)
}
