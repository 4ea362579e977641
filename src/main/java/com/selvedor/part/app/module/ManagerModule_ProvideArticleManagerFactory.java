/*
 * Implements Dagger's Factory for ArticleManager. On each get it pulls one DAO from each of three
 * providers and hands them to ManagerModule.provideArticleManager, which constructs a new manager
 * every time. A null result is rejected with a NullPointerException.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.dao.CacheDao;
import com.selvedor.part.app.dao.CollectDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.manager.ArticleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvideArticleManagerFactory
    implements Factory<ArticleManager> {
  private final ManagerModule module;
  private final Provider<CollectDao> collectDaoProvider;
  private final Provider<CacheDao> cacheDaoProvider;
  private final Provider<ReadRecordDao> readRecordDaoProvider;

  public ManagerModule_ProvideArticleManagerFactory(ManagerModule module, Provider<CollectDao> collectDaoProvider, Provider<CacheDao> cacheDaoProvider, Provider<ReadRecordDao> readRecordDaoProvider) {  
    // The asserts only fire when assertions are enabled, so in a normal run a null provider shows
    // up later as a NullPointerException inside get.
    assert module != null;
    this.module = module;
    assert collectDaoProvider != null;
    this.collectDaoProvider = collectDaoProvider;
    assert cacheDaoProvider != null;
    this.cacheDaoProvider = cacheDaoProvider;
    assert readRecordDaoProvider != null;
    this.readRecordDaoProvider = readRecordDaoProvider;
  }

  @Override
  public ArticleManager get() {  
    // The DAOs are fetched in collect, cache, read record order, matching provideArticleManager's
    // parameters; whether each is a new or shared instance depends on the providers passed in.
    ArticleManager provided = module.provideArticleManager(collectDaoProvider.get(), cacheDaoProvider.get(), readRecordDaoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut to the constructor with the same four arguments.
   */
  public static Factory<ArticleManager> create(ManagerModule module, Provider<CollectDao> collectDaoProvider, Provider<CacheDao> cacheDaoProvider, Provider<ReadRecordDao> readRecordDaoProvider) {  
    return new ManagerModule_ProvideArticleManagerFactory(module, collectDaoProvider, cacheDaoProvider, readRecordDaoProvider);
  }
}
