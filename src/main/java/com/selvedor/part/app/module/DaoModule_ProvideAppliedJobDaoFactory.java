/*
 * Implements Dagger's Factory for AppliedJobDao. get asks the executor provider for an executor on
 * each call, hands it to DaoModule.provideAppliedJobDao and refuses a null result with a
 * NullPointerException.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.AppliedJobDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoModule_ProvideAppliedJobDaoFactory
    implements Factory<AppliedJobDao> {
  private final DaoModule module;
  private final Provider<PartDatabaseExecutor> executorProvider;

  public DaoModule_ProvideAppliedJobDaoFactory(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public AppliedJobDao get() {  
    AppliedJobDao provided = module.provideAppliedJobDao(executorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut that builds the factory from the same module and provider.
   */
  public static Factory<AppliedJobDao> create(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    return new DaoModule_ProvideAppliedJobDaoFactory(module, executorProvider);
  }
}
