/*
 * Lays out a trip summary as one full-width row of four TripIconItem cells: nights, ship, persons
 * and cabin code. Each cell has weight 1f, so the row width minus three 8 dp gaps is split into
 * four equal parts whatever the text lengths.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R
import com.milatro.app.util.ResourceUtil

@Composable
fun TripIcons(
    nights: Int,
    ship: String,
    persons: Int,
    cabinCode: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The nights count fills a format argument of an ordinary string resource, not a plural
        // one, so the wording does not change with the count.
        TripIconItem(
            modifier = Modifier.weight(1f),
            painter = painterResource(R.drawable.ic_nights),
            text = stringResource(R.string.number_of_nights, nights)
        )
        // The ship icon is chosen from the ship name through ResourceUtil, and the name itself is
        // shown in italics.
        TripIconItem(
            modifier = Modifier.weight(1f),
            painter = painterResource(ResourceUtil.getFrontalIconForShipName(ship)),
            text = ship,
            italic = true
        )
        // persons is passed twice: once to pick the plural form and once as the format argument
        // that puts the number in the text.
        TripIconItem(
            modifier = Modifier.weight(1f),
            painter = painterResource(R.drawable.ic_person),
            text = pluralStringResource(R.plurals.trips_screen_count_person, persons, persons)
        )
        TripIconItem(
            modifier = Modifier.weight(1f),
            painter = painterResource(R.drawable.ic_balcony_cabin),
            text = cabinCode
        )
    }
}
