/*
 * Turns a ConfigStore into the Config object: get() takes the store from its provider and passes
 * it to provideConfig, which delegates to AppModule and throws if the module returns null.
 */
package com.milatro.app.di;

import com.milatro.app.config.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import de.obvovan.lib.rcm.configstore.ConfigStore;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideConfigFactory implements Factory<Config> {
  private final Provider<ConfigStore> configStoreProvider;

  public AppModule_ProvideConfigFactory(Provider<ConfigStore> configStoreProvider) {
    this.configStoreProvider = configStoreProvider;
  }

  @Override
  public Config get() {
    return provideConfig(configStoreProvider.get());
  }

  // Static, so code that already holds a ConfigStore can get a Config through the same null check
  // without creating a factory.
  public static Config provideConfig(ConfigStore configStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfig(configStore));
  }
}
