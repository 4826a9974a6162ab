/*
 * Derives SessionPrefs from ConfigSettings: get() asks its provider for the settings and passes
 * them to provideSessionPrefs, which delegates to AppModule and rejects a null result.
 */
package com.milatro.app.di;

import com.milatro.app.config.ConfigSettings;
import com.milatro.app.util.session.SessionPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideSessionPrefsFactory implements Factory<SessionPrefs> {
  // The only input; each get() requests ConfigSettings again, so this factory caches nothing.
  private final Provider<ConfigSettings> settingsProvider;

  public AppModule_ProvideSessionPrefsFactory(Provider<ConfigSettings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SessionPrefs get() {
    return provideSessionPrefs(settingsProvider.get());
  }

  public static SessionPrefs provideSessionPrefs(ConfigSettings settings) {
    // A null SessionPrefs from the module raises a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSessionPrefs(settings));
  }
}
