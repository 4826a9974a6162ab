package com.milatro.app.util.validator;

/**
 * The shared validator instances for input fields. The validators are stateless, so one of each
 * serves every field.
 */
public final class InputValidators {

  public static final Validator NAME = new NameValidator();

  public static final Validator NUMBER = new NumberValidator();

  private InputValidators() {
  }
}
