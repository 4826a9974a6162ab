/*
 * Maps JSON flags telling whether inbound and outbound flight details are published, both declared
 * non-null.
 */
package com.milatro.app.data.coreinfo

import com.google.gson.annotations.SerializedName

data class FlightInfo(
        @SerializedName("inbound_published")
        val inboundPublished: Boolean,
        @SerializedName("outbound_published")
        val outboundPublished: Boolean
)
