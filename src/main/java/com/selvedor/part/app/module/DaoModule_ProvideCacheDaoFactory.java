/*
 * Implements Dagger's Factory for CacheDao. Each get pulls an executor from the provider and
 * passes it to DaoModule.provideCacheDao, which builds a new CacheDao on every call. A null result
 * becomes a NullPointerException.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.CacheDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoModule_ProvideCacheDaoFactory
    implements Factory<CacheDao> {
  private final DaoModule module;
  private final Provider<PartDatabaseExecutor> executorProvider;

  public DaoModule_ProvideCacheDaoFactory(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    // The asserts check nothing unless assertions are enabled at runtime.
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public CacheDao get() {  
    CacheDao provided = module.provideCacheDao(executorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CacheDao> create(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    return new DaoModule_ProvideCacheDaoFactory(module, executorProvider);
  }
}
