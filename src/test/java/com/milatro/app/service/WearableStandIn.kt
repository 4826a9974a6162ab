/*
 * A Robolectric shadow that replaces the static Wearable.getNodeClient and getDataClient with
 * local clients. Code asking for wearable clients gets one connected node and a data client that
 * records each putDataItem request. Only these two calls give results; every other client method
 * throws through unused(), so an unexpected call fails instead of returning something made up.
 */
package com.milatro.app.service

import android.content.Context
import android.net.Uri
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.Asset
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemAsset
import com.google.android.gms.wearable.DataItemBuffer
import com.google.android.gms.wearable.Node
import com.google.android.gms.wearable.NodeClient
import com.google.android.gms.wearable.PutDataRequest
import com.google.android.gms.wearable.Wearable
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for the wearable data layer of Google Play services (a host): one watch is connected, and the data
 * items the phone puts are kept in [putItems]. Used with `instrumentedPackages = ["com.google.android.gms.wearable.Wearable"]`.
 */
@Implements(Wearable::class)
class WearableStandIn {
    companion object {
        /**
         * Shared by every test in the process and never cleared here, so tests read the last entry
         * rather than counting.
         */
        val putItems = mutableListOf<PutDataRequest>()

        @JvmStatic
        @Implementation
        fun getNodeClient(context: Context): NodeClient = Nodes(context)

        @JvmStatic
        @Implementation
        fun getDataClient(context: Context): DataClient = Data(context)
    }

    /**
     * The id matches the sourceNodeId the listener test sends, so replies can go back to the node
     * that asked.
     */
    private object Watch : Node {
        override fun getId() = "watch-1"
        override fun getDisplayName() = "Uhr"
        override fun isNearby() = true
    }

    private class Nodes(context: Context) : NodeClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
        /**
         * Tasks.forResult gives a task that is already complete, so callers get the node without
         * waiting.
         */
        override fun getConnectedNodes(): Task<List<Node>> = Tasks.forResult(listOf(Watch))
        override fun getLocalNode(): Task<Node> = unused()
        override fun getCompanionPackageForNode(nodeId: String): Task<String> = unused()
    }

    private class Data(context: Context) : DataClient(context, GoogleApi.Settings.DEFAULT_SETTINGS) {
        override fun putDataItem(request: PutDataRequest): Task<DataItem> {
            putItems += request
            // The put completes with a null DataItem; a caller that reads the result gets null.
            return Tasks.forResult(null)
        }
        override fun getDataItem(uri: Uri): Task<DataItem> = unused()
        override fun getDataItems(): Task<DataItemBuffer> = unused()
        override fun getDataItems(uri: Uri): Task<DataItemBuffer> = unused()
        override fun getDataItems(uri: Uri, filter: Int): Task<DataItemBuffer> = unused()
        override fun deleteDataItems(uri: Uri): Task<Int> = unused()
        override fun deleteDataItems(uri: Uri, filter: Int): Task<Int> = unused()
        override fun getFdForAsset(asset: Asset): Task<GetFdForAssetResponse> = unused()
        override fun getFdForAsset(asset: DataItemAsset): Task<GetFdForAssetResponse> = unused()
        override fun addListener(listener: OnDataChangedListener): Task<Void> = unused()
        override fun addListener(listener: OnDataChangedListener, uri: Uri, filter: Int): Task<Void> = unused()
        override fun removeListener(listener: OnDataChangedListener): Task<Boolean> = unused()
    }
}

/**
 * The generic return type lets one helper fill any override; it always throws
 * UnsupportedOperationException.
 */
private fun <T> unused(): T = throw UnsupportedOperationException("not used by the app")
