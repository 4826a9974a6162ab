/*
 * Creates the DaoSession from a Context and ConfigSettings, both taken from providers on each
 * get(). The static provideDaoSession forwards them to AppModule and throws a NullPointerException
 * if no session comes back.
 */
package com.milatro.app.di;

import android.content.Context;

import com.milatro.app.config.ConfigSettings;
import com.milatro.app.greendao.DaoSession;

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
public final class AppModule_ProvideDaoSessionFactory implements Factory<DaoSession> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigSettings> settingsProvider;

  public AppModule_ProvideDaoSessionFactory(Provider<Context> contextProvider,
      Provider<ConfigSettings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DaoSession get() {
    // Arguments are evaluated left to right, so the Context provider is asked before the
    // ConfigSettings provider; neither value is kept after the call.
    return provideDaoSession(contextProvider.get(), settingsProvider.get());
  }

  public static DaoSession provideDaoSession(Context context, ConfigSettings settings) {
    // Static so a caller holding both values can build the session through the same null check
    // without a factory instance.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDaoSession(context, settings));
  }
}
