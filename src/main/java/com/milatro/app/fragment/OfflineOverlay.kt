/*
 * Shows a modal dialog with an offline icon, a centred headline, body text and two full-width
 * buttons, all texts and actions supplied by the caller. Back press and taps outside do not close
 * it or call onDismiss, so the user leaves only through onPositive or onNegative. The dialog stays
 * on screen while this composable is part of the composition, so the caller must stop composing it
 * when those callbacks fire. Content taller than the window scrolls vertically.
 */
package com.milatro.app.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eyet.meinschiff.R
import com.milatro.app.ui.login.compose.component.BodyText
import com.milatro.app.ui.login.compose.component.ButtonSecondary
import com.milatro.app.ui.login.compose.component.HeadlineText
import com.milatro.app.ui.login.compose.component.ButtonPrimary
import com.milatro.app.ui.login.compose.component.simpleVerticalScrollbar

@Composable
fun OfflineOverlay(
    headlineText: String,
    bodyText: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onDismiss: () -> Unit = {},
    onPositive: () -> Unit = {},
    onNegative: () -> Unit = {}
) {
    // usePlatformDefaultWidth set to false lets the content size itself instead of taking the
    // platform's default dialog width, and decorFitsSystemWindows set to false lets it extend
    // behind the system bars.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The same scroll state is passed to simpleVerticalScrollbar and verticalScroll, so the
        // scrollbar follows the real scroll position.
        val scrollState = rememberScrollState()
        // Modifier order matters here. The outer 8dp padding keeps the rounded surface away from
        // the window edge. The background comes before verticalScroll, so it stays fixed while the
        // content moves. The inner 32dp padding sits inside the scrollable area, so it scrolls
        // together with the content.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .wrapContentSize()
                .padding(8.dp)
                .background(MaterialTheme.colors.surface, RoundedCornerShape(8.dp))
                .simpleVerticalScrollbar(scrollState)
                .verticalScroll(scrollState)
                .padding(32.dp)
        ) {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the icon as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.ic_offline),
                    contentDescription = null,
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            HeadlineText(
                modifier = Modifier.fillMaxWidth(),
                text = headlineText,
                align = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(30.dp))
            BodyText(
                text = bodyText,
                lineHeight = 26.sp,
                color = MaterialTheme.colors.onSurface,
                align = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(40.dp))
            ButtonPrimary(
                text = positiveButtonText,
                onClick = onPositive,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
            )
            Spacer(modifier = Modifier.height(16.dp))
            ButtonSecondary(
                text = negativeButtonText,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                backgroundColor = Color.White,
                onClick = onNegative
            )
        }
    }
}
