/*
 * Accepts text that Long.parseLong reads, such as "-42"; "4.2", empty text and values outside the
 * long range fail.
 */
package com.milatro.app.util.validator;

final class NumberValidator implements Validator {

  @Override
  public boolean isValid(CharSequence value) {

    try {
      Long.parseLong(value.toString());
      return true;
    } catch (NumberFormatException e) {
      return false;
    }
  }
}
