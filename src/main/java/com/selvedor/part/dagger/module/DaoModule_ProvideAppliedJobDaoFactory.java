/*
 * Supplies AppliedJobDao to Dagger. Each get() resolves an executor and a Gson from the stored
 * providers and passes them to DaoModule.provideAppliedJobDao. That method calls new, so every
 * get() returns a fresh object and nothing in this class caches it.
 */
package com.selvedor.part.dagger.module;

import com.google.gson.Gson;
import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.AppliedJobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideAppliedJobDaoFactory implements Factory<AppliedJobDao> {
  private final Provider<PartDatabaseExecutor> executorProvider;

  private final Provider<Gson> gsonProvider;

  public DaoModule_ProvideAppliedJobDaoFactory(
      Provider<PartDatabaseExecutor> executorProvider, Provider<Gson> gsonProvider) {
    this.executorProvider = executorProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AppliedJobDao get() {
    // Both providers are resolved at call time, so their own scoping decides whether the same
    // executor and Gson are reused across calls.
    return provideAppliedJobDao(executorProvider.get(), gsonProvider.get());
  }

  public static DaoModule_ProvideAppliedJobDaoFactory create(
      Provider<PartDatabaseExecutor> executorProvider, Provider<Gson> gsonProvider) {
    return new DaoModule_ProvideAppliedJobDaoFactory(executorProvider, gsonProvider);
  }

  /**
   * Lets callers that already hold the arguments skip the providers; if the module method returns
   * null, checkNotNull throws NullPointerException with the message below.
   */
  public static AppliedJobDao provideAppliedJobDao(PartDatabaseExecutor executor, Gson gson) {
    return Preconditions.checkNotNull(DaoModule.provideAppliedJobDao(executor, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
