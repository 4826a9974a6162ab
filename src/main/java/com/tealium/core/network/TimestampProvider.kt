package com.tealium.core.network

import com.tealium.core.persistence.getTimestampMilliseconds

/**
 * Default provider of timestamps; returns current time as [Long] value.
 */
internal object TimestampProvider : Function0<Long> {
    /**
     * As a Function0, any () -> Long can stand in for this object.
     */
    override fun invoke(): Long = getTimestampMilliseconds()
}
