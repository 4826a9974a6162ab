/*
 * Dagger factory that builds a SentryCrashLogger from a context and the config settings. Every
 * get() asks both providers again and constructs a new logger; this class keeps no instance.
 */
package com.milatro.app.logging;

import android.content.Context;

import com.milatro.app.config.ConfigSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class SentryCrashLogger_Factory implements Factory<SentryCrashLogger> {
  private Provider<Context> contextProvider;

  private Provider<ConfigSettings> settingsProvider;

  public SentryCrashLogger_Factory(Provider<Context> contextProvider,
      Provider<ConfigSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static SentryCrashLogger_Factory create(Provider<Context> contextProvider,
      Provider<ConfigSettings> settingsProvider) {
    return new SentryCrashLogger_Factory(contextProvider, settingsProvider);
  }

  /**
   * Direct construction without providers, for callers that already hold both values.
   */
  public static SentryCrashLogger newInstance(Context context, ConfigSettings settings) {
    return new SentryCrashLogger(context, settings);
  }

  @Override
  public SentryCrashLogger get() {
    return newInstance(contextProvider.get(), settingsProvider.get());
  }
}
