// Stand-in for the analytics SDK's data collectors, which are not served: only the members this app calls.
package com.tealium.core

import android.os.Build

interface Collector {
    fun collect(): Map<String, Any>
}

fun interface CollectorFactory {
    fun create(config: TealiumConfig): Collector
}

object Collectors {
    val core: Set<CollectorFactory> = setOf(
        CollectorFactory { config ->
            object : Collector {
                override fun collect(): Map<String, Any> = mapOf("app_rdns" to config.application.packageName)
            }
        },
        CollectorFactory {
            object : Collector {
                override fun collect(): Map<String, Any> =
                    mapOf("device" to Build.MODEL, "device_os_version" to Build.VERSION.RELEASE)
            }
        }
    )
}
