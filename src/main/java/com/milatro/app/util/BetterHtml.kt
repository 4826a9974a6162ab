/*
 * Declares a singleton object with no members or state.
 */
package com.milatro.app.util

object BetterHtml
