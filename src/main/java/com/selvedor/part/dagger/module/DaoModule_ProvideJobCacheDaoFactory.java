/*
 * Supplies JobCacheDao to Dagger by resolving a PartDatabaseExecutor and a Gson from two providers
 * on each get(). Both are handed to DaoModule.provideJobCacheDao, which constructs a new object
 * per call; this factory keeps no instance of its own.
 */
package com.selvedor.part.dagger.module;

import com.google.gson.Gson;
import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.JobCacheDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideJobCacheDaoFactory implements Factory<JobCacheDao> {
  private final Provider<PartDatabaseExecutor> executorProvider;

  private final Provider<Gson> gsonProvider;

  public DaoModule_ProvideJobCacheDaoFactory(Provider<PartDatabaseExecutor> executorProvider,
      Provider<Gson> gsonProvider) {
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JobCacheDao get() {
    // The executor is resolved before the Gson, matching the parameter order of the module method.
    return provideJobCacheDao(executorProvider.get(), gsonProvider.get());
  }

  public static DaoModule_ProvideJobCacheDaoFactory create(
      Provider<PartDatabaseExecutor> executorProvider, Provider<Gson> gsonProvider) {
    return new DaoModule_ProvideJobCacheDaoFactory(executorProvider, gsonProvider);
  }

  /**
   * For callers that already hold both dependencies; a null return from the module method fails
   * here with a NullPointerException.
   */
  public static JobCacheDao provideJobCacheDao(PartDatabaseExecutor executor, Gson gson) {
    return Preconditions.checkNotNull(DaoModule.provideJobCacheDao(executor, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
