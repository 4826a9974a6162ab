/*
 * Stamps each outgoing request with an x-api-key header carrying the account provider's token,
 * which is fetched again on every call.
 */
package com.milatro.app.rest.okhttp

import com.milatro.app.ui.login.AccountProvider
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class AuthYTInterceptor(private val accountProvider: Provider<AccountProvider>) : Interceptor {

	companion object {}

	override fun intercept(chain: Interceptor.Chain): Response {
		return chain.proceed(
			chain.request().newBuilder()
				.header("x-api-key", accountProvider.get().getToken())
				.build()
		)
	}

}
