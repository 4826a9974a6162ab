/*
 * Fills an ImpressionsFragment's configSettings and mainService fields. injectMembers gets one
 * instance from each provider, settings first, and passes it to the static method that writes that
 * field directly. Those static methods also accept ready values.
 */
package com.milatro.app.ui.impression;

import com.milatro.app.config.ConfigSettings;
import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ImpressionsFragment_MembersInjector implements MembersInjector<ImpressionsFragment> {
  private Provider<ConfigSettings> settingsProvider;

  private Provider<MainService> serviceProvider;

  public ImpressionsFragment_MembersInjector(Provider<ConfigSettings> settingsProvider,
      Provider<MainService> serviceProvider) {
    this.settingsProvider = settingsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(ImpressionsFragment instance) {
    injectSettings(instance, settingsProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectSettings(ImpressionsFragment instance, ConfigSettings settings) {
    instance.configSettings = settings;
  }

  public static void injectService(ImpressionsFragment instance, MainService service) {
    // These direct writes require mainService and configSettings to stay visible within this
    // package.
    instance.mainService = service;
  }
}
