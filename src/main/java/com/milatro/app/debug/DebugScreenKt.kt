/*
 * Builds a debug screen where the user picks a base-URL config, can override its address, and
 * starts the app either with that config enabled (on ship) or disabled (on land). DebugScreen
 * reads the view model's state as Compose state and passes the selected config's index to
 * ExposedSelectionMenu. Menu picks, address edits and button presses all go back to the view
 * model. Both start buttons call setConfigEnabled before onAppStarted, so the view model records
 * the choice before the caller reacts.
 */
package com.milatro.app.debug

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.eyet.meinschiff.R
import com.milatro.app.themeColor1
import com.milatro.app.ui.login.compose.component.ButtonPrimary
import com.milatro.app.ui.login.compose.component.ButtonBlank
import com.milatro.app.ui.login.compose.component.ContentColumn
import com.milatro.app.ui.login.compose.component.InputField

@Composable
fun DebugScreen(
    viewModel: IDebugScreenViewModel,
    onAppStarted: () -> Unit = {}
) {
    // The lambdas below read state.value when clicked, so they use the state current at that
    // moment rather than the state seen during composition.
    val state = viewModel.state.collectAsState()

    Column {
        ContentColumn(text = stringResource(id = R.string.debug_on_ship_settings_label)) {
            val configs = viewModel.items
            // A null or negative index from getConfigIndex falls back to 0; for example, -1 for a
            // config not found in items selects the first entry.
            ExposedSelectionMenu(
                title = stringResource(id = R.string.debug_screen_input_field_level),
                selectedIndex = viewModel.getConfigIndex(state.value.tuiBaseUrlConfig)
                    ?.takeIf { it >= 0 }
                    ?: 0,
                configs.map { it.name }) {
                // The menu reports an index into the names list, which lines up with configs
                // because that list is built by configs.map.
                viewModel.selectConfig(
                    configs[it]
                )
            }

            // While rewriteAddress is empty the field shows the selected config's baseUrl, and
            // every edit goes to setAddress.
            InputField(
                modifier = Modifier
                    .padding(top = 8.dp),
                value = if (state.value.rewriteAddress.isEmpty()) state.value.tuiBaseUrlConfig.baseUrl else state.value.rewriteAddress,
                label = stringResource(id = R.string.debug_screen_input_field_new_proxy),
                keyboardType = KeyboardType.Uri,
                onValueChange = viewModel::setAddress
            )

            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Passes true with the config held in state at the moment of the click.
                ButtonPrimary(
                    text = stringResource(R.string.debug_screen_button_start_on_ship),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 5.dp, vertical = 8.dp),
                    onClick = {
                        viewModel.setConfigEnabled(true, state.value.tuiBaseUrlConfig)
                        onAppStarted()
                    }
                )
            }
        }
        // Does the same as the ship button but passes false, so the app starts with the selected
        // config disabled.
        ButtonBlank(
            text = stringResource(id = R.string.debug_screen_button_start_app_on_land),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 22.dp, vertical = 8.dp),
            color = MaterialTheme.colors.themeColor1,
            onClick = {
                viewModel.setConfigEnabled(false, state.value.tuiBaseUrlConfig)
                onAppStarted()
            }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ExposedSelectionMenu(
    title: String,
    selectedIndex: Int,
    options: List<String>,
    onSelected: (Int) -> Unit
) {
    // The box flips this on each expand request, and it becomes false again on dismiss or after a
    // pick.
    var expanded: Boolean by remember {
        mutableStateOf(false)
    }
    // Because remember has no key, the text comes from options[selectedIndex] only on the first
    // composition. After that, a new selectedIndex from the caller does not change it; only picks
    // in the menu do.
    var selectedOption: String by remember {
        mutableStateOf(options[selectedIndex])
    }

    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = { expanded = !expanded },
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
    ) {
        // The field is disabled and read-only, so it takes no typing and only shows the current
        // choice. Taps reach the box's onExpandedChange.
        TextField(
            value = selectedOption,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            enabled = false,
            readOnly = true,
            label = { Text(title) },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
            colors = ExposedDropdownMenuDefaults.textFieldColors(
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
        // menu
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each item updates the shown text, closes the menu and then reports its index to the
            // caller.
            options.forEachIndexed { index, option ->
                DropdownMenuItem(
                    onClick = {
                        selectedOption = option
                        expanded = false
                        onSelected(index)
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(text = option)
                }
            }
        }
    }
}
