/*
 * Serializable id-and-name pair, so member lists can travel through a Bundle.
 */
package com.milatro.app.fragment.dialog.member

import java.io.Serializable

data class MemberItem(val memberId: Long, val name: String) : Serializable
