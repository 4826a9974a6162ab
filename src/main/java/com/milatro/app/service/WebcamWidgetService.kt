/*
 * Connects the webcam collection widget to its data: Hilt injects the fields, and every
 * onGetViewFactory call returns the same injected factory, whatever the intent.
 */
package com.milatro.app.service

import android.content.Intent
import android.widget.RemoteViewsService
import com.milatro.app.rest.MainService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebcamWidgetService : Hilt_WebcamWidgetService() {

    @Inject
    lateinit var mainService: MainService

    @Inject
    lateinit var webcamRemoteViewsFactory: WebcamRemoteViewsFactory

    override fun onGetViewFactory(intent: Intent): RemoteViewsService.RemoteViewsFactory = webcamRemoteViewsFactory
}
