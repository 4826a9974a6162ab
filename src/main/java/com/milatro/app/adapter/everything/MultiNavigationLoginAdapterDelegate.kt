/*
 * Renders login teasers in a teaser list by hosting a Compose LoginTeaser in a view-binding row;
 * both of its click callbacks tag the Compose view with the chosen navigation item and pass that
 * view to one shared click listener.
 */
package com.milatro.app.adapter.everything

import android.view.View
import com.eyet.meinschiff.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.milatro.app.TuiTheme
import com.milatro.app.data.Teaser
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.data.teasertypes.MultiNavigationLoginTeaser
import com.milatro.app.databinding.ModuleComposeItemBinding
import com.milatro.app.ui.login.compose.screen.LoginTeaser

/**
 * Claims only MultiNavigationLoginTeaser items from the Teaser list.
 */
fun multiNavigationLoginAdapterDelegate(navigationClickListener: View.OnClickListener): AdapterDelegate<List<Teaser>> {
  return adapterDelegateViewBinding<MultiNavigationLoginTeaser, Teaser, ModuleComposeItemBinding>(
    { layoutInflater, parent -> ModuleComposeItemBinding.inflate(layoutInflater, parent, false) },
  ) {
    bind {
      binding.compose.apply {
        // Content is set again on every bind, so a recycled row shows the current item.
        setContent {
          TuiTheme {
            // Both callbacks take one path, so the listener can tell them apart only by the tagged
            // item.
            LoginTeaser(
                teaser = item,
                onItemClick = { navigation ->
                  handleNavigationClick(
                      navigationClickListener,
                      navigation,
                  )
                },
                onSecondaryItemClick = { navigation ->
                  handleNavigationClick(
                      navigationClickListener,
                      navigation,
                  )
                },
            )
          }
        }
      }
    }
  }
}

// The listener reads the clicked navigation item from the view's tag.
private fun View.handleNavigationClick(
    listener: View.OnClickListener,
    item: SimpleNavigationItem,
) {
  // The tag is set first, so the listener reads this click's item rather than a stale one.
  setTag(R.id.tag_navitem, item)
  listener.onClick(this)
}
