/*
 * Implements Dagger's Factory for TrackedJobDao. get obtains an executor from the provider on each
 * call, lets DaoModule.provideTrackedJobDao build the DAO and throws NullPointerException rather
 * than returning null.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.TrackedJobDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoModule_ProvideTrackedJobDaoFactory
    implements Factory<TrackedJobDao> {
  private final DaoModule module;
  private final Provider<PartDatabaseExecutor> executorProvider;

  public DaoModule_ProvideTrackedJobDaoFactory(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    // These asserts take effect only when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public TrackedJobDao get() {  
    TrackedJobDao provided = module.provideTrackedJobDao(executorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TrackedJobDao> create(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    return new DaoModule_ProvideTrackedJobDaoFactory(module, executorProvider);
  }
}
