/*
 * Holds the rate-limit header values read from a 429 response.
 */
package com.milatro.app.rest.okhttp

data class RateLimitError(
	val limit: Int,
	val remaining: Int,
	val resetTime: Long
)
