/*
 * Sets the config and mainService fields of a ContactFragment from two providers: injectMembers
 * asks each provider for a value on every call, and the static setters let callers assign a value
 * directly.
 */
package com.milatro.app.ui.contact;

import com.milatro.app.config.Config;
import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<Config> configProvider;
  private final Provider<MainService> serviceProvider;

  public ContactFragment_MembersInjector(Provider<Config> configProvider, Provider<MainService> serviceProvider) {
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Assigns config first and mainService second; if a provider throws, the fields after it stay
   * unset.
   */
  @Override
  public void injectMembers(ContactFragment instance) {
    injectConfig(instance, configProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectConfig(ContactFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectService(ContactFragment instance, MainService service) {
    instance.mainService = service;
  }
}
