// Stand-in for the analytics SDK's collect dispatcher, which is not served: it logs each payload instead of sending it.
package com.tealium.collectdispatcher

import com.tealium.core.Dispatcher
import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.Logger
import org.json.JSONObject

val Dispatchers.Collect: DispatcherFactory
    get() = DispatcherFactory {
        object : Dispatcher {
            override fun onDispatchSend(payload: Map<String, Any>) {
                Logger.dev("Collect", JSONObject(payload).toString())
            }
        }
    }
