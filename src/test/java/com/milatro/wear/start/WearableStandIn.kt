/*
 * Replaces Wearable's static client factories under Robolectric, so each getNodeClient or
 * getMessageClient call builds a new in-process client over the shared companion state. Nodes
 * reports the fixed Phone node while phoneConnected is true. Messages accepts a send only to that
 * node's id while connected, and it records the path in sent. The companion state outlives a
 * single test, so a test that changes it needs reset() before the next one.
 */
package com.milatro.wear.start

import android.app.Activity
import android.content.Context
import android.net.Uri
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageOptions
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.Wearable
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Play services' node and message clients on the watch (a host, which can't connect under
 * Robolectric): the watch is paired with one phone while [phoneConnected], else with none; messages sent to the
 * phone are kept in [sent]. Used with `instrumentedPackages = ["com.google.android.gms.wearable.Wearable"]`.
 */
@Implements(Wearable::class)
class WearableStandIn {
    /**
     * Clients read both fields when a call is made, not when they are built, so setting
     * phoneConnected to false also disconnects clients handed out earlier.
     */
    companion object {
        var phoneConnected = true
        val sent = mutableListOf<String>()

        /**
         * Restores the defaults: one paired phone and no recorded messages.
         */
        fun reset() {
            phoneConnected = true
            sent.clear()
        }

        /**
         * Each call builds a new client, so the clients hold no state of their own and all share
         * the companion fields.
         */
        @JvmStatic @Implementation
        fun getNodeClient(context: Context): NodeClient = Nodes(context)

        @JvmStatic @Implementation
        fun getNodeClient(activity: Activity): NodeClient = Nodes(activity)

        @JvmStatic @Implementation
        fun getMessageClient(context: Context): MessageClient = Messages(context)

        @JvmStatic @Implementation
        fun getMessageClient(activity: Activity): MessageClient = Messages(activity)
    }

    /**
     * The only peer node; sendMessage accepts only its id "phone".
     */
    private object Phone : Node {
        override fun getId() = "phone"
        override fun getDisplayName() = "Telefon"
        override fun isNearby() = true
    }

    private class Nodes(context: Context) : NodeClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
        /**
         * Tasks.forResult gives an already completed task, so callers that await it or add
         * listeners see the list at once.
         */
        override fun getConnectedNodes(): Task<List<Node>> = Tasks.forResult(if (phoneConnected) listOf(Phone) else emptyList())
        /**
         * Code that asks for the local node or the companion package gets a failed task.
         */
        override fun getLocalNode(): Task<Node> = Tasks.forException(UnsupportedOperationException())
        override fun getCompanionPackageForNode(node: String): Task<String> = Tasks.forException(UnsupportedOperationException())
    }

    private class Messages(context: Context) : MessageClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun sendMessage(node: String, path: String, data: ByteArray?): Task<Int> {
            // A send fails when the target id is not "phone" or the phone is unpaired; for
            // example, after phoneConnected = false, a send to "phone" fails and sent is
            // unchanged.
            if (node != Phone.id || !phoneConnected) return Tasks.forException(IllegalStateException("no node $node"))
            sent += path
            // The result counts the messages accepted so far: the first send gives 1, the second
            // gives 2.
            return Tasks.forResult(sent.size)
        }
        /**
         * The options are ignored.
         */
        override fun sendMessage(node: String, path: String, data: ByteArray?, options: MessageOptions): Task<Int> = sendMessage(node, path, data)
        /**
         * Listeners are not kept, so nothing is ever delivered to them.
         */
        override fun addListener(listener: OnMessageReceivedListener): Task<Void> = Tasks.forResult(null)
        override fun addListener(listener: OnMessageReceivedListener, uri: Uri, filter: Int): Task<Void> = Tasks.forResult(null)
        override fun removeListener(listener: OnMessageReceivedListener): Task<Boolean> = Tasks.forResult(true)
    }
}
