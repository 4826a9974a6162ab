/*
 * Accepts a value only when the whole of it matches Android's EMAIL_ADDRESS pattern.
 */
package com.milatro.app.util.validator;

import android.util.Patterns;

final class EmailValidator implements Validator {

  @Override
  public boolean isValid(CharSequence value) {

    return Patterns.EMAIL_ADDRESS.matcher(value).matches();
  }
}
