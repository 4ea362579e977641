/*
 * Supplies TrackedJobDao to Dagger. Each get() resolves a PartDatabaseExecutor and a Gson from two
 * stored providers and passes them to DaoModule.provideTrackedJobDao, which constructs a fresh
 * object; this class holds no instance between calls.
 */
package com.selvedor.part.dagger.module;

import com.google.gson.Gson;
import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.TrackedJobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideTrackedJobDaoFactory implements Factory<TrackedJobDao> {
  private final Provider<PartDatabaseExecutor> executorProvider;

  private final Provider<Gson> gsonProvider;

  public DaoModule_ProvideTrackedJobDaoFactory(Provider<PartDatabaseExecutor> executorProvider,
      Provider<Gson> gsonProvider) {
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackedJobDao get() {
    // Both dependencies are fetched anew on each call, so their reuse depends solely on how their
    // providers are scoped.
    return provideTrackedJobDao(executorProvider.get(), gsonProvider.get());
  }

  public static DaoModule_ProvideTrackedJobDaoFactory create(
      Provider<PartDatabaseExecutor> executorProvider, Provider<Gson> gsonProvider) {
    return new DaoModule_ProvideTrackedJobDaoFactory(executorProvider, gsonProvider);
  }

  /**
   * A static path for callers with the arguments in hand; a null from the module method throws
   * NullPointerException with the message below.
   */
  public static TrackedJobDao provideTrackedJobDao(PartDatabaseExecutor executor, Gson gson) {
    return Preconditions.checkNotNull(DaoModule.provideTrackedJobDao(executor, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
