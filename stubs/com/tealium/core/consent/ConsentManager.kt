// Stand-in for the analytics SDK's consent manager, which is not served: only the members this app calls.
package com.tealium.core.consent

class ConsentManager(private val onStatusChanged: (ConsentStatus) -> Unit) {

    var userConsentStatus: ConsentStatus = ConsentStatus.UNKNOWN
        set(value) {
            field = value
            onStatusChanged(value)
        }
}
