// Stand-in for the analytics SDK's dispatchers, which are not served: only the members this app calls.
package com.tealium.core

interface Dispatcher {
    fun onDispatchSend(payload: Map<String, Any>)
}

fun interface DispatcherFactory {
    fun create(config: TealiumConfig): Dispatcher
}

/** Receiver of the dispatcher modules' factories. */
object Dispatchers
