/*
 * Three composables draw error states, each as a caller-modified Box padded by 16dp that centres a
 * top-arranged Column of centred content. ConnectionErrorBox stacks the offline icon, a title, a
 * message, a full-width retry button and a secondary continue button. ErrorBox shows only a
 * message and a retry button. LoadingErrorBox shows only the icon and a title. Button taps go
 * straight to the caller's lambdas, and the functions keep no state.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eyet.meinschiff.R

/**
 * The title default is read from string resources during composition. Both callbacks default to
 * empty lambdas, so the buttons still render but do nothing when tapped.
 */
@Composable
fun ConnectionErrorBox(
    modifier: Modifier = Modifier,
    title: String = stringResource(R.string.connection_error_title),
    errorMessage: String,
    onRetry: () -> Unit = {},
    onContinue: () -> Unit = {},
) {
    // The 16dp padding is chained after the caller's modifier, so any size or background the
    // caller sets applies outside that padding.
    Box(
        modifier = modifier.padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = painterResource(R.drawable.ic_offline),
                contentDescription = null,
            )
            Spacer(Modifier.size(16.dp))

            HeadlineText(text = title)

            Spacer(Modifier.size(16.dp))

            BodyText(
                modifier = Modifier.padding(horizontal = 16.dp),
                align = TextAlign.Center,
                text = errorMessage,
            )

            // The 64dp gap is four times the other spacers and separates the text from the two
            // actions.
            Spacer(Modifier.size(64.dp))

            // fillMaxWidth comes before padding, so the button spans the column minus a 16dp inset
            // on each side.
            ButtonPrimary(
                text = stringResource(R.string.retry),
                onClick = onRetry,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                shape = RoundedCornerShape(8.dp),
            )

            Spacer(Modifier.size(16.dp))

            // A zero border thickness is passed here, while ButtonPrimary above gets an explicit
            // 8dp rounded shape instead.
            ButtonSecondary(
                text = stringResource(R.string.connection_error_continue),
                onClick = onContinue,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                borderThickness = 0.dp,
            )
        }
    }
}

/**
 * This variant has no icon and no title, and retry is its only action.
 */
@Composable
fun ErrorBox(
    modifier: Modifier = Modifier,
    errorText: String,
    onRetry: () -> Unit = {},
) {
    Box(
        modifier = modifier.padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            BodyText(
                modifier = Modifier.padding(horizontal = 16.dp),
                align = TextAlign.Center,
                text = errorText,
            )

            Spacer(Modifier.size(16.dp))

            // Without fillMaxWidth, this retry button keeps its own width and is not stretched
            // across the column.
            ButtonPrimary(
                text = stringResource(R.string.retry),
                onClick = onRetry,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}

/**
 * The plainest variant: the offline icon over a title, with no message and no actions.
 */
@Composable
fun LoadingErrorBox(
    modifier: Modifier = Modifier,
    title: String,
) {
    Box(
        modifier = modifier.padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_offline),
                contentDescription = null,
            )
            Spacer(Modifier.size(16.dp))

            // The title is centred explicitly here, while ConnectionErrorBox leaves HeadlineText
            // at its default alignment.
            HeadlineText(text = title, align = TextAlign.Center)
        }
    }
}
