// Stand-in for the analytics SDK's consent configuration, which is not served: only the members this app calls.
package com.tealium.core.consent

import com.tealium.core.TealiumConfig

private const val CONSENT_MANAGER_POLICY = "consent_manager_policy"

var TealiumConfig.consentManagerPolicy: ConsentPolicy?
    get() = options[CONSENT_MANAGER_POLICY] as? ConsentPolicy
    set(value) {
        if (value == null) options.remove(CONSENT_MANAGER_POLICY) else options[CONSENT_MANAGER_POLICY] = value
    }
