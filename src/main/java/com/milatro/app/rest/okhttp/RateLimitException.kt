/*
 * An IOException carrying the rate-limit values of a rejected request.
 */
package com.milatro.app.rest.okhttp

import java.io.IOException

class RateLimitException(
	private val error: RateLimitError,
	message: String = "Rate limit exceeded"
) : IOException(message)
