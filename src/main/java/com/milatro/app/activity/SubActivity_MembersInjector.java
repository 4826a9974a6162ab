/*
 * Injects the ActivityNavigator into a SubActivity. injectMembers takes a navigator from the
 * provider on each call and hands it to the static setter, which writes the field directly.
 */
package com.milatro.app.activity;

import javax.inject.Provider;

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
  private final Provider<ActivityNavigator> navigatorProvider;

  public SubActivity_MembersInjector(Provider<ActivityNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(SubActivity instance) {
    // The provider is asked again on every call, so each injected activity gets whatever the
    // provider yields at that moment.
    injectNavigator(instance, navigatorProvider.get());
  }

  // Assigns the field directly, so SubActivity.appNavigator must stay accessible from this package.
  public static void injectNavigator(SubActivity instance, ActivityNavigator navigator) {
    instance.appNavigator = navigator;
  }
}
