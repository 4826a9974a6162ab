/*
 * Builds SplashScreenViewModel instances from four providers. get reads one value from each in the
 * order settings, context, integer, push wrapper, and create passes them to the constructor in
 * that same order.
 */
package com.milatro.app.ui.splash;

import android.content.Context;

import com.milatro.app.elronex.PushWrapper;
import com.milatro.app.settings.AppSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashScreenViewModel_Factory implements Factory<SplashScreenViewModel> {

  private Provider<AppSettings> settingsProvider;

  private Provider<Context> contextProvider;

  /**
   * Supplies a boxed Integer that get unboxes into create's int parameter, so a null from this
   * provider throws NullPointerException.
   */
  private Provider<Integer> intProvider;

  private Provider<PushWrapper> wrapperProvider;

  public SplashScreenViewModel_Factory(Provider<AppSettings> settingsProvider,
      Provider<Context> contextProvider, Provider<Integer> intProvider,
      Provider<PushWrapper> wrapperProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.intProvider = intProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public SplashScreenViewModel get() {
    // A fresh value is requested from every provider on each get, and a new ViewModel is returned
    // each time.
    return create(settingsProvider.get(), contextProvider.get(), intProvider.get(), wrapperProvider.get());
  }

  /**
   * Here next receives the Context and anotherNext the integer, matching the order of the provider
   * reads in get.
   */
  public static SplashScreenViewModel create(AppSettings settings, Context next, int anotherNext,
      PushWrapper wrapper) {
    return new SplashScreenViewModel(settings, next, anotherNext, wrapper);
  }
}
