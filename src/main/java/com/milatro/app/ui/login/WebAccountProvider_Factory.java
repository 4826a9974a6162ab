/*
 * Dagger factory for WebAccountProvider that needs only a SessionPrefs.
 */
package com.milatro.app.ui.login;

import com.milatro.app.util.session.SessionPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebAccountProvider_Factory implements Factory<WebAccountProvider> {
  private Provider<SessionPrefs> prefsProvider;

  public WebAccountProvider_Factory(Provider<SessionPrefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WebAccountProvider get() {
    // The provider is queried on every get call, so this factory caches nothing and each call
    // builds a new WebAccountProvider; newInstance lets code that already holds a SessionPrefs
    // skip the provider.
    return newInstance(prefsProvider.get());
  }

  public static WebAccountProvider newInstance(SessionPrefs prefs) {
    return new WebAccountProvider(prefs);
  }
}
