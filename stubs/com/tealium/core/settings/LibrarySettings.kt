// Stand-in for the analytics SDK's library settings, which are not served: only the members this app calls.
package com.tealium.core.settings

data class LibrarySettings(val batching: Batching)
