// Stand-in for the analytics SDK's consent policies, which are not served: only the members this app calls.
package com.tealium.core.consent

enum class ConsentPolicy {
    GDPR
}
