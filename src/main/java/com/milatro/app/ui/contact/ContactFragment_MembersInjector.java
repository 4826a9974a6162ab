package com.milatro.app.ui.contact;

import com.milatro.app.config.Config;
import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  /**
   * Both methods assign the fields directly, so ContactFragment.config and mainService must stay
   * visible to this package.
   */
  public static void injectConfig(ContactFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectService(ContactFragment instance, MainService service) {
    instance.mainService = service;
  }
}
