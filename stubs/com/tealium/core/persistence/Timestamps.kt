// Stand-in for the analytics SDK's time helper, which is not served: only the members this app calls.
package com.tealium.core.persistence

fun getTimestampMilliseconds(): Long = System.currentTimeMillis()
