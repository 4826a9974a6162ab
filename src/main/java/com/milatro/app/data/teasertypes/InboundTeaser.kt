/*
 * Marker Teaser subtype with no fields; only its class distinguishes it.
 */
package com.milatro.app.data.teasertypes

import com.milatro.app.data.Teaser

class InboundTeaser() : Teaser()
