// Stand-in for the analytics SDK's consent states, which are not served: only the members this app calls.
package com.tealium.core.consent

enum class ConsentStatus {
    UNKNOWN,
    CONSENTED,
    NOT_CONSENTED
}
