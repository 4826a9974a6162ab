/*
 * Supplies an OkHttp Cache built from a Context: get() resolves the Context and calls
 * provideCache, which delegates to RestModule and rejects a null result.
 */
package com.milatro.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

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
public final class RestModule_ProvideCacheFactory implements Factory<Cache> {
  private final Provider<Context> contextProvider;

  public RestModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static Cache provideCache(Context context) {
    // The module method called here is provideHttpCache, not provideCache, so renaming either side
    // must keep this call in step.
    return Preconditions.checkNotNullFromProvides(RestModule.INSTANCE.provideHttpCache(context));
  }
}
