// Stand-in for the analytics SDK's dispatch, which is not served: only the members this app calls.
package com.tealium.dispatcher

interface Dispatch {
    fun get(key: String): Any?

    fun payload(): Map<String, Any>
}
