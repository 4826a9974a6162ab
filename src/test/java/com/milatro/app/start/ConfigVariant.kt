package com.milatro.app.start

import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File

/** Serves the backend's config, changed by [change], to every request; gives its URL. */
fun configWith(change: (String) -> String): String {
    val body = change(File("stubs/backend/data/api/nativeapp/config/android_7.6.json").readText())
    val server = MockWebServer()
    server.dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().setBody(body)
    }
    return server.url("/config").toString()
}
