package com.milatro.app.config

import de.obvovan.lib.rcm.configstore.ConfigStore

class TrackingConfig(private val configStore: ConfigStore) {
    /**
     * False when the key is absent, so the second tracker runs unless the config switches it off.
     */
    val isTracker2Disabled: Boolean
        get() = configStore.getBoolean("tracking_isTracker2Disabled", false)
}
