/*
 * Wraps a lifecycle observer as a Compose DisposableEffect result that removes it from the owner's
 * lifecycle on dispose.
 */
package com.milatro.app.util

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

private class LifecycleObserverEffect constructor(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
)  : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
