/*
 * Replaces each gallery link of every on-board teaser with a copy whose navigation carries fleet
 * impressions tracking, leaving other teasers and links as they are. enrichContent walks a ship's
 * teasers and hands each on-board teaser to enrichLinks.
 */
package com.milatro.app.ui.fleet.model

import com.milatro.app.data.navigation.NavigationItem
import com.milatro.app.data.teasertypes.OnBoardTeaser
import com.milatro.app.tracking.TrackingInfo
import timber.log.Timber

/**
 * Marks gallery links of on-board teasers with fleet impressions tracking.
 * The content and link lists of the given ships are updated in place.
 */
fun List<Ship>.addImpressionsTrackingInfo(): List<Ship> {
    fun enrichLinks(teaser: OnBoardTeaser): OnBoardTeaser {
        val links = teaser.links.map { link ->
            if (link.navigation?.type == NavigationItem.Type.gallery) {
                link.copy(
                    navigation = link.navigation.copy(trackingInfo = TrackingInfo.Impressions(
                        NavigationItem.Type.fleet)))
            } else {
                link
            }
        }
        // The new list is built by map before the clear, so clearing the original loses nothing.
        teaser.links.clear()
        teaser.links.addAll(links)
        return teaser
    }

    fun enrichContent(ship: Ship): Ship {
        val content = ship.content.map { teaser ->
            if (teaser is OnBoardTeaser) {
                enrichLinks(teaser)
            } else {
                teaser
            }
        }
        ship.content.clear()
        ship.content.addAll(content)
        return ship
    }

    // Any exception is logged and the receiver is returned, but ships changed in place before the
    // failure stay changed.
    return try {
        map { ship -> enrichContent(ship) }
    } catch (e: Exception) {
        Timber.e(e)
        this
    }
}
