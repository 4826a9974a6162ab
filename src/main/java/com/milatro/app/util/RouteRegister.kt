/*
 * Keeps a list of route ids as a single comma-joined string in its own private SharedPreferences
 * file, next to a flag that records whether the tutorial is still due. Every read parses the
 * stored string again, and `toggleRoute` reads the list, changes it and writes the whole string
 * back. The instance registers itself as a change listener on those preferences, and on each
 * change to the routes key it pushes the new route count into a shared flow.
 */
package com.milatro.app.util

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow

@Singleton
class RouteRegister (context: Context) : OnSharedPreferenceChangeListener {
    private val prefsName = context.packageName + "_routes_register"
    private val prefs: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    /**
     * There is no replay, so late collectors miss earlier counts; the one-slot buffer lets
     * `tryEmit` hand off a count without suspending.
     */
    private val routesChangedFlow = MutableSharedFlow<Int>(replay = 0, extraBufferCapacity = 1)

    private fun joinRouteIds(routes: List<String?>): String {
        return routes.joinToString(",")
    }

    /**
     * Returns 1 when the id was added and 0 when it was removed, and new ids go to the front:
     * stored "a,b" with toggle "c" becomes "c,a,b" and returns 1, then toggle "a" gives "c,b" and
     * returns 0.
     */
    fun toggleRoute(routeId: String): Int {
        val routes = getRoutes()
        return if (routes.contains(routeId)) {
            routes.remove(routeId)
            prefs.edit().putString(ROUTES_KEY, joinRouteIds(routes)).apply()
            0
        } else {
            routes.add(0, routeId)
            prefs.edit().putString(ROUTES_KEY, joinRouteIds(routes)).apply()
            1
        }
    }

    fun setTutorialShown() {
        prefs.edit().putBoolean(SHOW_TUTORIAL, false).apply()
    }

    /**
     * Builds a new list on each call, so changes a caller makes to it are not saved; empty
     * trailing entries are dropped, so "a,b," gives [a, b].
     */
    fun getRoutes(): MutableList<String> {
        val callback: MutableList<String> = ArrayList()
        val joinedIds = prefs.getString(ROUTES_KEY, "")
        if (joinedIds.isNullOrEmpty()) {
            return callback
        }
        val idsContainer =
            joinedIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }
        callback.addAll(idsContainer)
        return callback
    }

    /**
     * Parses the string the same way as `getRoutes`, but only counts the entries.
     */
    val routeCount: Int
        get() {
            val joinedIds = prefs.getString(ROUTES_KEY, "")
            if (joinedIds.isNullOrEmpty()) {
                return 0
            }
            val idsContainer =
                joinedIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }
            return idsContainer.size
        }

    fun hasRouteWithId(id: Int): Boolean {
        return hasRoute(id.toString())
    }

    fun hasRoute(routeId: String): Boolean {
        return getRoutes().contains(routeId)
    }

    fun clearRoutes() {
        prefs.edit().putString(ROUTES_KEY, "").apply()
    }

    val shouldShowTutorial: Boolean
        get() = prefs.getBoolean(SHOW_TUTORIAL, true)

    /**
     * Called for a change to any key in this file, but only the routes key emits a count.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (ROUTES_KEY == key) {
            routesChangedFlow.tryEmit(routeCount)
        }
    }

    companion object {
        private const val ROUTES_KEY = "routes_key"
        private const val SHOW_TUTORIAL = "tutorial_key"
    }

    /**
     * This block comes after the field initializers, which run in source order, so `prefs` is
     * already set when the listener is registered.
     */
    init {
        prefs.registerOnSharedPreferenceChangeListener(this)
    }
}
