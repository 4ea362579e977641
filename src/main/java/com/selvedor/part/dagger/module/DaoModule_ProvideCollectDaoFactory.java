/*
 * Supplies CollectDao to Dagger. Each get() asks the stored provider for a PartDatabaseExecutor
 * and passes it through DaoModule.provideCollectDao, which builds a new object on every call.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.CollectDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideCollectDaoFactory implements Factory<CollectDao> {
  private final Provider<PartDatabaseExecutor> executorProvider;

  public DaoModule_ProvideCollectDaoFactory(Provider<PartDatabaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public CollectDao get() {
    return provideCollectDao(executorProvider.get());
  }

  /**
   * Static entry point that returns a new factory on every call, each holding the given provider
   * reference.
   */
  public static DaoModule_ProvideCollectDaoFactory create(
      Provider<PartDatabaseExecutor> executorProvider) {
    return new DaoModule_ProvideCollectDaoFactory(executorProvider);
  }

  /**
   * A null result from the module method is turned into a NullPointerException instead of being
   * returned.
   */
  public static CollectDao provideCollectDao(PartDatabaseExecutor executor) {
    return Preconditions.checkNotNull(DaoModule.provideCollectDao(executor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
