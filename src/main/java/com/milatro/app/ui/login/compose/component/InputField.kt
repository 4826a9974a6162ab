/*
 * Renders a Material text field whose text always comes from the caller's value, while the cursor
 * selection and keyboard composition are kept in local state. Edits go from the TextField into
 * onValueChanged. That function stores the new TextFieldValue and passes the text to onValueChange
 * only when it differs from the last known text. A trailing icon either toggles password masking
 * for password keyboards or clears non-empty text for any other keyboard.
 */
package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.Image
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.eyet.meinschiff.R
import com.milatro.app.TuiFonts
import com.milatro.app.themeColor2
import com.milatro.app.themeColor3
import com.milatro.app.tui1620WithPrimary

@Composable
fun InputField(
    modifier: Modifier = Modifier,
    value: String = "",
    label: String = "",
    isEnabled: Boolean = true,
    isSingleLine: Boolean = true,
    isActive: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (str: String) -> Unit = {},
    hideTrailingIcon: Boolean = false) {

    // Remembered without a key, so only the first value seeds it; later value changes do not reset
    // it, which is why the next line replaces its text.
    var textFieldValue by remember {mutableStateOf(TextFieldValue(value))}
    // Rebuilt on every recomposition from the caller's text plus the held selection and
    // composition, so the caller stays the owner of the text.
    val currentTextFieldValue = textFieldValue.copy(text = value)
    // Keep selection and composition of the held state in sync with the displayed value
    SideEffect {
        // The copy keeps the held selection and composition, so these differ only when
        // TextFieldValue clamps them to a shorter text. For example, a cursor at 5 with value
        // "abc" becomes 3.
        if (currentTextFieldValue.selection != textFieldValue.selection ||
            currentTextFieldValue.composition != textFieldValue.composition) {
            textFieldValue = currentTextFieldValue
        }
    }
    // Keyed on value, so it is recreated whenever the caller passes different text; it records the
    // last text seen from either side.
    val textFieldValueState = remember(value) {mutableStateOf(value)}
    var passwordShown by remember {mutableStateOf(false)}
    // Masking applies only to password keyboards, and only while the user has not toggled the
    // password to visible.
    val visualTransformation = if (keyboardType == KeyboardType.Password && !passwordShown) {
        PasswordVisualTransformation()
    } else {
        VisualTransformation.None
    }
    fun onValueChanged(newTextFieldValueState: TextFieldValue) {
            // Stored before the text check, so cursor moves still show even when the caller's
            // value stays the same.
            textFieldValue = newTextFieldValueState

        // A move of the cursor alone keeps the text, so no callback is made. With "ab", moving the
        // cursor is silent, but typing "c" reports "abc".
        val needCallback = (textFieldValueState.value != newTextFieldValueState.text)
        textFieldValueState.value = newTextFieldValueState.text
        if (needCallback) {
            onValueChange(newTextFieldValueState.text)
        }
    }

    val fieldModifier = modifier
        .fillMaxWidth()
        .height(67.dp)
        .background(if (isActive) MaterialTheme.colors.themeColor3 else colorResource(id = R.color.offset_turquoise))

    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType)

    // Null removes the trailing slot entirely instead of leaving an empty icon area.
    val trailingIcon: (@Composable () -> Unit)? =
        if (hideTrailingIcon) {
            null
        } else {
            @Composable {
                // Shared by both icon branches; with indication null, taps show no ripple.
                val interactionSource = remember {
                    MutableInteractionSource()
                }

                if (keyboardType == KeyboardType.Password) {
                    Image(
                        painter = painterResource(id = if (passwordShown) R.drawable.ic_show else R.drawable.ic_hide),
                        contentDescription = "Anzeigen/Ausblenden",
                        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                            passwordShown = !passwordShown
                        }.padding(horizontal = 5.dp, vertical = 5.dp))
                } else {
                    // Checks the caller's text, so the clear icon appears only while value is
                    // non-empty.
                    if (currentTextFieldValue.text.isNotEmpty()) Image(
                        painter = painterResource(id = R.drawable.ic_clear),
                        contentDescription = "Klar",
                        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null, enabled = isEnabled) {
                            // Sends empty text straight to the caller; the field empties only once
                            // "" comes back as value.
                            onValueChange.invoke("")
                        }.padding(horizontal = 5.dp, vertical = 5.dp))
                }
            }
        }


    TextField(
        value = currentTextFieldValue,
        modifier = fieldModifier,
        enabled = isEnabled,
        singleLine = isSingleLine,
        shape = RoundedCornerShape(0.dp),
        onValueChange = { onValueChanged(it) },
        label = { Text(
            text = label,
            modifier = Modifier,
            color = if (isActive) MaterialTheme.colors.error else MaterialTheme.colors.themeColor2,
            style = MaterialTheme.typography.tui1620WithPrimary
        ) },
        isError = true,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        colors = TuiFonts.tuiTextFieldColorDefaults
    )
}
