/*
 * Dagger factory that builds a LocalRepository on the session its provider returns; each get()
 * constructs a new repository, and newInstance does the same from a session already in hand.
 */
package com.milatro.app.repository;

import com.milatro.app.greendao.DaoSession;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LocalRepository_Factory implements Factory<LocalRepository> {
  private Provider<DaoSession> daoSessionProvider;

  public LocalRepository_Factory(Provider<DaoSession> daoSessionProvider) {
    this.daoSessionProvider = daoSessionProvider;
  }

  public static LocalRepository newInstance(DaoSession daoSession) {
    return new LocalRepository(daoSession);
  }

  @Override
  public LocalRepository get() {
    return newInstance(daoSessionProvider.get());
  }
}
