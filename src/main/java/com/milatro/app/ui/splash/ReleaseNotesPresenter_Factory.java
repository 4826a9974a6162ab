/*
 * Builds ReleaseNotesPresenter instances: get pulls a Config from the stored provider and passes
 * it to create, which calls the constructor directly.
 */
package com.milatro.app.ui.splash;

import com.milatro.app.config.Config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReleaseNotesPresenter_Factory implements Factory<ReleaseNotesPresenter> {

  private Provider<Config> configProvider;

  public ReleaseNotesPresenter_Factory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ReleaseNotesPresenter get() {
    // No instance is cached here, so every get constructs a new presenter.
    return create(configProvider.get());
  }

  public static ReleaseNotesPresenter create(Config config) {
    return new ReleaseNotesPresenter(config);
  }
}
