// Stand-in for the analytics SDK's tag management configuration, which is not served: only the members this app calls.
package com.tealium.tagmanagementdispatcher

import com.tealium.core.TealiumConfig

private const val SESSION_COUNTING_ENABLED = "session_counting_enabled"

var TealiumConfig.sessionCountingEnabled: Boolean?
    get() = options[SESSION_COUNTING_ENABLED] as? Boolean
    set(value) {
        if (value == null) options.remove(SESSION_COUNTING_ENABLED) else options[SESSION_COUNTING_ENABLED] = value
    }
