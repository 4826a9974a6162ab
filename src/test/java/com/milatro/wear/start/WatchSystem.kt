package com.milatro.wear.start

import android.net.Uri
import com.google.android.gms.wearable.DataEvent
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.DataItem
import com.google.android.gms.wearable.DataItemAsset
import com.google.android.gms.wearable.DataMap
import com.google.android.gms.wearable.PutDataMapRequest

/**
 * The watch's system (a host): hands the watch app a data item that the phone put, as a changed-data event.
 * Play services can't deliver one under Robolectric.
 */
object WatchSystem {
    // The phone's answer to "/phone/request_countdown" (com.milatro.app.service.WearListenerService):
    // the countdown's end in epoch milliseconds, -1 when there is none.
    fun countdownAnswer(expiresOn: Long, onShip: Boolean = false): DataEventBuffer {
        val request = PutDataMapRequest.create("/wear/response_countdown")
        request.dataMap.putLong("com.milatro.shared.system_time", System.currentTimeMillis())
        request.dataMap.putBoolean("com.milatro.shared.is_user_on_ship", onShip)
        request.dataMap.putLong("com.milatro.shared.countdown_expires_on", expiresOn)
        request.dataMap.putBoolean("com.milatro.shared.countdown_available", expiresOn > 0)
        request.dataMap.putBoolean("com.milatro.shared.countdown_expired", expiresOn in 1 until System.currentTimeMillis())
        return changed(request.uri, request.dataMap)
    }

    fun changed(uri: Uri, map: DataMap): DataEventBuffer {
        val item = Item(uri, map.toByteArray())
        val event = object : DataEvent {
            override fun getDataItem(): DataItem = item
            override fun getType() = DataEvent.TYPE_CHANGED
            override fun freeze() = this
            override fun isDataValid() = true
        }
        return ChangedDataEvents.of(listOf(event))
    }

    private class Item(private val uri: Uri, private var data: ByteArray?) : DataItem {
        override fun getUri() = uri
        override fun getData() = data
        override fun setData(data: ByteArray?): DataItem = apply { this.data = data }
        override fun getAssets(): Map<String, DataItemAsset> = emptyMap()
        override fun freeze() = this
        override fun isDataValid() = true
    }
}
