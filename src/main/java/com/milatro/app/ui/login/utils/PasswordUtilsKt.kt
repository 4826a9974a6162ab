/*
 * Registration password checks. Each of the five rules pairs a string resource with a predicate on
 * the password.
 */
package com.milatro.app.ui.login.utils

import com.eyet.meinschiff.R

/**
 * The regexes are declared below but are read only when a rule runs. For example, "Abcdef1!"
 * passes all five rules.
 */
internal val validationRules = listOf(
  PasswordValidationModel(
    R.string.register_minimum_characters
  ) { it.length >= 8 },
  PasswordValidationModel(
    R.string.register_contains_big_letter,
  ) { it.contains(uppercaseRegex) },
  PasswordValidationModel(
    R.string.register_contains_small_letter,
  ) { it.contains(lowercaseRegex) },
  PasswordValidationModel(
    R.string.register_contains_special_character,
  ) { it.contains(specialCharRegex) },
  PasswordValidationModel(
    R.string.register_contains_number,
  ) { it.contains(digitRegex) },
)

private val lowercaseRegex = Regex("[a-z]")

private val uppercaseRegex = Regex("[A-Z]")

private val digitRegex = Regex("[0-9]")

/**
 * Any character that is not an ASCII letter, digit or space counts as special, including accented
 * letters and punctuation.
 */
private val specialCharRegex = Regex("[^a-zA-Z 0-9]")
