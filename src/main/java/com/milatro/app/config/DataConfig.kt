/*
 * Reads app data settings from a ConfigStore. Scalars come straight from the store, while lists
 * are stored as JSON strings and parsed with the shared Gson instance on every access. A missing
 * key, or JSON that fails to parse, yields null for a list, and parse failures are logged. Only
 * navigationItemsMap is cached: it merges the default and group navigation lists into one map
 * keyed by item type name and keeps that map until clearNavigationCache is called.
 */
package com.milatro.app.config

import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.milatro.app.data.ShipItem
import com.milatro.app.data.ShoreLoginAlert
import com.milatro.app.data.navigation.GroupNavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.rest.gson.GsonConfig
import de.obvovan.lib.rcm.configstore.ConfigStore
import timber.log.Timber

/**
 * Providing access to [SharedPreferences]-based [ConfigStore]-functionality.
 */
class DataConfig(private val configStore: ConfigStore) {

    /**
     * Holds the last built navigation map, including an empty one; null means the next read of
     * navigationItemsMap rebuilds it.
     */
    private var navigationItemsCache: Map<String, SimpleNavigationItem>? = null

    val elroNexChannelId: String?
        get() = configStore.getString("elroNexChannelID", null)

    val fallbackUrl: String?
        get() = configStore.getString("dashboardTimerConfig_fallbackURL", null)

    val groupNavigationItems: List<GroupNavigationItem>?
        get() {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // GroupNavigationItem objects rather than untyped maps.
            val typeToken = object : TypeToken<List<GroupNavigationItem>>() {}
            var list: List<GroupNavigationItem>? = null
            // The list stays null if the key is missing; a parse failure is logged and also leaves
            // it null, so callers cannot tell the two cases apart.
            configStore.getString("navigation_groups", null)?.also {
                try {
                    list = GsonConfig.gson.fromJson(it, typeToken.type)
                } catch (e: JsonParseException) {
                    Timber.e(e, "DataConfig: Parsing of ${GroupNavigationItem::class.java.simpleName} list failed!")
                }
            }
            return list
        }

    val hideToolbarHostList: List<String>?
        get() {
            val typeToken = object : TypeToken<List<String>>() {}
            var list: List<String>? = null
            configStore.getString("hideToolbarHostList", null)?.also {
                try {
                    list = GsonConfig.gson.fromJson(it, typeToken.type)
                } catch (e: JsonParseException) {
                    Timber.e(e, "DataConfig: Parsing of ${String::class.java.simpleName} list failed!")
                }
            }
            return list
        }

    val isReleaseNotesShown: Boolean
        get() = configStore.getBoolean("releaseNotes_show", false)

    /**
     * The notice above the shore login; hidden unless the config shows it.
     */
    val shoreLoginAlert: ShoreLoginAlert
        get() = ShoreLoginAlert(
            configStore.getString("shoreLoginAlert_headline", null),
            configStore.getString("shoreLoginAlert_text", null),
            configStore.getBoolean("shoreLoginAlert_show", false)
        )

    val showRestaurantSubline: Boolean
        get() = configStore.getBoolean("showRestaurantSubline", false)

    /**
     * True once a config with navigation groups has been stored.
     */
    val isLoaded: Boolean
        get() = configStore.getString("navigation_groups", null) != null

    /**
     * Builds the map once and reuses it. If navigation_groups is missing or malformed, the empty
     * result is cached too, so a config stored later only shows up after clearNavigationCache.
     */
    val navigationItemsMap: Map<String, SimpleNavigationItem>
        get() {
            var navigationMap = navigationItemsCache
            if (navigationMap == null) {
                val groupItems = groupNavigationItems

                navigationMap = if (groupItems != null) {
                    val rawItems = mutableListOf<SimpleNavigationItem>()
                    for (group in groupItems) {
                        // The defaults are read and parsed again for each group and added ahead of
                        // that group's items; for example, with two groups the defaults appear
                        // twice in rawItems.
                        val defaultItems = defaultNavigationItems.orEmpty()
                        rawItems += defaultItems + group.prependItems + group.subNavigationItems
                    }
                    // associateBy keeps the last item for each type name. A group's prepend or sub
                    // item therefore overrides a default of the same type, and a later group
                    // overrides an earlier one.
                    rawItems.associateBy({ it.type.name }, { it })
                } else {
                    emptyMap()
                }
            }

            // Also writes back a value that came from the cache, which leaves the cache unchanged.
            return navigationMap.also { navigationItemsCache = it }
        }

    val preventExternalBrowserLaunchHosts: List<String>?
        get() {
            val typeToken = object : TypeToken<List<String>>() {}
            var list: List<String>? = null
            configStore.getString("preventExternalBrowserLaunchHosts", null)?.also {
                try {
                    list = GsonConfig.gson.fromJson(it, typeToken.type)
                } catch (e: JsonParseException) {
                    Timber.e(e, "DataConfig: Parsing of ${String::class.java.simpleName} list failed!")
                }
            }
            return list
        }

    val popUpVersion: Int
        get() = configStore.getInt("dashboardTimerConfig_popUpVersion", 1)

    val regionsList: List<String>?
        get() {
            val typeToken = object : TypeToken<List<String>>() {}
            var list: List<String>? = null
            configStore.getString("regionList", null)?.also {
                try {
                    list = GsonConfig.gson.fromJson(it, typeToken.type)
                } catch (e: JsonParseException) {
                    Timber.e(e, "DataConfig: Parsing of ${String::class.java.simpleName} list failed!")
                }
            }
            return list
        }

    val releaseNotes: List<String>?
        get() {
            val typeToken = object : TypeToken<List<String>>() {}
            var list: List<String>? = null
            configStore.getString("releaseNotes_notes", null)?.also {
                try {
                    list = GsonConfig.gson.fromJson(it, typeToken.type)
                } catch (e: JsonParseException) {
                    Timber.e(e, "DataConfig: Parsing of ${String::class.java.simpleName} list failed!")
                }
            }
            return list
        }

    /**
     * Config.getShipIdBySearchId searches this list, so a missing or malformed entry makes every
     * lookup there return null.
     */
    val shipList: List<ShipItem>?
        get() {
            val typeToken = object : TypeToken<List<ShipItem>>() {}
            var list: List<ShipItem>? = null
            configStore.getString("shipList", null)?.also {
                try {
                    list = GsonConfig.gson.fromJson(it, typeToken.type)
                } catch (e: JsonParseException) {
                    Timber.e(e, "DataConfig: Parsing of ${ShipItem::class.java.simpleName} list failed!")
                }
            }
            return list
        }

    val timeoutInterval: Int
        get() = configStore.getInt("dashboardTimerConfig_timeoutInterval", 10)

    /**
     * Also feeds navigationItemsMap, where a null result here counts as an empty list.
     */
    val defaultNavigationItems: List<SimpleNavigationItem>?
        get() {
            val typeToken = object : TypeToken<List<SimpleNavigationItem>>() {}
            var list: List<SimpleNavigationItem>? = null
            configStore.getString("navigation_default", null)?.also {
                try {
                    list = GsonConfig.gson.fromJson(it, typeToken.type)
                } catch (e: JsonParseException) {
                    Timber.e(e, "DataConfig: Parsing of ${SimpleNavigationItem::class.java.simpleName} list failed!")
                }
            }
            return list
        }

    /**
     * Call this after new navigation data is stored, so the next navigationItemsMap read parses
     * the groups and defaults again.
     */
    fun clearNavigationCache() {
        navigationItemsCache = null
    }
}
