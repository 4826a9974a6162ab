/*
 * Renders a login menu row: an HTML-formatted title, an optional HTML subtitle and a primary
 * button inside a background-colored column. An inset divider can follow the column. The button
 * label comes from the navigation item when one is given, and clicks go to onClick.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eyet.meinschiff.R
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.util.TextUtil.htmlToAnnotatedString

@Composable
fun CustomNavigationRow(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle : String ?  = null,
    item: SimpleNavigationItem? = null,
    onClick: () -> Unit = {},
    showDivider: Boolean = true
) {
    Column(
        modifier = modifier.background(MaterialTheme.colors.background)
    ) {
        // The title is always drawn, even as the empty default, and is parsed from HTML so markup
        // is styled rather than shown.
        Text(
            text = title.htmlToAnnotatedString(),
            modifier = Modifier
                .padding(top = 18.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        )
        // Only a null subtitle skips both the spacer and the text; an empty string still adds the
        // 4 dp gap.
        if(subtitle!=null){
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = subtitle.htmlToAnnotatedString(),
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .padding(horizontal = 16.dp),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.body1
            )
        }
        // The item's name overrides the default login label when present
        val defaultButtonText: String = stringResource(R.string.login_button_text)
        // For example, a null item makes the label fall back to the login string resource.
        val buttonText:String = item?.name ?: defaultButtonText
        ButtonPrimary(
            buttonText,
            { onClick() },
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp),
            shape = RectangleShape
        )
    }
    // The divider is emitted after the Column, so it sits outside the background color and is
    // placed by the caller's layout.
    if (showDivider) {
        MenuDivider(start = 10.dp, end = 10.dp)
    }
}
