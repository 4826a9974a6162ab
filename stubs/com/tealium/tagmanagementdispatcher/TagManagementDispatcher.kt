// Stand-in for the analytics SDK's tag management dispatcher, which is not served: it logs each payload instead of sending it.
package com.tealium.tagmanagementdispatcher

import com.tealium.core.Dispatcher
import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.Logger
import org.json.JSONObject

val Dispatchers.TagManagement: DispatcherFactory
    get() = DispatcherFactory {
        object : Dispatcher {
            override fun onDispatchSend(payload: Map<String, Any>) {
                Logger.dev("TagManagement", JSONObject(payload).toString())
            }
        }
    }
