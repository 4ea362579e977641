/*
 * Implements Dagger's Factory for ReadRecordDao. get fetches a PartDatabaseExecutor from the
 * provider on every call, passes it to DaoModule.provideReadRecordDao and turns a null result into
 * a NullPointerException.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.ReadRecordDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DaoModule_ProvideReadRecordDaoFactory
    implements Factory<ReadRecordDao> {
  private final DaoModule module;
  private final Provider<PartDatabaseExecutor> executorProvider;

  public DaoModule_ProvideReadRecordDaoFactory(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    // With assertions disabled at runtime these checks are skipped and null arguments are kept.
    assert module != null;
    this.module = module;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public ReadRecordDao get() {  
    ReadRecordDao provided = module.provideReadRecordDao(executorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ReadRecordDao> create(DaoModule module, Provider<PartDatabaseExecutor> executorProvider) {  
    return new DaoModule_ProvideReadRecordDaoFactory(module, executorProvider);
  }
}
