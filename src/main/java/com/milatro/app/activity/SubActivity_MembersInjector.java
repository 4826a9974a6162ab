package com.milatro.app.activity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubActivity_MembersInjector implements MembersInjector<SubActivity> {
  // Assigns the field directly, so SubActivity.appNavigator must stay accessible from this package.
  public static void injectNavigator(SubActivity instance, ActivityNavigator navigator) {
    instance.appNavigator = navigator;
  }
}
