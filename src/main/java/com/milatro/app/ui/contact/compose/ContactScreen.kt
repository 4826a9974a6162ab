/*
 * Builds the contact screen in Jetpack Compose. While the view model's state flag is true it shows
 * only a loading indicator. Once the flag is false it shows a scrolling page with three titled
 * sections and a logo at the bottom. Every user action goes out through callbacks: link strings go
 * to onUrl, and the feedback rows call onHelp, onFollow or onFeedback. The private helpers FaqRow,
 * SocialMediaTile and ContactContentColumn give the rows, icon tiles and section headers a shared
 * look.
 */
package com.milatro.app.ui.contact.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.eyet.meinschiff.R
import com.milatro.app.tui1620WithPrimary
import com.milatro.app.tui1822WithPrimary
import com.milatro.app.tui2430WithPrimary
import com.milatro.app.ui.contact.ContactScreenViewModel
import com.milatro.app.ui.contact.IContactScreenViewModel
import com.milatro.app.ui.login.compose.component.ContentColumn
import com.milatro.app.ui.login.compose.component.LoadingIndicatorScreen
import com.milatro.app.ui.login.compose.component.MenuDivider
import com.milatro.app.ui.login.compose.component.ScrollableRootColumn
import com.milatro.app.ui.login.compose.component.ButtonPrimary

@Composable
fun ContactScreen(
    model: IContactScreenViewModel = hiltViewModel<ContactScreenViewModel>(),
    onHelp: () -> Unit = {},
    onFollow: () -> Unit = {},
    onFeedback: () -> Unit = {},
    onUrl: (String) -> Unit = {},
) {
    // The state is read as a Boolean loading flag, and each new value from the flow recomposes the
    // screen.
    val isLoading by model.state.collectAsState()
    // The indicator gets the flag on every recomposition, while the page content below is composed
    // only when the flag is false.
    LoadingIndicatorScreen(isLoading)
    if (!isLoading) {
        ScrollableRootColumn {
            ContactContentColumn(title = stringResource(R.string.contact_screen_help)) {
                // Both strings are resolved here in composable scope because stringResource cannot
                // be called inside the plain onClick lambda, which only captures the resolved URL.
                val customerServiceUrl =
                    stringResource(id = R.string.contact_screen_customer_service_url)
                val customerServiceString =
                    stringResource(id = R.string.contact_screen_button_customer_service)
                ButtonPrimary(
                    text = customerServiceString,
                    onClick = { onUrl(customerServiceUrl) },
                    modifier = Modifier.fillMaxWidth()
                )
            }
            ContactContentColumn(title = stringResource(id = R.string.contact_screen_follow)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each tile gets a string resource that SocialMediaTile resolves into the URL
                    // passed to onUrl.
                    SocialMediaTile(
                        icon = R.drawable.ic_x,
                        contentDescription = R.string.contact_screen_x_url,
                        onUrl = onUrl
                    )
                    SocialMediaTile(
                        icon = R.drawable.ic_facebook,
                        contentDescription = R.string.contact_screen_facebook_url,
                        onUrl = onUrl
                    )
                    SocialMediaTile(
                        icon = R.drawable.ic_youtube,
                        contentDescription = R.string.contact_screen_youtube_url,
                        onUrl = onUrl
                    )
                    SocialMediaTile(
                        icon = R.drawable.ic_instagram,
                        contentDescription = R.string.contact_screen_instagram_url,
                        onUrl = onUrl
                    )
                    SocialMediaTile(
                        icon = R.drawable.ic_linkedin,
                        contentDescription = R.string.contact_screen_linkedin_url,
                        onUrl = onUrl
                    )
                }
            }
            // This footer padding sets start, end and bottom to zero, replacing the default of
            // 16dp on each side and 12dp at the bottom, so the rows and dividers span the full
            // width. The subtext adds its own 16dp inset.
            ContactContentColumn(
                title = stringResource(id = R.string.contact_screen_feedback_faq),
                footerPadding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.contact_screen_feedback_faq_subtext),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.tui1620WithPrimary
                )
                // The spacer has no size of its own, so its 12dp bottom padding acts as a fixed
                // 12dp gap before the divider.
                Spacer(modifier = Modifier.padding(bottom = 12.dp))
                MenuDivider()
                val context = LocalContext.current
                val linkToGooglePlay = "market://details?id=" + context.packageName
                // The divider is turned off for this first row because the MenuDivider just above
                // already separates it from the subtext.
                FaqRow(
                    textRes = R.string.contact_screen_rate,
                    icon = R.drawable.ic_rate,
                    showDivider = false,
                    onClick = {
                        onUrl(linkToGooglePlay)
                    }
                )
                FaqRow(
                    textRes = R.string.contact_screen_report,
                    icon = R.drawable.warning,
                    onClick = onHelp
                )
                FaqRow(
                    textRes = R.string.contact_screen_recommend,
                    icon = R.drawable.ic_share,
                    onClick = onFollow
                )
                FaqRow(
                    textRes = R.string.contact_screen_faq,
                    icon = R.drawable.ic_faq,
                    onClick = onFeedback
                )
            }
            // The spacer's top padding gives a 36dp gap between the last section and the logo.
            Spacer(modifier = Modifier.padding(top = 36.dp))
            Image(
                painter = painterResource(id = R.drawable.logo_milatro),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * Draws one tappable row with a label and a trailing icon, and optionally a divider on top. The
 * clickable modifier sits on the outer column, so a tap on the divider area also fires onClick.
 */
@Composable
private fun FaqRow(
    @StringRes textRes: Int,
    @DrawableRes icon: Int,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier.clickable { onClick() }
    ) {
        if (showDivider) {
            // The divider is inset 6dp at the start and 14dp at the end, independent of the row's
            // 20dp horizontal padding.
            Column(
                modifier = Modifier.padding(
                    start = 6.dp,
                    end = 14.dp,
                )
            ) {
                MenuDivider()
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(vertical = 15.dp, horizontal = 20.dp),
        ) {
            // A weight of 1f gives the label all the width the icon leaves, which pushes the icon
            // to the row's end.
            Text(
                text = stringResource(id = textRes),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.tui1822WithPrimary
            )
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows a clickable icon tile that sends a URL to onUrl when tapped.
 */
@Composable
private fun SocialMediaTile(
    @DrawableRes icon: Int,
    @StringRes contentDescription: Int,
    onUrl: (String) -> Unit,
) {
    // The resource passed as contentDescription is resolved into the URL sent to onUrl, and the
    // image itself gets a null accessibility description.
    val url = stringResource(id = contentDescription)
    Image(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = Modifier.clickable {
            onUrl(url)
        }
    )
}

/**
 * Wraps ContentColumn with a fixed 12dp top margin, a 12dp spacer and the title style. By default
 * the header is inset 16dp horizontally and 12dp from the top, and the content is inset 16dp
 * horizontally with 12dp below it. Callers override these defaults by passing a full
 * PaddingValues.
 */
@Composable
private fun ContactContentColumn(
    title: String,
    headerPadding: PaddingValues = PaddingValues(
        start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp
    ),
    footerPadding: PaddingValues = PaddingValues(
        start = 16.dp, top = 0.dp, end = 16.dp, bottom = 12.dp
    ),
    content: @Composable ColumnScope.() -> Unit,
) {
    ContentColumn(
        modifier = Modifier.padding(top = 12.dp),
        text = title,
        textPadding = headerPadding,
        contentPadding = footerPadding,
        spacerHeight = 12.dp,
        textStyle = MaterialTheme.typography.tui2430WithPrimary,
        content = content
    )
}
