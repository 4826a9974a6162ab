/*
 * Models trackable events as a set of params plus a milestone that TealiumTracker2 checks against
 * the enabled milestones. Generic always puts an EventName param first and adds any extra params
 * after it, and the fixed events are objects or data classes whose constructor arguments become
 * params. Click and Registration define their own equality over private fields.
 */
package com.milatro.app.tracking.tracker2

sealed class Tracker2EventData(
    val params: Set<Tracker2Param>,
    val milestone: Tracker2.Milestone,
) {

    /**
     * Vararg params follow the EventName in the set, and a param equal to one already present is
     * dropped by set semantics.
     */
    open class Generic(
        eventName: String,
        milestone: Tracker2.Milestone,
        vararg params: Tracker2Param,
    ) : Tracker2EventData(
        params = setOf<Tracker2Param>(Tracker2Param.EventName(eventName)) + params,
        milestone = milestone,
    )

    data object Login : Generic(
        eventName = "login",
        milestone = Tracker2.Milestone.KONTO,
        params = arrayOf(Tracker2Param.LoginVariant),
    )

    data object Logout : Generic(
        eventName = "logout",
        milestone = Tracker2.Milestone.KONTO,
    )

    data object AccountDeletion : Generic(
        eventName = "account_deletion",
        milestone = Tracker2.Milestone.KONTO,
    )

    /**
     * With the UNKNOWN milestone, this is tracked only when UNKNOWN is enabled.
     */
    internal class Click protected constructor() : Generic(
        eventName = Keys.EVENT_NAME_CLICK,
        milestone = Tracker2.Milestone.UNKNOWN,
    ) {
        private lateinit var area: Tracker2Param.ClickLabel.Area
        private lateinit var element: Tracker2Param.ClickLabel.Element
        private var label: String? = null

        /**
         * Equality uses only area, element and label, not the inherited params, so two clicks with
         * the same fields compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Click) return false
            if (area != other.area) return false
            if (element != other.element) return false
            if (label != other.label) return false
            return true
        }

        /**
         * Uses the usual multiply-by-31 hash, and a null label contributes 0.
         */
        override fun hashCode(): Int {
            var result = area.hashCode()
            result = 31 * result + element.hashCode()
            result = 31 * result + (label?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Click(area=$area, element=$element, label=$label)"
    }

    internal class Registration protected constructor() : Generic(
        eventName = Keys.EVENT_NAME_REGISTRATION,
        milestone = Tracker2.Milestone.UNKNOWN,
    ) {
        private lateinit var step: Tracker2Param.RegistrationStep
        private lateinit var location: Tracker2Param.RegistrationLocation

        /**
         * Compared by step and location only, matching hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Registration) return false
            if (step != other.step) return false
            if (location != other.location) return false
            return true
        }

        override fun hashCode(): Int = step.hashCode() * 31 + location.hashCode()

        override fun toString(): String = "Registration(step=$step, location=$location)"
    }

    /**
     * The flag is sent as the text "true" or "false", and a missing ship id as the literal string
     * "null".
     */
    internal data class OnShipPopUpEvent(
        private val isOnShip: Boolean,
        private val shipId: String?,
    ) : Generic(
        eventName = "popup_on_ship_event",
        milestone = Tracker2.Milestone.UNKNOWN,
        params = arrayOf(
            Tracker2Param.IsOnShip(isOnShip.toString()),
            Tracker2Param.ShipId(shipId ?: "null"),
        ),
    )

    internal data class OnShipPopUpNextClickEvent(
        private val isOnShip: Boolean,
        private val shipId: String?,
    ) : Generic(
        eventName = "popup_on_ship_next_click_event",
        milestone = Tracker2.Milestone.UNKNOWN,
        params = arrayOf(
            Tracker2Param.IsOnShip(isOnShip.toString()),
            Tracker2Param.ShipId(shipId ?: "null"),
        ),
    )

    /**
     * A missing UTM source or medium is sent as the literal string "null" rather than being left
     * out.
     */
    internal data class PushEvent(
        private val utmSource: String?,
        private val utmMedium: String?
    ) : Generic(
        eventName = "push_event",
        milestone = Tracker2.Milestone.UNKNOWN,
        params = arrayOf(
            Tracker2Param.UtmSource(utmSource ?: "null"),
            Tracker2Param.UtmMedium(utmMedium ?: "null")
        )
    )
}
