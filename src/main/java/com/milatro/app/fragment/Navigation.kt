package com.milatro.app.fragment

import com.milatro.app.fragment.helper.ScreenNavigationAndTracking

/**
 * Interface combining screen navigation and tracking with the navigation holder
 */
interface Navigation : ScreenNavigationAndTracking, NavigationHolder
