/*
 * Draws a vertical list where each bullet is a green check-circle icon next to its text, inside a
 * column with 16 dp padding on the sides and top and 8 dp at the bottom. An 8 dp spacer separates
 * consecutive rows. An empty list draws only the padded, empty column.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R

@Composable
fun IconBulletedList(
    bullets: List<CharSequence>
) {
    Column(
        modifier = Modifier.padding(start=16.dp, top=16.dp, end = 16.dp, bottom = 8.dp)
    ) {
        bullets.forEachIndexed { index, bulletText ->
            Row(verticalAlignment = Alignment.Top) {
                // The icon has no content description, so screen readers announce only the bullet
                // text.
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(24.dp),
                    tint = colorResource(id = R.color.green)
                )
                BodyText(modifier = Modifier.fillMaxWidth(), text = bulletText)
            }
            // Only the gaps between rows get a spacer: with three bullets, spacers follow index 0
            // and 1 but not index 2, leaving the column's bottom padding as the final gap.
            if (index < bullets.size - 1){
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}
