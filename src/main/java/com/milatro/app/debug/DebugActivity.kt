/*
 * Debug screen host that builds its view model through Hilt and renders the Compose debug screen
 * inside the app theme. It hands the screen a callback that relaunches the app from the splash
 * screen.
 */
package com.milatro.app.debug

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.milatro.app.TuiTheme
import com.milatro.app.ui.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DebugActivity : Hilt_DebugActivity() {
    private val viewModel: DebugScreenViewModel by viewModels()

    /**
     * Passed to the debug screen as its restart action. It opens the splash screen in a new task.
     */
    private fun startSplashActivity() {
        val intent = Intent(this, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The intent is copied before launch, so the flags set above travel with the copy.
        startActivity(Intent(intent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TuiTheme {
                DebugScreen(viewModel, ::startSplashActivity)
            }
        }
    }
}
