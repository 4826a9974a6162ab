/*
 * Defines tracking parameters as key, value and milestone triples, where the milestone from
 * Tracker2 groups each key. Fixed parameters are data objects or sealed families whose values come
 * from a closed set of constants. Free-text parameters are data classes that take the value from
 * the caller. Companion factories turn app state such as login flags or navigation levels into one
 * of these values. The base constructor is private, so only types nested in this class can extend
 * it.
 */
package com.milatro.app.tracking.tracker2

abstract class Tracker2Param private constructor(open val key: String?, open val value: String?, open val milestone: Tracker2.Milestone?) {
    companion object

    /**
     * Redeclares value as a data-class property so that equals, hashCode and copy include it, and
     * also passes it up to the base under the key page_name.
     */
    data class PageName(override val value: String) : Tracker2Param("page_name", value, Tracker2.Milestone.SCREEN_VIEWS) {
        companion object {
            // Joins the app prefix and the navigation levels into a pipe-separated page name.
            fun fromNavigationLevels(
                navigationLevel1: String,
                navigationLevel2: String?,
                navigationLevel3: String?,
                navigationLevel4: String?
            ): PageName {
                // Null levels are joined as the text "null", so levels ("home", null, null, null)
                // give the prefix, then "home", then three "null" segments, all separated by
                // pipes.
                return PageName(
                    listOf("mein_schiff_app", navigationLevel1, navigationLevel2, navigationLevel3, navigationLevel4).joinToString("|")
                )
            }
        }
    }

    data object PagePlatform : Tracker2Param("page_platform", "mein-schiff-app-android", Tracker2.Milestone.SCREEN_VIEWS)

    data object PageLanguage : Tracker2Param("page_language", "de", Tracker2.Milestone.SCREEN_VIEWS)

    /**
     * The private constructor limits this family to the objects below, each sending its fixed
     * string under page_category.
     */
    sealed class PageCategory private constructor(value: String) : Tracker2Param("page_category", value, Tracker2.Milestone.SCREEN_VIEWS) {
        data object OrderCancellation : Tracker2Param.PageCategory("order-cancellation")
        data object OrderEdit : Tracker2Param.PageCategory("order-edit")
        data object OrderOverview : Tracker2Param.PageCategory("order-overview")
        data object Checkout : Tracker2Param.PageCategory("checkout")
        data object CustomerService : Tracker2Param.PageCategory("customer-service")
        data object Company : Tracker2Param.PageCategory("company")
        data object Category : Tracker2Param.PageCategory("category")
        data object Home : Tracker2Param.PageCategory("home")
        data object Search : Tracker2Param.PageCategory("search")
        data object Regions : Tracker2Param.PageCategory("regions")
        data object Account : Tracker2Param.PageCategory("account")
        data object Content : Tracker2Param.PageCategory("content")
        data object Product : Tracker2Param.PageCategory("product")
        data object Blog : Tracker2Param.PageCategory("blog")
        /**
         * Unknown sends the literal text "null" as its value, not a missing value.
         */
        data object Unknown : Tracker2Param.PageCategory("null")
    }

    sealed class PageLoginStatus private constructor(value: String) : Tracker2Param("page_login_status", value, Tracker2.Milestone.SCREEN_VIEWS) {
        companion object {
            /**
             * Maps true to LoggedIn ("true") and false to LoggedOut ("false").
             */
            fun fromLoginState(loggedIn: Boolean): PageLoginStatus {
                return if (loggedIn) LoggedIn else LoggedOut
            }
        }

        data object LoggedIn : PageLoginStatus("true")
        data object LoggedOut : PageLoginStatus("false")
    }

    sealed class PageLoginVariant private constructor(value: String) : Tracker2Param("page_login_variant", value, Tracker2.Milestone.KONTO) {
        companion object {
            /**
             * Account takes precedence: fromFlags(true, true) gives Account, and only
             * fromFlags(false, true) gives BookingCode. Both false gives Anonymous, whose value is
             * the text "null".
             */
            fun fromFlags(isAccount: Boolean, isBookingCode: Boolean): PageLoginVariant {
                return if (isAccount) Account
                else if (isBookingCode) BookingCode
                else Anonymous
            }
        }

