/*
 * Accepts names of two or more characters, so "A" fails and "Al" passes.
 */
package com.milatro.app.util.validator;

final class NameValidator implements Validator {

  @Override
  public boolean isValid(CharSequence value) {

    return value.length() > 1;
  }
}
