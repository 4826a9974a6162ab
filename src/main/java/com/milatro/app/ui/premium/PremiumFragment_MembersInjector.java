/*
 * Dagger members injector for PremiumFragment. injectMembers takes a MainService from the provider
 * on each call and assigns it through injectService, which sets the only field this injector
 * touches.
 */
package com.milatro.app.ui.premium;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PremiumFragment_MembersInjector implements MembersInjector<PremiumFragment> {
  /**
   * Queried on every injectMembers call; whether the same MainService comes back depends on how
   * the provider is scoped.
   */
  private final Provider<MainService> serviceProvider;

  public PremiumFragment_MembersInjector(Provider<MainService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(PremiumFragment instance) {
    injectService(instance, serviceProvider.get());
  }

  /**
   * Assigns the field directly, so PremiumFragment.mainService must not be private.
   */
  public static void injectService(PremiumFragment instance, MainService service) {
    instance.mainService = service;
  }
}
