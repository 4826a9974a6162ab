/*
 * Fills the config and crashLogger fields of an existing PrivacyWebFragment from two Dagger
 * providers. injectMembers asks each provider for one value per call, config first and then the
 * logger. It hands each value to a static setter that assigns the field directly. The setters can
 * also be called alone with values obtained elsewhere.
 */
package com.milatro.app.fragment;

import com.milatro.app.config.Config;
import com.milatro.app.logging.CrashLogger;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrivacyWebFragment_MembersInjector implements MembersInjector<PrivacyWebFragment> {
  private final Provider<Config> configProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public PrivacyWebFragment_MembersInjector(Provider<Config> configProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.configProvider = configProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public void injectMembers(PrivacyWebFragment instance) {
    injectConfig(instance, configProvider.get());
    injectLogger(instance, crashLoggerProvider.get());
  }

  /**
   * Plain field assignment, so the field must be visible to this package. A null value is stored
   * as given.
   */
  public static void injectConfig(PrivacyWebFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectLogger(PrivacyWebFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
