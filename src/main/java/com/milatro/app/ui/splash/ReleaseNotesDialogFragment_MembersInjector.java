/*
 * Fills a ReleaseNotesDialogFragment's presenter and config fields from two providers. Each
 * injectMembers call takes one value from each provider, presenter first, and hands it to a static
 * setter that can also be called directly.
 */
package com.milatro.app.ui.splash;

import com.milatro.app.config.Config;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReleaseNotesDialogFragment_MembersInjector implements MembersInjector<ReleaseNotesDialogFragment> {

  private final Provider<ReleaseNotesPresenter> presenterProvider;

  private final Provider<Config> configProvider;

  public ReleaseNotesDialogFragment_MembersInjector(Provider<ReleaseNotesPresenter> presenterProvider, Provider<Config> configProvider) {
    this.presenterProvider = presenterProvider;
    this.configProvider = configProvider;
  }

  @Override
  public void injectMembers(ReleaseNotesDialogFragment instance) {
    // Each call asks the provider again, so whether fragments share a presenter depends on the
    // provider's binding, not on this class.
    injectPresenter(instance, presenterProvider.get());
    injectConfig(instance, configProvider.get());
  }

  public static void injectPresenter(ReleaseNotesDialogFragment instance, ReleaseNotesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfig(ReleaseNotesDialogFragment instance, Config config) {
    instance.config = config;
  }
}
