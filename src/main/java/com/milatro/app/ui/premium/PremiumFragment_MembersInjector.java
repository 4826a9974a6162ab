package com.milatro.app.ui.premium;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  /**
   * Assigns the field directly, so PremiumFragment.mainService must not be private.
   */
  public static void injectService(PremiumFragment instance, MainService service) {
    instance.mainService = service;
  }
}
