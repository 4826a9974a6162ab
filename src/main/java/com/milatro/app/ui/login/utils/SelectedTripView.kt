/*
 * An Android FrameLayout that hosts Compose content, so view-based layouts can show the selected
 * trip's header inside the app theme. If no trip is selected, it renders nothing.
 */
package com.milatro.app.ui.login.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.milatro.app.TuiTheme
import com.milatro.app.config.ConfigSettings
import com.milatro.app.ui.login.compose.component.SelectedCruiseHeader

class SelectedTripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val composeView = ComposeView(context)

    init {
        addView(composeView)
        // The ComposeView composes this content only after the layout is attached to a window.
        composeView.setContent {
            TuiTheme {
                // The selected trip is read from the shared config settings singleton during
                // composition.
                val selectedCruise = ConfigSettings.getInstance().appSettings.selectedTrip
                if (selectedCruise != null) {
                    SelectedCruiseHeader(selectedCruise)
                }
            }
        }
    }
}
