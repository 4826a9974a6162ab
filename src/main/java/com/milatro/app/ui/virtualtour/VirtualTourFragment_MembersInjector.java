/*
 * Sets a VirtualTourFragment's mainService field. injectMembers takes one MainService from the
 * stored provider per call and passes it to the static setter, which can also be called directly
 * with any service.
 */
package com.milatro.app.ui.virtualtour;

import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VirtualTourFragment_MembersInjector implements MembersInjector<VirtualTourFragment> {
  private final Provider<MainService> serviceProvider;

  public VirtualTourFragment_MembersInjector(Provider<MainService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(VirtualTourFragment instance) {
    // The provider is asked on every injection, so instance sharing depends on how MainService is
    // bound.
    injectService(instance, serviceProvider.get());
  }


  public static void injectService(VirtualTourFragment instance, MainService service) {
    instance.mainService = service;
  }
}
