/*
 * Event trigger that starts on a dispatch whose tealium_event equals a, stops on one equal to b,
 * and reports c as its event name.
 */
package com.tealium.core.events.triggers

import com.tealium.core.events.EventTrigger
import com.tealium.dispatcher.Dispatch

class a_2(
    private val a: String,
    private val b: String,
    private val c: String
) : EventTrigger {

    override fun shouldStop(dispatch: Dispatch): Boolean {
        return dispatch.get("tealium_event") == b
    }

    override fun eventName(): String = c

    /**
     * Same check as shouldStop(), but against the first constructor value.
     */
    override fun shouldStart(dispatch: Dispatch): Boolean {
        return dispatch.get("tealium_event") == a
    }
}
