/*
 * Supplies SearchRecordDao to Dagger. Each get() resolves the PartDatabaseExecutor provider and
 * passes the result to DaoModule.provideSearchRecordDao, which returns a new object every time.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.SearchRecordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideSearchRecordDaoFactory implements Factory<SearchRecordDao> {
  private final Provider<PartDatabaseExecutor> executorProvider;

  public DaoModule_ProvideSearchRecordDaoFactory(Provider<PartDatabaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public SearchRecordDao get() {
    // The provider is consulted on every call, not once at construction, so a scoped executor
    // provider keeps all DAOs on one executor.
    return provideSearchRecordDao(executorProvider.get());
  }

  public static DaoModule_ProvideSearchRecordDaoFactory create(
      Provider<PartDatabaseExecutor> executorProvider) {
    return new DaoModule_ProvideSearchRecordDaoFactory(executorProvider);
  }

  /**
   * Any null from the module method surfaces as a NullPointerException at this point.
   */
  public static SearchRecordDao provideSearchRecordDao(PartDatabaseExecutor executor) {
    return Preconditions.checkNotNull(DaoModule.provideSearchRecordDao(executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
