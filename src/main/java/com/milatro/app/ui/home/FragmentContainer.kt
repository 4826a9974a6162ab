/*
 * Embeds a fragment host in Compose, because AndroidView runs the factory to create the
 * FragmentContainerView.
 */
package com.milatro.app.ui.home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.eyet.meinschiff.R

@Composable
fun FragmentContainer(
    modifier: Modifier = Modifier
) {
    AndroidView(
        factory = { context ->
            createFragmentContainer(context)
        },
        modifier = modifier
    )
}

private fun createFragmentContainer(context: Context): FragmentContainerView {
    return FragmentContainerView(context).apply {
        // The fixed id lets fragment transactions find this container.
        id = R.id.home_content
    }
}
