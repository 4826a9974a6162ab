/*
 * Writes the fragment's two @Inject fields from Dagger providers. injectMembers asks each provider
 * for a value on every call and passes it to the static setters, which assign the public fields
 * directly; either setter can also be called alone to set one field.
 */
package com.milatro.app.ui.cruiseprice;

import com.milatro.app.greendao.DaoSession;
import com.milatro.app.rest.MainService;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CruisePriceFragment_MembersInjector implements MembersInjector<CruisePriceFragment> {
  // Providers are kept rather than values, so each injectMembers call fetches its values at that
  // moment.
  private final Provider<MainService> mainServiceProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public CruisePriceFragment_MembersInjector(Provider<MainService> mainServiceProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.mainServiceProvider = mainServiceProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public void injectMembers(CruisePriceFragment instance) {
    injectMainService(instance, mainServiceProvider.get());
    injectDaoSession(instance, daoSessionProvider.get());
  }

  public static void injectMainService(CruisePriceFragment instance, MainService mainService) {
    instance.mainService = mainService;
  }

  public static void injectDaoSession(CruisePriceFragment instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }
}
