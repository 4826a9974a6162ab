package com.milatro.app.ui.login.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.milatro.app.util.ColorDisplay

/**
 * Children stack from the top, aligned to the start edge, on the theme surface color.
 */
@Composable
fun renderInputFields() = Column(
    modifier = Modifier
        .background(MaterialTheme.colors.surface),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Padding follows fillMaxWidth, so the 16 dp inset sits inside the filled area; the value is
    // fixed.
    InputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        label = "Test",
        value = "Test",
        isActive = true,
        keyboardType = KeyboardType.Text,
        onValueChange = {}
    )

    // Label is empty; the empty onValueChange drops typed input, so "Password" always shows.
    InputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        label = "",
        value = "Password",
        isActive = true,
        keyboardType = KeyboardType.Text,
        onValueChange = {}
    )
    // Shows the theme primary color below both fields.
    ColorDisplay(
        color = MaterialTheme.colors.primary
    )
}
