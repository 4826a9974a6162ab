/*
 * Teaser holding a header title and header text, both non-null strings.
 */
package com.milatro.app.data.teasertypes

import com.milatro.app.data.Teaser

class ItineraryHeaderTeaser(val headerTitle: String, val headerText: String) : Teaser()
