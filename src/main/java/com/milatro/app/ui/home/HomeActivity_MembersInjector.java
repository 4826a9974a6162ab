/*
 * Sets HomeActivity's pushWrapper field from a single provider. This happens once per
 * injectMembers call, and the static setter is also available for direct use.
 */
package com.milatro.app.ui.home;

import com.milatro.app.elronex.PushWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<PushWrapper> pushWrapperProvider;

  private HomeActivity_MembersInjector(Provider<PushWrapper> pushWrapperProvider) {
    this.pushWrapperProvider = pushWrapperProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // get() is called on every injection, so each instance receives whatever the provider yields
    // at that moment.
    HomeActivity_MembersInjector.injectPushWrapper(instance, pushWrapperProvider.get());
  }

  public static MembersInjector<HomeActivity> create(
      Provider<PushWrapper> pushWrapperProvider) {
    // The constructor is private, so instances come only from here.
    return new HomeActivity_MembersInjector(pushWrapperProvider);
  }

  public static void injectPushWrapper(HomeActivity instance, PushWrapper pushWrapper) {
    instance.pushWrapper = pushWrapper;
  }
}
