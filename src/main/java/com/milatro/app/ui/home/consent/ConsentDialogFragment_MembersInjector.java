/*
 * Fills a ConsentDialogFragment's appSettings, config and crashLogger fields for Dagger.
 * injectMembers asks each of the three providers for an instance and hands it to the matching
 * static method, which writes the field directly. The static methods can also be called on their
 * own with ready values.
 */
package com.milatro.app.ui.home.consent;

import com.milatro.app.config.Config;
import com.milatro.app.logging.CrashLogger;
import com.milatro.app.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ConsentDialogFragment_MembersInjector implements MembersInjector<ConsentDialogFragment> {
  private Provider<AppSettings> settingsProvider;

  private Provider<Config> configProvider;

  private Provider<CrashLogger> crashLoggerProvider;

  public ConsentDialogFragment_MembersInjector(Provider<AppSettings> settingsProvider,
      Provider<Config> configProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.settingsProvider = settingsProvider;
    this.configProvider = configProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  public static MembersInjector<ConsentDialogFragment> create(
      Provider<AppSettings> settingsProvider, Provider<Config> configProvider,
      Provider<CrashLogger> crashLoggerProvider) {
    return new ConsentDialogFragment_MembersInjector(settingsProvider, configProvider, crashLoggerProvider);
  }

  @Override
  public void injectMembers(ConsentDialogFragment instance) {
    // Each call to injectMembers calls get() on every provider again, so whether fragments share
    // an instance depends on how each provider is bound; the order is settings, config, then crash
    // logger.
    injectSettings(instance, settingsProvider.get());
    injectConfig(instance, configProvider.get());
    injectCrashLogger(instance, crashLoggerProvider.get());
  }

  public static void injectSettings(ConsentDialogFragment instance, AppSettings settings) {
    // The assignment needs the field to be visible from this package, so making it private would
    // break this method.
    instance.appSettings = settings;
  }

  public static void injectConfig(ConsentDialogFragment instance, Config config) {
    instance.config = config;
  }

  public static void injectCrashLogger(ConsentDialogFragment instance, CrashLogger crashLogger) {
    instance.crashLogger = crashLogger;
  }
}
