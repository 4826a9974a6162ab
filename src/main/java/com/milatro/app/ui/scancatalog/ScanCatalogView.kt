package com.milatro.app.ui.scancatalog

import com.milatro.app.mvp.base.BaseView
import scanner.vuforia.core.model.TrackablesData

interface ScanCatalogView : BaseView {

    /**
     * [xmlPath] is the downloaded target XML the scanner loads, [trackables] its description.
     */
    fun showTrackables(xmlPath: String, trackables: TrackablesData)
}
