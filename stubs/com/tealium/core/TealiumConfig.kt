// Stand-in for the analytics SDK's configuration, which is not served: only the members this app calls.
package com.tealium.core

import android.app.Application
import com.tealium.core.settings.LibrarySettings

class TealiumConfig(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: Environment,
    val dataSourceId: String? = null,
    val collectors: Set<CollectorFactory>,
    val dispatchers: Set<DispatcherFactory>
) {
    var overrideLibrarySettings: LibrarySettings? = null
    var useRemoteLibrarySettings: Boolean = false

    // Settings that the SDK's modules add to the configuration, by key.
    val options = mutableMapOf<String, Any>()
}
