/*
 * Converts an HTTP 429 reply into a thrown RateLimitException built from its rate-limit headers;
 * other responses pass through untouched.
 */
package com.milatro.app.rest.okhttp

import okhttp3.Interceptor
import okhttp3.Response

class RateLimitInterceptor : Interceptor {

	companion object {}
	
	override fun intercept(chain: Interceptor.Chain): Response {
		val response = chain.proceed(chain.request())
		
		// Check for rate limit exceeded (HTTP 429)
		if (response.code == 429) {
			val limit = response.header("X-Ratelimit-Limit")?.toIntOrNull() ?: 0
			val remaining = response.header("X-Ratelimit-Remaining")?.toIntOrNull() ?: 0
			val resetTime = response.header("X-Ratelimit-Reset")?.toLongOrNull() ?: 0L
			val error = RateLimitError(limit, remaining, resetTime)
			// Closed before throwing because no caller receives this response to release it.
			response.close()
			throw RateLimitException(error = error)
		}
		
		return response
	}
	
}
