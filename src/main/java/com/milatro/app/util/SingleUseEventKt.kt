@file:JvmName("SingleUseEventKt")

package com.milatro.app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Defaults of replay 1 and DROP_OLDEST mean a late collector still gets the latest event. Because
 * overflow never suspends, tryEmit can't fail.
 */
fun <T> createEventFlow(
    replay: Int = 1,
    extraBufferCapacity: Int = 0,
    onBufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST
): MutableSharedFlow<SingleUseEvent<T>> {
    return MutableSharedFlow(
        replay,
        extraBufferCapacity,
        onBufferOverflow
    )
}

/**
 * Returns tryEmit's result. With a non-suspending overflow policy this is always true, so callers
 * need no coroutine.
 */
fun <T> MutableSharedFlow<SingleUseEvent<T>>.emit(value: T) = tryEmit(SingleUseEvent(value))

// Passes each event's content to the action, skipping events that were already handled.
suspend inline fun <T> Flow<SingleUseEvent<T>?>.collectSingleUseEvent(
    crossinline action: suspend (T) -> Unit
) {
    collect { event ->
        event?.getContentIfNotHandled()?.let {
            action(it)
        }
    }
}

@Composable
fun <T> LifecycleOwner.collectSingleUseEventAsLaunchedEffect(
    flow: SharedFlow<SingleUseEvent<T>>,
    lifecycle: Lifecycle.State = Lifecycle.State.STARTED,
    collector: suspend (T) -> Unit
) {
    // Keyed on Unit, so collection starts once when entering composition and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        // Runs in this effect's scope, so it is cancelled when the effect leaves composition.
        launch {
            // Collects only while at least in `lifecycle` and resubscribes on each return. A
            // replayed event that was already handled is then skipped.
            flow.flowWithLifecycle(this@collectSingleUseEventAsLaunchedEffect.lifecycle, lifecycle)
                .collectSingleUseEvent(collector)
        }
    }
}

/**
 * Wraps the value in a SingleUseEvent and emits it without suspending; returns tryEmit's result.
 */
fun <T> MutableSharedFlow<SingleUseEvent<T>>.tryEmitSingleUse(value: T) = tryEmit(SingleUseEvent(value))