        data object Account : PageLoginVariant("konto")
        data object BookingCode : PageLoginVariant("meinereisen")
        data object Anonymous : PageLoginVariant("null")
    }

    /**
     * Registration steps and login parameters are grouped under the KONTO milestone rather than
     * SCREEN_VIEWS.
     */
    sealed class RegistrationStep private constructor(value: String) : Tracker2Param("registration_step", value, Tracker2.Milestone.KONTO) {
        data object Start : RegistrationStep("registration_start")
        data object Success : RegistrationStep("registration")
    }

    /**
     * The event name is free text from the caller and is reported under KONTO.
     */
    data class EventName(override val value: String) : Tracker2Param("event_name", value, Tracker2.Milestone.KONTO) {
        companion object
    }

    data object LoginVariant : Tracker2Param("login_variant", "konto", Tracker2.Milestone.KONTO)

    /**
     * The UTM and ship parameters below carry caller-supplied values and are all tagged with the
     * UNKNOWN milestone.
     */
    data class UtmSource(
        override val value: String,
    ) : Tracker2Param("utm_source", value, Tracker2.Milestone.UNKNOWN)

    data class UtmMedium(
        override val value: String,
    ) : Tracker2Param("utm_medium", value, Tracker2.Milestone.UNKNOWN)

    data class ShipId(
        override val value: String,
    ) : Tracker2Param("ship_id", value, Tracker2.Milestone.UNKNOWN)

    data class IsOnShip(
        override val value: String,
    ) : Tracker2Param("on_ship", value, Tracker2.Milestone.UNKNOWN)

    /**
     * Passes null key, value and milestone to the base, and holds its own pageName instead.
     */
    class RegistrationLocation protected constructor() : Tracker2Param(null, null, null) {
        private var pageName: PageName? = null

        /**
         * Two instances are equal when their pageName values are equal, including when both are
         * null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RegistrationLocation) return false
            if (pageName != other.pageName) return false
            return true
        }

        override fun hashCode(): Int {
            return pageName!!.hashCode()
        }

        override fun toString(): String {
            return "RegistrationLocation(pageName=$pageName)"
        }
    }

    /**
     * Overrides key, value and milestone with its own null-initialised properties, and compares
     * and prints those fields instead of the base ones.
     */
    class Generic protected constructor() : Tracker2Param(null, null, null) {
        override val key: String? = null
        override val value: String? = null
        override val milestone: Tracker2.Milestone? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Generic) return false
            if (key != other.key) return false
            if (value != other.value) return false
            return milestone == other.milestone
        }

        override fun hashCode(): Int {
            // Combines the three hashes in the order key, value, milestone with multiplier 31. For
            // example, hashes 1, 2 and 3 give (1·31 + 2)·31 + 3 = 1026.
            return (key!!.hashCode() * 31 + value!!.hashCode()) * 31 + milestone!!.hashCode()
        }

        override fun toString(): String {
            return "Generic(key=$key, value=$value, milestone=$milestone)"
        }
    }

    /**
     * Identifies a click by area, element and an optional free-text label. Equality compares all
     * three fields.
     */
    class ClickLabel protected constructor() : Tracker2Param(null, null, null) {
        private var area: Area? = null
        private var element: Element? = null
        private var label: String? = null

        /**
         * Each area constant keeps a lowercase string in a private property.
         */
        enum class Area(private val value: String) {
            MENU("menu"),
            NAVIGATION("navi"),
            CONTENT("content"),
            LAYER("layer");
        }

        enum class Element(private val value: String) {
            BUTTON("button"),
            LINK("link"),
            ICON("icon"),
            LOGO("logo"),
            IMAGE("image"),
            TEXT("text"),
            VIDEO("video"),
            CARD("card"),
            CUSTOM("custom");
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ClickLabel) return false
            if (area != other.area) return false
            if (element != other.element) return false
            if (label != other.label) return false
            return true
        }

        override fun hashCode(): Int {
            // A null label contributes 0 to the hash, so it still agrees with equals, which treats
            // two null labels as equal.
            return (area!!.hashCode() * 31 + element!!.hashCode()) * 31 + (label?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ClickLabel(area=$area, element=$element, label=$label)"
        }
    }
}
