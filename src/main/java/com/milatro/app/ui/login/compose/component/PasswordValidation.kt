/*
 * Renders a password-rule checklist under a small black pointer triangle. PasswordValidation
 * checks every rule against the password and reports through onChange whether any rule fails. It
 * then draws one row per rule, with an icon and text colour for the empty, passing or failing
 * state. DrawTriangle hosts a Canvas that hands its DrawScope to drawTriangleOnCanvas, which fills
 * the canvas bounds with an upward-pointing triangle. PasswordValidationPreview wraps the box in
 * MaterialTheme so it can be shown with a fixed password.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eyet.meinschiff.R
import com.milatro.app.themeColor4
import com.milatro.app.tui1620WithPrimary
import com.milatro.app.ui.login.utils.PasswordValidationModel
import com.milatro.app.ui.login.utils.validationRules as defaultValidationRules

/**
 * Preview content showing the password validation box for the given password.
 * @param password the password string to validate
 */
@Composable
fun PasswordValidationPreview(password: String) {
    MaterialTheme {
        PasswordValidation(password = password, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * draws a triangle using a canvas
 */
@Composable
fun DrawTriangle(modifier: Modifier = Modifier) {
    // The Canvas fills the whole Box, so the caller's modifier alone sets the triangle's size;
    // PasswordValidation passes 22 by 11 dp.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.fillMaxSize()) {
            drawTriangleOnCanvas(this)
        }
    }
}

/**
 * Builds a closed path from the DrawScope's pixel size and fills it black, so the shape always
 * stretches to whatever bounds the Canvas gets.
 */
private fun drawTriangleOnCanvas(drawScope: DrawScope) {
    val trianglePath = Path()
    with(drawScope) {
        // The apex is at the top centre and the base runs along the bottom edge; for a canvas 22
        // wide and 11 high the points are (11,0), (22,11) and (0,11).
        trianglePath.moveTo(size.width / 2f, 0f)
        trianglePath.lineTo(size.width, size.height)
        trianglePath.lineTo(0f, size.height)
        trianglePath.close()

        drawPath(path = trianglePath, color = Color.Black)
    }
}

/**
 * draws a password validation box
 * @param password the password string to validate
 * @param modifier the modifier to apply to the password validation box
 * @param validationRules the password validation information model
 * @param onChange callback receiving whether any validation rule failed for the password
 */
@Composable
fun PasswordValidation(
    password: String,
    modifier: Modifier = Modifier,
    validationRules: List<PasswordValidationModel> = defaultValidationRules,
    onChange: (Boolean) -> Unit = {},
) {
    // True as soon as one rule returns false for the password; an empty rule list gives false. The
    // rules run here and again for each row below, so each rule is invoked twice per composition.
    val isValidationFailed = validationRules.any { !it.validationRule.invoke(password) }
    // The callback fires during composition, on every recomposition, so callers get the same value
    // repeatedly rather than only when it changes.
    onChange(isValidationFailed)

    Column(
        modifier = modifier,
    ) {
        // The start padding of 10 dp matches the box's horizontal padding, placing the pointer
        // above the first icon column.
        DrawTriangle(
            modifier = Modifier
                .padding(start = 10.dp, top = 4.dp)
                .width(22.dp)
                .height(11.dp),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(horizontal = 10.dp)
                .padding(
                    top = 2.dp,
                    bottom = 10.dp,
                ),
        ) {
            validationRules.forEach { validationRulesEntry ->
                val validated = validationRulesEntry.validationRule.invoke(password)
                // An empty password always shows the neutral bullet, even for rules that would
                // pass on an empty string. Only once text is entered does the rule result choose
                // the valid or error icon.
                val itemIcon = if (password.isEmpty()) {
                    R.drawable.ic_bulletpoint
                } else {
                    if (validated) {
                        R.drawable.ic_icon_valid
                    } else {
                        R.drawable.ic_icon_error
                    }
                }

                Row(modifier = Modifier
                    .padding(top = 8.dp)
                    .height(18.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // icon
                    Image(painter = painterResource(id = itemIcon),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                    )
                    Spacer(modifier = Modifier.size(10.dp))
                    // text
                    Text(text = stringResource(id = validationRulesEntry.stringResId),
                        color = if (password.isEmpty()) {
                            // no input yet
                            MaterialTheme.colors.onSurface
                        } else {
                            // The colour choice mirrors the icon choice: onSurface while empty,
                            // themeColor4 when this rule passes, error when it fails.
                            if (validated) {
                                // valid input
                                MaterialTheme.colors.themeColor4
                            }  else {
                                // invalid input
                                MaterialTheme.colors.error
                            }
                        },
                        style = MaterialTheme.typography.tui1620WithPrimary
                    )
                }
            }
        }

    }
}
