/*
 * Declares the account-session contract that login code talks to, with default members behaving as
 * a permanently logged-out provider. The default token is an empty string, and listener
 * registration and session updates do nothing by default. A deprecated trip record sits alongside
 * and converts to and from JSON through the shared Gson instance. Conversion failures are logged
 * and turned into null instead of being thrown.
 */
package com.milatro.app.ui.login

import com.google.gson.annotations.SerializedName
import com.milatro.app.rest.MyBooking
import com.milatro.app.rest.gson.GsonConfig
import com.milatro.app.settings.SerializeObject
import org.threeten.bp.LocalDateTime
import timber.log.Timber

interface AccountProvider {
    fun updateSession(token: String?) {}

    fun isLoggedIn(): Boolean = false

    fun getToken(): String = ""

    fun addLoginListener(listener: () -> Unit) {}

    fun addLogoutListener(listener: () -> Unit) {}

    /**
     * Stateless fallback that inherits every default, so isLoggedIn is always false and registered
     * listeners are never called.
     */
    object Default : AccountProvider


    @Deprecated("")
    data class SelectedTrip(
        @SerializedName("booking")
        val booking: MyBooking? = null,
        @SerializedName("ship")
        val ship: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("dates")
        val dates: String,
        @SerializedName("endDate")
        val endDate: LocalDateTime
    ) {
        companion object : SerializeObject<SelectedTrip> {
            /**
             * Returns null when Gson throws, for example on malformed JSON, so callers must handle
             * a missing trip.
             */
            override fun deserialize(json: String): SelectedTrip? {
                return try {
                    GsonConfig.gson.fromJson(json, SelectedTrip::class.java)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }

            override fun serialize(trip: SelectedTrip): String? {
                return try {
                    GsonConfig.gson.toJson(trip)
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                }
            }
        }
    }
}
