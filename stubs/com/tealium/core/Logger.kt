// Stand-in for the analytics SDK's logger, which is not served: only the members this app calls.
package com.tealium.core

import android.util.Log

object Logger {
    fun dev(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
