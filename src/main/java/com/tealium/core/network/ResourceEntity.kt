package com.tealium.core.network

/**
 * Response data, etag and status of a resource request.
 */
internal data class ResourceEntity(
    val response: String? = null,
    val etag: String? = null,
    val status: ResponseStatus? = null)
