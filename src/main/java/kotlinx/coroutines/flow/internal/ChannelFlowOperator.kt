package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext

/**
 * Channel flow that collects the upstream [flow] through [flowCollect].
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField
    protected val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * This collects upstream into collector. It runs either in the caller's coroutine on the fast
     * paths or inside the producer with a SendingCollector.
     */
    protected abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // this can be an optimized `withContext(context) { ... }`
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            // The fast paths apply only when no buffer was requested, so no channel is needed.
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // compute resulting collect context
            if (newContext == collectContext)
                return flowCollect(collector) // fast-path, nothing changes
            // Fast-path when the dispatcher does not change
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Here only non-dispatcher elements differ, so the context is switched without
                // dispatching to another thread.
                return collectWithContextUndispatched(collector, newContext)
            }
        }
        // slow-path default
        super.collect(collector)
    }

    // Slow path when output channel is used
    override suspend fun produceImpl(scope: ProducerScope<T>) =
        flowCollect(SendingCollector(scope))

    // Fast path to collect to a specific context in an undispatched manner
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) = withContextUndispatched(newContext, collector.withUndispatchedContextCollector(coroutineContext), block = {
        flowCollect(it)
    })

    /**
     * The string shows upstream first, then this operator's channel settings.
     */
    override fun toString(): String = "$flow -> ${super.toString()}"
}
