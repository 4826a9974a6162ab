// Stand-in for the analytics SDK's timed-event trigger, which is not served: the members the checked-in trigger implements.
package com.tealium.core.events

import com.tealium.dispatcher.Dispatch

interface EventTrigger {
    fun shouldStop(dispatch: Dispatch): Boolean

    fun eventName(): String

    fun shouldStart(dispatch: Dispatch): Boolean
}
