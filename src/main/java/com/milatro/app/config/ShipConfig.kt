/*
 * Reads ship values from the store on each access, falling back to an empty string or false when a
 * key is absent.
 */
package com.milatro.app.config

import de.obvovan.lib.rcm.configstore.ConfigStore

class ShipConfig(private val configStore: ConfigStore) {
    val idSearch: String
        get() = configStore.getString("idSearch", "")

    val ship: String
        get() = configStore.getString("ship", "")

    val isOnShip: Boolean
        get() = configStore.getBoolean("onShip", false)
}
