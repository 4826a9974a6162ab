/*
 * Tests WebAppBridge's message parsing against a recording AccountProvider: only AUTH messages
 * with the required fields reach updateSession, sign-in passing the emailHash and sign-out passing
 * null.
 */
package com.milatro.app.fragment

import com.milatro.app.ui.login.AccountProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class WebAppBridgeTest {
    // records each session update the bridge hands on
    private val updates = mutableListOf<String?>()
    private val bridge = WebAppBridge(object : AccountProvider {
        override fun updateSession(token: String?) {
            updates += token
        }
    })

    @Test
    fun signInAndSignOutMessagesUpdateTheSession() {
        bridge.postMessage("""{"origin":"web","event":"AUTH.SIGN_IN","payload":{"user":{"emailHash":"a1b2"}}}""")
        // A message without an origin field is still accepted.
        bridge.postMessage("""{"event":"AUTH.SIGN_OUT"}""")
        assertEquals(listOf("a1b2", null), updates)
    }

    @Test
    fun malformedOrIncompleteMessagesLeaveTheSessionAlone() {
        // Cut-off JSON, a sign-in without emailHash and an unknown event each produce no update.
        bridge.postMessage("""{"event":"AUTH.SIGN_IN","payload":""")
        bridge.postMessage("""{"event":"AUTH.SIGN_IN","payload":{"user":{}}}""")
        bridge.postMessage("""{"event":"SOMETHING.ELSE"}""")
        assertEquals(emptyList<String?>(), updates)
    }
}
