package com.tealium.core.events.triggers

import com.tealium.core.events.EventTrigger
import com.tealium.dispatcher.Dispatch

class a_2(
    private val a: String,
    private val b: String,
    private val c: String
) : EventTrigger {

    /**
     * Exact match of the dispatch's tealium_event against the second constructor value; a missing
     * event never matches.
     */
    override fun a(dispatch: Dispatch): Boolean {
        return dispatch.a("tealium_event") == b
    }

    override fun b(): String = c

    /**
     * Same check as a(), but against the first constructor value.
     */
    override fun c(dispatch: Dispatch): Boolean {
        return dispatch.a("tealium_event") == a
    }
}
