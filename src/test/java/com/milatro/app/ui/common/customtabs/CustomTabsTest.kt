/*
 * Checks how an external menu item's link is opened in two cases. In the first, the package
 * manager knows no browser. In the second, a browser offering the custom tabs service is
 * registered in the shadow package manager before navigating again.
 */
package com.milatro.app.ui.common.customtabs

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.net.Uri
import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.navigation.SimpleNavigationItem
import com.milatro.app.util.NavigationUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomTabsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val link = "https://www.hafenfuehrer.example/palma"

    private fun external() = SimpleNavigationItem(NavigationItem.Type.external, link, name = "Hafenführer")

    @Test
    fun anExternalLinkOpensInACustomTabOrElseInAnyBrowser() {
        // No browser with custom tabs: a plain view intent.
        NavigationUtils.navigateToItem(activity, external(), null)
        val plain = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, plain.action)
        assertEquals(link, plain.dataString)
        // With no package set, any app that handles the view intent may take it.
        assertNull(plain.`package`)

        // A browser that offers custom tabs gets the link, with the keep-alive service.
        val browser = "org.example.browser"
        // Registers the browser as a handler of http view intents and, in the same package, as
        // provider of the custom tabs service.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = browser; name = "Main" } })
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent("android.support.customtabs.action.CustomTabsService").setPackage(browser),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = browser; name = "Tabs" } })
        NavigationUtils.navigateToItem(activity, external(), null)
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(browser, tab.`package`)
        assertEquals(link, tab.dataString)
        @Suppress("DEPRECATION")
        assertNotNull(tab.getParcelableExtra<Intent>("android.support.customtabs.extra.KEEP_ALIVE"))
    }
}
