// Stand-in for the analytics SDK's batching settings, which are not served: only the members this app calls.
package com.tealium.core.settings

data class Batching(val batchSize: Int, val maxQueueSize: Int, val expiration: Int)
