/*
 * Declares TimeUtil as an empty singleton object with no members.
 */
package com.milatro.app.util

@Suppress("MemberVisibilityCanBePrivate")
object TimeUtil
