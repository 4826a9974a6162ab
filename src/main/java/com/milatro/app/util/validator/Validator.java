/*
 * Common contract for the validators: isValid reports whether a character sequence is acceptable.
 */
package com.milatro.app.util.validator;

public interface Validator {

  boolean isValid(CharSequence value);
}
