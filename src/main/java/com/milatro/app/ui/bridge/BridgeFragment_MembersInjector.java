/*
 * Sets the fragment's mainService field from a provider. Each injectMembers call asks the provider
 * for an instance and passes it to the static injectMainService, which writes the field directly,
 * so that field cannot be private.
 */
package com.milatro.app.ui.bridge;

import com.milatro.app.rest.MainService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata({
    
})
@DaggerGenerated
public final class BridgeFragment_MembersInjector implements MembersInjector<BridgeFragment> {
  private final Provider<MainService> mainServiceProvider;

  public BridgeFragment_MembersInjector(Provider<MainService> mainServiceProvider) {
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public void injectMembers(BridgeFragment instance) {
    injectMainService(instance, mainServiceProvider.get());
  }

  public static void injectMainService(BridgeFragment instance, MainService mainService) {
    instance.mainService = mainService;
  }
}
