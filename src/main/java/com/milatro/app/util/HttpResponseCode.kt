/*
 * Declares an empty class with no members, state or behavior.
 */
package com.milatro.app.util

class HttpResponseCode
