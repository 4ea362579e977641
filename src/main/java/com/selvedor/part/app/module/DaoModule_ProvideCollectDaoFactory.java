/*
 * Implements Dagger's Factory for CollectDao. Each get fetches an executor from the provider,
 * builds the DAO through DaoModule.provideCollectDao and throws NullPointerException if the module
 * returns null.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.CollectDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoModule_ProvideCollectDaoFactory
    implements Factory<CollectDao> {
  private final DaoModule module;
  private final Provider<PartDatabaseExecutor> executorProvider;

  public DaoModule_ProvideCollectDaoFactory(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    // The asserts guard against null arguments only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public CollectDao get() {  
    CollectDao provided = module.provideCollectDao(executorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CollectDao> create(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    return new DaoModule_ProvideCollectDaoFactory(module, executorProvider);
  }
}
