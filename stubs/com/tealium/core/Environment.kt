// Stand-in for the analytics SDK's environments, which are not served: only the members this app calls.
package com.tealium.core

enum class Environment(val environment: String) {
    DEV("dev"),
    PROD("prod")
}
