/*
 * Fills the daoSession and mainService fields of a BoardAccountFragment. injectMembers takes one
 * value from each provider, DaoSession first, and passes it to a static setter that assigns the
 * package-visible field directly. The static setters also let a caller that holds ready values
 * skip the providers.
 */
package com.milatro.app.ui.boardaccount;

import com.milatro.app.greendao.DaoSession;
import com.milatro.app.rest.MainService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BoardAccountFragment_MembersInjector implements MembersInjector<BoardAccountFragment> {
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<MainService> mainServiceProvider;

  public BoardAccountFragment_MembersInjector(Provider<DaoSession> daoSessionProvider, Provider<MainService> mainServiceProvider) {
    this.daoSessionProvider = daoSessionProvider;
    this.mainServiceProvider = mainServiceProvider;
  }

  @Override
  public void injectMembers(BoardAccountFragment instance) {
    // get() is called on each injection, so whether two fragments share a DaoSession depends on
    // how the provider is bound.
    injectDaoSession(instance, daoSessionProvider.get());
    injectMainService(instance, mainServiceProvider.get());
  }

  public static void injectDaoSession(BoardAccountFragment instance, DaoSession daoSession) {
    instance.daoSession = daoSession;
  }

  public static void injectMainService(BoardAccountFragment instance, MainService mainService) {
    instance.mainService = mainService;
  }
}
