/*
 * Undoes navigation logging for a Compose DisposableEffect: dispose removes NavControllerLogger
 * from the controller and the observer from the lifecycle. All three properties must be assigned
 * before dispose, or it throws UninitializedPropertyAccessException.
 */
package com.milatro.app.logging

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController

class NavControllerLoggerDisposable : DisposableEffectResult {
    lateinit var navHostController: NavHostController
    lateinit var lifecycle: Lifecycle
    lateinit var observer: LifecycleEventObserver

    override fun dispose() {
        navHostController.removeOnDestinationChangedListener(NavControllerLogger)
        lifecycle.removeObserver(observer)
    }
}
