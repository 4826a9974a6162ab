/*
 * A navigation holder that also exposes its screen navigation and tracking helper.
 */
package com.milatro.app.fragment

import com.milatro.app.fragment.helper.ScreenNavigationAndTracking

interface NavScreen : NavigationHolder {
    val screenNavigationAndTracking: ScreenNavigationAndTracking
}
