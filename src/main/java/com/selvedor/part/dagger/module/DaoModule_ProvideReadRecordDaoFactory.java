/*
 * Supplies ReadRecordDao to Dagger. On each get() it resolves a PartDatabaseExecutor from the
 * stored provider and hands it to DaoModule.provideReadRecordDao, so each call yields a newly
 * built object.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.ReadRecordDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideReadRecordDaoFactory implements Factory<ReadRecordDao> {
  private final Provider<PartDatabaseExecutor> executorProvider;

  public DaoModule_ProvideReadRecordDaoFactory(Provider<PartDatabaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public ReadRecordDao get() {
    return provideReadRecordDao(executorProvider.get());
  }

  /**
   * Only wraps the constructor; each call allocates a separate factory around the same provider.
   */
  public static DaoModule_ProvideReadRecordDaoFactory create(
      Provider<PartDatabaseExecutor> executorProvider) {
    return new DaoModule_ProvideReadRecordDaoFactory(executorProvider);
  }

  /**
   * checkNotNull rejects a null from the module method with the message below.
   */
  public static ReadRecordDao provideReadRecordDao(PartDatabaseExecutor executor) {
    return Preconditions.checkNotNull(DaoModule.provideReadRecordDao(executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
