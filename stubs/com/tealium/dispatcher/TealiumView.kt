// Stand-in for the analytics SDK's view dispatch, which is not served: only the members this app calls.
package com.tealium.dispatcher

class TealiumView(viewName: String, data: Map<String, Any>? = null) : Dispatch {

    private val payload: Map<String, Any> =
        (data ?: emptyMap()) + mapOf("tealium_event" to viewName, "tealium_event_type" to "view")

    override fun get(key: String): Any? = payload[key]

    override fun payload(): Map<String, Any> = payload
}
