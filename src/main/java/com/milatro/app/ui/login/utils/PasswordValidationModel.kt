/*
 * Pairs a password rule's string resource id with its predicate.
 */
package com.milatro.app.ui.login.utils

import androidx.annotation.StringRes

class PasswordValidationModel(
  @StringRes val stringResId: Int,
  val validationRule: (String) -> Boolean
)
