// Stand-in for the analytics SDK's event dispatch, which is not served: only the members this app calls.
package com.tealium.dispatcher

class TealiumEvent(eventName: String, data: Map<String, Any>? = null) : Dispatch {

    private val payload: Map<String, Any> =
        (data ?: emptyMap()) + mapOf("tealium_event" to eventName, "tealium_event_type" to "event")

    override fun get(key: String): Any? = payload[key]

    override fun payload(): Map<String, Any> = payload
}
