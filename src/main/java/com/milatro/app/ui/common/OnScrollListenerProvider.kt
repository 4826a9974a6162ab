package com.milatro.app.ui.common

/**
 * Marker interface with no members.
 */
interface OnScrollListenerProvider
