/*
 * Reads a store value whose key is the given key with a prefix added in front.
 */
@file:JvmName("ConfigKt")

package com.milatro.app.config

import de.obvovan.lib.rcm.configstore.ConfigStore

fun ConfigStore.getPrefixedString(prefix: String, key: String, default: String?) =
    getString(prefix + key, default)
