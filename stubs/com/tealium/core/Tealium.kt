// Stand-in for the analytics SDK, which is not served: only the members this app calls; it logs what it would send.
package com.tealium.core

import com.tealium.core.consent.ConsentManager
import com.tealium.core.consent.ConsentStatus
import com.tealium.core.consent.consentManagerPolicy
import com.tealium.dispatcher.Dispatch

/**
 * Routes a dispatch by consent: with no consent policy or once consented it joins the batch, while
 * consent is unknown it waits in a queue trimmed oldest-first to maxQueueSize, and when refused it
 * is dropped. Reaching batchSize (1 if unset) sends the batch, each payload merging account
 * fields, collector data, then the dispatch.
 */
class Tealium private constructor(private val name: String, private val config: TealiumConfig) {

    private val collectors = config.collectors.map { it.create(config) }
    private val dispatchers = config.dispatchers.map { it.create(config) }
    // Dispatches tracked while the user has not answered consent yet.
    private val queue = ArrayList<Dispatch>()
    // Dispatches allowed to go out, held until a batch is full or sendQueuedDispatches is called.
    private val batch = ArrayList<Dispatch>()

    val consentManager = ConsentManager(::onConsentStatusChanged)

    @Synchronized
    fun track(dispatch: Dispatch) {
        if (config.consentManagerPolicy == null) {
            addToBatch(dispatch)
            return
        }
        when (consentManager.userConsentStatus) {
            ConsentStatus.CONSENTED -> addToBatch(dispatch)
            ConsentStatus.UNKNOWN -> {
                queue.add(dispatch)
                val maxQueueSize = config.overrideLibrarySettings?.batching?.maxQueueSize ?: Int.MAX_VALUE
                while (queue.size > maxQueueSize) {
                    queue.removeAt(0)
                }
            }
            ConsentStatus.NOT_CONSENTED -> Logger.dev(name, "Dropped without consent: ${dispatch.get("tealium_event")}")
        }
    }

    @Synchronized
    private fun onConsentStatusChanged(status: ConsentStatus) {
        when (status) {
            ConsentStatus.CONSENTED -> {
                queue.forEach { addToBatch(it) }
                queue.clear()
            }
            ConsentStatus.NOT_CONSENTED -> queue.clear()
            ConsentStatus.UNKNOWN -> Unit
        }
    }

    @Synchronized
    fun sendQueuedDispatches() {
        batch.forEach { send(it) }
        batch.clear()
    }

    private fun addToBatch(dispatch: Dispatch) {
        batch.add(dispatch)
        if (batch.size >= (config.overrideLibrarySettings?.batching?.batchSize ?: 1)) {
            sendQueuedDispatches()
        }
    }

    private fun send(dispatch: Dispatch) {
        val payload = mutableMapOf<String, Any>(
            "tealium_account" to config.accountName,
            "tealium_profile" to config.profileName,
            "tealium_environment" to config.environment.environment
        )
        config.dataSourceId?.let { payload["tealium_datasource"] = it }
        collectors.forEach { payload.putAll(it.collect()) }
        payload.putAll(dispatch.payload())
        dispatchers.forEach { it.onDispatchSend(payload) }
    }

    companion object {
        fun create(name: String, config: TealiumConfig): Tealium = Tealium(name, config)
    }
}
