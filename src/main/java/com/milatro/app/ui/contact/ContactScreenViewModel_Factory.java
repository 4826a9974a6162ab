/*
 * Dagger factory that builds ContactScreenViewModel with its no-argument constructor; get()
 * delegates to newInstance(), so every call returns a new instance.
 */
package com.milatro.app.ui.contact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactScreenViewModel_Factory implements Factory<ContactScreenViewModel> {
  @Override
  public ContactScreenViewModel get() {
    return newInstance();
  }

  /**
   * Static entry point, so a view model can be built without a factory instance.
   */
  public static ContactScreenViewModel newInstance() {
    return new ContactScreenViewModel();
  }

  private static final class InstanceHolder {
    private static final ContactScreenViewModel_Factory INSTANCE = new ContactScreenViewModel_Factory();
  }
}
