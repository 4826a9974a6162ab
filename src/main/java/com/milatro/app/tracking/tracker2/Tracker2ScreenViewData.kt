/*
 * Defines the fixed set of screen views sent to the tracker. Each case passes German navigation
 * labels, a page category and a milestone up through Generic, which turns the labels into a
 * PageName and stores it with the category and any extra params in the base class's set. Nested
 * sealed classes fix the upper navigation levels, and for Account also the milestone, so their
 * objects supply only the deeper levels. fromTrackingInfo maps incoming tracking info onto one of
 * these objects, and the companion's two enums pair labels with checkout steps and types.
 */
package com.milatro.app.tracking.tracker2

import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.tracking.TrackingInfo

/**
 * A screen view to be tracked.
 *
 * Contains the set of analytics params describing the screen (page name + page category)
 * and the tracker milestone it belongs to.
 */
sealed class Tracker2ScreenViewData private constructor(
    val params: Set<Tracker2Param>,
    val milestone: Tracker2.Milestone,
) {

    /**
     * Takes the first PageName found while iterating the set, or null if there is none. Generic's
     * primary constructor puts its PageName first, so that one wins over any PageName passed among
     * the extra params.
     */
    private val pageName: Tracker2Param.PageName? = params.firstNotNullOfOrNull { it as? Tracker2Param.PageName }

    /**
     * Only the first navigation level is given, so levels two to four reach
     * PageName.fromNavigationLevels as null.
     */
    data object Home : Generic(
        "Startseite",
        category = Tracker2Param.PageCategory.Home,
        milestone = Tracker2.Milestone.SCREEN_VIEWS,
    )

    data object About : Generic(
        "Impressum",
        category = Tracker2Param.PageCategory.Company,
        milestone = Tracker2.Milestone.SCREEN_VIEWS,
    )

    data object Agb : Generic(
        "AGB",
        category = Tracker2Param.PageCategory.Company,
        milestone = Tracker2.Milestone.SCREEN_VIEWS,
    )

    data object Privacy : Generic(
        "Datenschutz",
        category = Tracker2Param.PageCategory.Company,
        milestone = Tracker2.Milestone.SCREEN_VIEWS,
    )

    data object RouteDetail : Generic(
        "Kreuzfahrten finden",
        category = Tracker2Param.PageCategory.Search,
        milestone = Tracker2.Milestone.SCREEN_VIEWS,
    )

    /**
     * Every account screen shares the first level "Konto" and the KONTO milestone. The other
     * groups use SCREEN_VIEWS. Each object here adds only the second level.
     */
    sealed class Account(
        secondLevel: String,
    ) : Generic(
        "Konto",
        secondLevel,
        category = Tracker2Param.PageCategory.Account,
        milestone = Tracker2.Milestone.KONTO,
    ) {
        data object Login : Account("Anmelden")
        data object Registration : Account("Registrierung")

        // The view for the registration, which gets shown after the registration was successfully
        // carried out
        data object RegistrationSuccessful : Account("Registrierung erfolgreich")

        data object ForgotPassword : Account("Passwort vergessen")
        data object DeleteAccount : Account("Konto löschen")

        /**
         * Passes "Konto" again as the second level, so Settings has the levels "Konto" and
         * "Konto".
         */
        data object Settings : Account("Konto")

        data object MyTrips : Account("Meine Reisen")
        data object AddTrip : Account("Reise hinzufügen")
    }

    /**
     * The category defaults to Content and the third level to null. Contact and Regions override
     * the category; Fleet sets a third level.
     */
    sealed class DiscoverMyShip(
        secondLevel: String,
        thirdLevel: String? = null,
        pageCategory: Tracker2Param.PageCategory = Tracker2Param.PageCategory.Content,
    ) : Generic(
        "Mein Schiff entdecken",
        secondLevel,
        thirdLevel,
        category = pageCategory,
        milestone = Tracker2.Milestone.SCREEN_VIEWS,
    ) {
        data object Contact : DiscoverMyShip(
            secondLevel = "Kontakt & Service",
            pageCategory = Tracker2Param.PageCategory.CustomerService,
        )

        data object MyArea : DiscoverMyShip("Merkliste")
        data object VirtualTours : DiscoverMyShip("Virtuelle Rundgänge")

        /**
         * Fixes the second level to "Unsere Wohlfühlschiffe". Overview passes no third level, so
         * it has two navigation levels, while ShipData and Impressions have three.
         */
        sealed class Fleet(
            thirdLevel: String? = null,
        ) : DiscoverMyShip("Unsere Wohlfühlschiffe", thirdLevel = thirdLevel) {
            data object Overview : Fleet()
            data object ShipData : Fleet(thirdLevel = "Schiffsdaten")
            data object Impressions : Fleet(thirdLevel = "Impressionen")
        }

        data object Regions : DiscoverMyShip(
            secondLevel = "Unsere Regionen",
            pageCategory = Tracker2Param.PageCategory.Regions,
        )

        data object ShipPositions : DiscoverMyShip("Schiffspositionen")
        data object Webcams : DiscoverMyShip("Webcams")
    }

    /**
     * pageCategory has no default here, so every subclass must choose one. BoardAccount picks the
     * Account category but keeps the SCREEN_VIEWS milestone, unlike the Account group above.
     */
    sealed class MyTrip(
        secondLevel: String,
        thirdLevel: String? = null,
        pageCategory: Tracker2Param.PageCategory,
    ) : Generic(
        "Meine Reise",
        secondLevel,
        thirdLevel,
        category = pageCategory,
        milestone = Tracker2.Milestone.SCREEN_VIEWS,
    ) {
        data object BoardAccount : MyTrip("Bordkonto", pageCategory = Tracker2Param.PageCategory.Account)

        data object Internet : MyTrip(
            secondLevel = "Mein Schiff Netzwerk",
            pageCategory = Tracker2Param.PageCategory.Content,
        )

        data object Bridge : MyTrip(
            secondLevel = "Brücke",
            pageCategory = Tracker2Param.PageCategory.Content,
        )

        /**
         * All booking detail screens use the OrderOverview category. Overview stops at the second
         * level, and the other objects add a third.
         */
        sealed class BookingDetails(
            thirdLevel: String? = null,
        ) : MyTrip(
            secondLevel = "Buchungsdetails",
            thirdLevel = thirdLevel,
            pageCategory = Tracker2Param.PageCategory.OrderOverview,
        ) {
            data object Overview : BookingDetails()
            data object Price : BookingDetails(thirdLevel = "Reisepreis")
            data object Transit : BookingDetails(thirdLevel = "An- & Abreise")
            data object Regulations : BookingDetails(thirdLevel = "Einreisebestimmungen")
            data object AdditionalBookings : BookingDetails(thirdLevel = "Zusatzleistungen")
            data object VipTariff : BookingDetails(thirdLevel = "VIP-Tarifoption")
        }

        data object AllDecks : MyTrip(
            secondLevel = "Alle Decks",
            pageCategory = Tracker2Param.PageCategory.Content,
        )

        data object TravelPlan : MyTrip(
            secondLevel = "Reiseplan",
            pageCategory = Tracker2Param.PageCategory.Content,
        )
    }

    /**
     * An ordinary screen view, built from a page name, a page category and optional further analytics params.
     */
    open class Generic : Tracker2ScreenViewData {
        /**
         * The params are built as setOf(pageName, pageCategory) plus the extras. A duplicate
         * passed among the extras, such as the same category again, adds nothing. Iteration order
         * stays pageName, category, then the extras as given.
         */
        constructor(
            pageName: Tracker2Param.PageName,
            pageCategory: Tracker2Param.PageCategory,
            milestone: Tracker2.Milestone,
            vararg params: Tracker2Param,
        ) : super(
            params = setOf<Tracker2Param>(pageName, pageCategory) + params,
            milestone = milestone,
        )

        /**
         * The navigation labels have defaults and category and milestone come after them, so
         * callers must pass those two by name, as every subclass does. This constructor delegates
         * to the primary one with no extra params.
         */
        constructor(
            navigationLevel1: String,
            navigationLevel2: String? = null,
            navigationLevel3: String? = null,
            navigationLevel4: String? = null,
            category: Tracker2Param.PageCategory,
            milestone: Tracker2.Milestone,
        ) : this(
            pageName = Tracker2Param.PageName.fromNavigationLevels(
                navigationLevel1,
                navigationLevel2,
                navigationLevel3,
                navigationLevel4,
            ),
            pageCategory = category,
            milestone = milestone,
        )
    }

    companion object {
        /**
         * Returns the screen view for the given tracking info, or null if it isn't tracked as one
         */
        fun fromTrackingInfo(
            trackingInfo: TrackingInfo?,
        ): Tracker2ScreenViewData? {
            // A null trackingInfo fails this check and falls through to null. Only Impressions
            // coming from the fleet navigation type becomes a screen view, namely
            // DiscoverMyShip.Fleet.Impressions. Every other type and origin returns null.
            if (trackingInfo is TrackingInfo.Impressions) {
                return when (trackingInfo.originNavType) {
                    NavigationItem.Type.fleet -> DiscoverMyShip.Fleet.Impressions
                    else -> null
                }
            }
            return null
        }

        /**
         * Each checkout step carries a German label. The label is private, so only code inside
         * this enum can read it.
         */
        internal enum class CheckoutStep(
            private val label: String,
        ) {
            COUNT_SELECTION("Anzahl Personen"),
            DAY_SELECTION("Reisetag"),
            DETAILS("anzeigen"),
            EXTERNAL_OPERATOR("vermittelter Ausflug"),
            FAILURE("fehlgeschlagen"),
            HEIGHT_SELECTION("Körpergröße"),
            MEMBER_SELECTION("Teilnehmer"),
            NEWSPAPER_DAY_SELECTION("An und Abreise"),
            NEWSPAPER_SELECTION("Auswahl"),
            PACKAGE_SELECTION("Anzahl"),
            REVIEW("überprüfen"),
            SUCCESS("eingegangen"),
            TIME_SELECTION("Uhrzeit"),
        }

        /**
         * BOOKING and VIEWING share the label "Reservierung" and differ only by category, Checkout
         * versus OrderOverview. The label alone therefore does not tell the two types apart.
         */
        internal enum class CheckoutType(
            private val label: String,
            private val category: Tracker2Param.PageCategory,
        ) {
            BOOKING(label = "Reservierung", category = Tracker2Param.PageCategory.Checkout),
            CANCELING(label = "Stornierung", category = Tracker2Param.PageCategory.OrderCancellation),
            EDITING(label = "Bearbeitung", category = Tracker2Param.PageCategory.OrderEdit),
            VIEWING(label = "Reservierung", category = Tracker2Param.PageCategory.OrderOverview),
        }
    }
}
