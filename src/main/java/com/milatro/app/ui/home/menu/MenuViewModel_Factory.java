/*
 * Builds MenuViewModel instances for Dagger. get() resolves an IMenuProvider from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() returns a new
 * view model.
 */
package com.milatro.app.ui.home.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private Provider<IMenuProvider> providerProvider;

  public MenuViewModel_Factory(Provider<IMenuProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public MenuViewModel get() {
    // The provider is read on each call rather than in create, so its binding is resolved only
    // when a view model is requested.
    return newInstance(providerProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<IMenuProvider> providerProvider) {
    return new MenuViewModel_Factory(providerProvider);
  }

  public static MenuViewModel newInstance(IMenuProvider provider) {
    return new MenuViewModel(provider);
  }
}
