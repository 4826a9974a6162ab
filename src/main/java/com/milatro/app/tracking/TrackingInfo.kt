/*
 * Serializable tracking context of two kinds, each holding a NavigationItem.Type.
 */
package com.milatro.app.tracking

import com.milatro.app.data.navigation.NavigationItem
import java.io.Serializable

sealed class TrackingInfo : Serializable {

    data class Impressions(val originNavType: NavigationItem.Type) : TrackingInfo()

    data class PackageInfoDetail(val overviewNavType: NavigationItem.Type) : TrackingInfo()
}
