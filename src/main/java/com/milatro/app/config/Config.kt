/*
 * Groups the URL, ship, data and tracking views over one shared store and forwards a few data
 * values, turning a missing host list into an empty one.
 */
package com.milatro.app.config

import de.obvovan.lib.rcm.configstore.ConfigStore

class Config(
    configStore: ConfigStore
) {
    val urlConfig = UrlConfig(configStore)
    val shipConfig = ShipConfig(configStore)
    val dataConfig = DataConfig(configStore)
    val tracking = TrackingConfig(configStore)

    val preventExternalBrowserLaunchHosts: List<String>
        get() = dataConfig.preventExternalBrowserLaunchHosts.orEmpty()

    val shoreLoginAlert
        get() = dataConfig.shoreLoginAlert

    /**
     * Returns null when the ship list is absent or has no entry with this searchId; the first
     * match wins.
     */
    fun getShipIdBySearchId(searchId: String) = dataConfig.shipList?.find { it.searchId == searchId }?.shipId
}
