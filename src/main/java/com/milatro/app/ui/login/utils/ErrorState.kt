/*
 * Marker interface with no members, extended by FormState.Error and LoadingState.Error.
 */
package com.milatro.app.ui.login.utils

interface ErrorState
