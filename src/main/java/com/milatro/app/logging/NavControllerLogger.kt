/*
 * Logs each NavController destination change as a Timber debug line with the route and the
 * arguments as a key-to-value map.
 */
package com.milatro.app.logging

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import timber.log.Timber

object NavControllerLogger : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // Any Throwable from reading or logging the arguments is swallowed, so logging never
        // interrupts navigation. When there are no arguments, the map is logged as null.
        try {
            // The deep link intent is left out of the logged arguments
            val messageArguments = arguments?.let { args ->
                args.keySet()
                    ?.filter { it != "android-support-nav:controller:deepLinkIntent" }
                    ?.associateWith { args.get(it) }
            }
            Timber.d("Navigation: route=${destination.route}, args=$messageArguments")
        } catch (t: Throwable) {
            // nop
        }
    }
}
