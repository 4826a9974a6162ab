/*
 * Gson model of one passenger: names, cabin, contact details, age, state and nested check-in,
 * payment, manifest and questionnaire records. Only firstName, lastName and userState lack
 * defaults, so building one in Kotlin needs just those three.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

data class Passenger(
    @SerializedName("mpi")
    val id: Long = 0,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("cabin_number")
    val cabinNumber: Int? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: CoreInfoDate? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("requestor")
    val isRequestor: Boolean? = false,
    @SerializedName("user_state")
    val userState: String,
    @SerializedName("user_state_text")
    val userStateText: String? = null,
    @SerializedName("cabinInfo")
    val cabinInfo: CabinInfo? = null,
    @SerializedName("guestType")
    val guestType: GuestType? = null,
    @SerializedName("checkin")
    val checkIn: PassengerCheckIn? = null,
    @SerializedName("payment")
    val payment: PassengerCheckIn? = null,
    @SerializedName("manifest")
    val manifest: PassengerCheckIn? = null,
    @SerializedName("questionnaire")
    val questionnaire: HealthQuestionnaire? = null
)
