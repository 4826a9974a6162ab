/*
 * Produces the ConfigStore from a Context: get() resolves the Context and calls
 * provideConfigStore, which forwards it to AppModule and fails with a NullPointerException if the
 * module returns null.
 */
package com.milatro.app.di;

import android.content.Context;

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
public final class AppModule_ProvideConfigStoreFactory implements Factory<ConfigStore> {
  // Queried once per get(); the resulting Context is passed on and not stored.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideConfigStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigStore get() {
    return provideConfigStore(contextProvider.get());
  }

  public static ConfigStore provideConfigStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConfigStore(context));
  }
}
