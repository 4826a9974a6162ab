package com.milatro.app.ui.splash;

import com.milatro.app.config.Config;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReleaseNotesDialogFragment_MembersInjector implements MembersInjector<ReleaseNotesDialogFragment> {

  public static void injectPresenter(ReleaseNotesDialogFragment instance, ReleaseNotesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfig(ReleaseNotesDialogFragment instance, Config config) {
    instance.config = config;
  }
}
