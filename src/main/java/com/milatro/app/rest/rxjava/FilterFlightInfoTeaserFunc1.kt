/*
 * Builds a filtered copy of a teaser list, keeping order and leaving the input untouched.
 */
package com.milatro.app.rest.rxjava

import com.milatro.app.data.Teaser
import com.milatro.app.data.coreinfo.FlightInfo
import com.milatro.app.data.teasertypes.InboundTeaser
import com.milatro.app.data.teasertypes.OutboundTeaser
import rx.functions.Func1

// Keeps inbound/outbound teasers only when the matching flight info is published
class FilterFlightInfoTeaserFunc1(private val flightInfo: FlightInfo?) : Func1<List<Teaser>, List<Teaser>> {

	override fun call(teasers: List<Teaser>): List<Teaser> =
		ArrayList<Teaser>().apply {
			teasers.iterator().forEach {
				when (it) {
					is InboundTeaser -> {
						// With a null flightInfo this is false, so inbound and outbound teasers
						// are all dropped while other kinds pass.
						if (flightInfo?.inboundPublished == true) {
							add(it)
						}
					}
					is OutboundTeaser -> {
						if (flightInfo?.outboundPublished == true) {
							add(it)
						}
					}
					else -> {
						add(it)
					}
				}
			}
		}

}
