package com.tealium.dispatcher

import com.tealium.core.Logger

/**
 * Groups a series of [Dispatch] objects together into a single payload.
 *
 * [a] holds the values of the shared keys; [b] holds the event maps without the shared keys.
 */
class BatchDispatch private constructor(dispatches: List<Dispatch>) {

    private val a: MutableMap<String, Any> = mutableMapOf()
    private val b: List<MutableMap<String, Any>>
    private val c: MutableMap<String, Any> = mutableMapOf()

    init {
        // Each event map is copied, so removing shared keys below leaves the source dispatches
        // untouched.
        b = dispatches.map { it.payload().toMutableMap() }

        a()
    }

    fun b(): MutableMap<String, Any> = a

    companion object {
        /**
         * Creates a new [BatchDispatch] from [dispatchList], or returns null when the list is empty.
         */
        fun a(dispatchList: List<Dispatch>): BatchDispatch? {
            return if (dispatchList.isNotEmpty()) {
                BatchDispatch(dispatchList)
            } else {
                // An empty list gives null, never an empty batch.
                Logger.dev("Tealium-1.6.0", "Batch was not created; dispatchList was empty.")
                null
            }
        }

        private val e: List<String> = listOf(
            "tealium_account",
            "tealium_profile",
            "tealium_environment",
            "tealium_datasource",
            "tealium_visitor_id",
            "device",
            "device_architecture",
            "device_resolution")
    }

    /**
     * Moves the first value found for each shared key into [a] and removes that key from all events.
     */
    private fun a() {
        var success: Boolean

        // The first non-null value per key wins and the key is stripped from every event. Events
        // [{device=A}, {device=B}] give shared {device=A} and two events without device.
        for (key in e) {
            success = false
            for (payload in b) {
                if (!success) {
                    // A missing key is skipped, so a later event can still supply it.
                    payload[key]?.let {
                        a[key] = it
                        payload.remove(key)
                        success = true
                    }
                } else {
                    payload.remove(key)
                }
            }
        }
    }

    fun c(): Map<String, Any> {
        // Returns the same map on every call.
        c["shared"] = a
        c["events"] = b

        return c
    }
}
