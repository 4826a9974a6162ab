/*
 * Builds two modal Compose dialogs about push notifications. The update variant shows an icon,
 * headline, body text, a one-item bulleted list and two buttons. The new variant shows the same
 * icon, headline and body with a single continue button. Each outer function wraps its view in a
 * Dialog that ignores outside taps and back presses, so the dialog closes only when the caller
 * acts on a button callback. The views take a Modifier and callbacks and keep no state of their
 * own except the update view's scroll position.
 */
package com.milatro.app.elronex

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.eyet.meinschiff.R
import com.milatro.app.ui.login.compose.component.BodyText
import com.milatro.app.ui.login.compose.component.ButtonSecondary
import com.milatro.app.ui.login.compose.component.HeadlineText
import com.milatro.app.ui.login.compose.component.IconBulletedList
import com.milatro.app.ui.login.compose.component.ButtonPrimary
import com.milatro.app.ui.login.compose.component.simpleVerticalScrollbar
import com.milatro.app.util.TextUtil.htmlToAnnotatedString

/**
 * To close this dialog, the caller must stop composing it from onUpdateClick or onLaterClick.
 * Because both dismiss flags are false, back presses and outside taps never reach
 * onDismissRequest.
 */
@Composable
fun PushInfoUpdateDialog(
    onDismissRequest: () -> Unit = {},
    onUpdateClick: () -> Unit = {},
    onLaterClick: () -> Unit = {}
) {
    // With usePlatformDefaultWidth false, fillMaxWidth spans the full window width minus the 16 dp
    // padding. With decorFitsSystemWindows false, the dialog window is not inset for the system
    // bars.
    Dialog(properties = DialogProperties(dismissOnClickOutside = false, dismissOnBackPress = false, usePlatformDefaultWidth = false, decorFitsSystemWindows = false), onDismissRequest = onDismissRequest) {
        PushInfoUpdateDialogView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onPrimaryClick = onUpdateClick,
            onSecondaryClick = onLaterClick
        )
    }
}

@Composable
fun PushInfoUpdateDialogView(modifier: Modifier = Modifier, onPrimaryClick: () -> Unit = {}, onSecondaryClick: () -> Unit = {}) {
    // The scrollbar and verticalScroll share this one state, so the bar follows the real scroll
    // offset.
    val scrollState = rememberScrollState()
    // Modifier order matters here. The outer vertical padding leaves a transparent gap around the
    // card. The rounded background is applied before scrolling, so the card stays fixed while its
    // content moves. The 24 dp padding sits inside the scroll, so it scrolls along with the
    // content.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(vertical = 8.dp)
            .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp))

            .simpleVerticalScrollbar(scrollState)
            .verticalScroll(scrollState)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(id = R.drawable.ic_push_info_icon), contentDescription = null)
        }
        HeadlineText(modifier = Modifier, text = stringResource(id = R.string.dialog_push_notification_new_title))
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(modifier = Modifier, text = stringResource(id = R.string.dialog_push_notification_new_text))
        Spacer(modifier = Modifier.height(24.dp))
        Text(text = stringResource(id = R.string.dialog_push_notification_update_list_title), style = TextStyle(fontWeight = FontWeight.Bold))
        // The list item is parsed from HTML into an AnnotatedString, so markup in the resource is
        // shown as styling; the list has exactly one entry.
        IconBulletedList(listOf(stringResource(id = R.string.dialog_push_notification_update_list_1).htmlToAnnotatedString()))
        Spacer(modifier = Modifier.height(32.dp))
        // The arguments are passed positionally as text, click handler and modifier.
        ButtonPrimary(stringResource(id = R.string.dialog_push_notification_update_button_1), onPrimaryClick, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(8.dp))
        // Because the background is transparent, the card's surface colour shows through behind
        // this button.
        ButtonSecondary(onClick = onSecondaryClick, modifier = Modifier.fillMaxWidth(), text = stringResource(id = R.string.dialog_push_notification_update_button_2), backgroundColor = Color.Transparent)
    }
}

@Composable
fun PushInfoNewDialog(
    onDismissRequest: () -> Unit = {},
    onLaterClick: () -> Unit = {}
) {
    // This uses the same non-dismissable settings as the update dialog. Only the continue button,
    // wired to onLaterClick, leads out.
    Dialog(properties = DialogProperties(dismissOnClickOutside = false, dismissOnBackPress = false, usePlatformDefaultWidth = false, decorFitsSystemWindows = false), onDismissRequest = onDismissRequest) {
        PushInfoNewDialogView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onContinueClick = onLaterClick
        )
    }
}

@Composable
fun PushInfoNewDialogView(modifier: Modifier = Modifier, onContinueClick: () -> Unit = {}) {
    // Unlike the update view, this one has no scroll state or scrollbar, so content taller than
    // the window cannot be scrolled.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(vertical = 8.dp)
            .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp))

            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.fillMaxWidth()) {
            Image(painter = painterResource(id = R.drawable.ic_push_info_icon), contentDescription = null)
        }
        HeadlineText(modifier = Modifier, text = stringResource(id = R.string.dialog_push_notification_new_title))
        Spacer(modifier = Modifier.height(8.dp))
        BodyText(modifier = Modifier, text = stringResource(id = R.string.dialog_push_notification_new_text))

        Spacer(modifier = Modifier.height(32.dp))
        // The label comes from a permission dialog string, and the click goes to onContinueClick,
        // which PushInfoNewDialog wires to onLaterClick.
        ButtonPrimary(stringResource(id = R.string.dialog_permission_continue), onContinueClick, Modifier.fillMaxWidth())
    }
}
