@file:JvmName("RegionKt")

package com.milatro.app.ui.regions.model

/**
 * Keeps only the regions whose id is one of the active region types.
 */
fun List<Region>.removeUnwantedRegions(): List<Region> {
    val activeRegions = RegionType.getActiveRegionsSorted().toSet()
    // Regions with a null id are dropped; input order is kept.
    return filter { it.id in activeRegions }
}
