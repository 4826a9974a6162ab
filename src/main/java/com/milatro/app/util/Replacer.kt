/*
 * Replaces four $-placeholders in a string with fields of a member and a ship. A null member, null
 * ship or null field puts an empty string in its place.
 */
@file:JvmName("Replacer")

package com.milatro.app.util

import com.milatro.app.greendao.Member
import com.milatro.app.greendao.Ship

fun String.replacePlaceholders(member: Member?, ship: Ship?): String {
    var result = this.replace("\$first_name", member?.firstName ?: "")
    result = result.replace("\$last_name", member?.lastName ?: "")
    result = result.replace("\$process_number", ship?.capacity?.toString() ?: "")
    result = result.replace("\$trip_name", ship?.route ?: "")
    return result
}
