/*
 * Sets a VirtualTourWebFragment's config field. Each injectMembers call takes one Config from the
 * stored provider and passes it to the static setter, which callers may also use directly.
 */
package com.milatro.app.ui.virtualtour;

import com.milatro.app.config.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class VirtualTourWebFragment_MembersInjector implements MembersInjector<VirtualTourWebFragment> {
  private final Provider<Config> configProvider;

  public VirtualTourWebFragment_MembersInjector(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(VirtualTourWebFragment instance) {
    // A Config is requested from the provider on each call, so sharing depends on the provider's
    // binding.
    injectConfig(instance, configProvider.get());
  }


  public static void injectConfig(VirtualTourWebFragment instance, Config config) {
    instance.config = config;
  }
}
