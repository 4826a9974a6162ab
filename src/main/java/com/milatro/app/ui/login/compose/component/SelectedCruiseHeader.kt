/*
 * Draws a full-width header for the selected trip on the theme's primary color. It shows the trip
 * title, capped at two lines, then a thin rule made by CustomDivider. Below that is a row with a
 * calendar icon and the trip dates on the left and a ship icon at the far right. The ship icon is
 * a drawable id looked up from trip.ship through ResourceUtil before any layout runs.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R
import com.milatro.app.ui.login.AccountProvider
import com.milatro.app.util.ResourceUtil

@Composable
fun SelectedCruiseHeader(trip: AccountProvider.SelectedTrip) {

    // The result goes straight into painterResource below, so it has to be a drawable resource id
    // for whatever ship name the trip carries.
    val shippingIcon = ResourceUtil.getFrontalIconForShipName(
            shipName = trip.ship)

    Column(modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        // Long titles are cut after two lines with an ellipsis, so the header never grows past
        // that height for the title.
        HeadlineText(text = trip.title, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // This 6dp spacer and the one after the divider are equal, so the rule sits centered
        // between the title and the date row.
        Spacer(modifier = Modifier.height(6.dp))
        CustomDivider()
        Spacer(modifier = Modifier.height(6.dp))
        Row(modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = R.drawable.ic_login_calendar),
                contentDescription = "calendar",
                modifier = Modifier.padding(end = 2.dp))
            Text(text = trip.dates, style = MaterialTheme.typography.body2)
            // A weighted spacer takes the width the other children leave over, which pushes the
            // ship icon to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // A null contentDescription marks the ship icon as decorative for accessibility. The
            // 1dp padding sits inside the fixed 24dp box, so the image itself gets 22dp.
            Image(
                painter = painterResource(id = shippingIcon),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .height(24.dp)
                    .padding(1.dp)
            )
        }

    }

}

@Composable
fun CustomDivider() {
    // The fixed color is painted by the background modifier across the 1dp-high, full-width
    // bounds. padding(0.dp) adds no spacing.
    Divider(
        Modifier.padding(0.dp)
                .fillMaxWidth()
                .height(1.dp)
                .background(Color(0xFF253E6A))
    )
}
