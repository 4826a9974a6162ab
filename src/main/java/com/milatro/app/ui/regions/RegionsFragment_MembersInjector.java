/*
 * Dagger members injector for RegionsFragment. injectMembers takes a MainService from the provider
 * on each call and assigns it through injectMainService, which sets the only field this injector
 * touches.
 */
package com.milatro.app.ui.regions;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RegionsFragment_MembersInjector implements MembersInjector<RegionsFragment> {
  private final Provider<MainService> mainServiceProvider;

  public RegionsFragment_MembersInjector(Provider<MainService> mainServiceProvider) {
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public void injectMembers(RegionsFragment instance) {
    injectMainService(instance, mainServiceProvider.get());
  }

  public static void injectMainService(RegionsFragment instance, MainService mainService) {
    // Assigns the field directly, so RegionsFragment.mainService must not be private.
    instance.mainService = mainService;
  }
}
