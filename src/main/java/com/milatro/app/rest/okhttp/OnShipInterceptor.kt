package com.milatro.app.rest.okhttp

import com.milatro.app.settings.AppSettings
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class OnShipInterceptor(private val appSettings: AppSettings) : Interceptor {

	override fun intercept(chain: Interceptor.Chain): Response =
		if (!appSettings.isDebugOnShipEnabled) {
			// With the on-ship debug mode off the request goes out with its URL untouched.
			chain.proceed(chain.request())
		} else {
			// A null or empty overwrite falls back to the config's on-ship API URL.
			val language = appSettings.onShipURLOverwrite?.takeIf { it.isNotEmpty() }
				?: appSettings.baseUrlConfig.apiUrl

			val originalUrl = chain.request().url.toString()
			// Every occurrence of the placeholder is replaced, not just the first.
			val updatedUrl = originalUrl.replace(appSettings.baseUrlConfig.baseUrl, language)
			if (originalUrl != updatedUrl) {
				Timber.d("Updated $originalUrl with $updatedUrl")
			}

			chain.proceed(chain.request().newBuilder().url(updatedUrl).build())
		}

}
