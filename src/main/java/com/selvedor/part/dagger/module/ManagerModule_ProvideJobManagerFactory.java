/*
 * Supplies JobManager to Dagger by holding one provider per constructor argument. On each get() it
 * resolves all five and passes them in the order ManagerModule.provideJobManager declares:
 * TrackedJobDao, JobCacheDao, Pref, SearchRecordDao, ReadRecordDao. The module method calls new,
 * so every get() produces a distinct JobManager unless the caller caches it.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.Pref;
import com.selvedor.part.app.dao.JobCacheDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.dao.SearchRecordDao;
import com.selvedor.part.app.dao.TrackedJobDao;
import com.selvedor.part.app.manager.JobManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideJobManagerFactory implements Factory<JobManager> {
  private final Provider<TrackedJobDao> trackedJobDaoProvider;

  private final Provider<JobCacheDao> jobCacheDaoProvider;

  private final Provider<Pref> prefProvider;

  private final Provider<SearchRecordDao> searchRecordDaoProvider;

  private final Provider<ReadRecordDao> readRecordDaoProvider;

  public ManagerModule_ProvideJobManagerFactory(Provider<TrackedJobDao> trackedJobDaoProvider,
      Provider<JobCacheDao> jobCacheDaoProvider, Provider<Pref> prefProvider,
      Provider<SearchRecordDao> searchRecordDaoProvider,
      Provider<ReadRecordDao> readRecordDaoProvider) {
    this.trackedJobDaoProvider = trackedJobDaoProvider;
    this.jobCacheDaoProvider = jobCacheDaoProvider;
    this.prefProvider = prefProvider;
    this.searchRecordDaoProvider = searchRecordDaoProvider;
    this.readRecordDaoProvider = readRecordDaoProvider;
  }

  @Override
  public JobManager get() {
    // The argument order must match the module method's parameters; the five types all differ, so
    // a swap fails to compile rather than passing the wrong value.
    return provideJobManager(trackedJobDaoProvider.get(), jobCacheDaoProvider.get(),
        prefProvider.get(), searchRecordDaoProvider.get(), readRecordDaoProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor and forwards them unchanged.
   */
  public static ManagerModule_ProvideJobManagerFactory create(
      Provider<TrackedJobDao> trackedJobDaoProvider, Provider<JobCacheDao> jobCacheDaoProvider,
      Provider<Pref> prefProvider, Provider<SearchRecordDao> searchRecordDaoProvider,
      Provider<ReadRecordDao> readRecordDaoProvider) {
    return new ManagerModule_ProvideJobManagerFactory(trackedJobDaoProvider, jobCacheDaoProvider,
        prefProvider, searchRecordDaoProvider, readRecordDaoProvider);
  }

  /**
   * For callers that already hold the five dependencies; a null return from the module method
   * throws NullPointerException with the message below.
   */
  public static JobManager provideJobManager(TrackedJobDao trackedJobDao, JobCacheDao jobCacheDao,
      Pref pref, SearchRecordDao searchRecordDao, ReadRecordDao readRecordDao) {
    return Preconditions.checkNotNull(ManagerModule.provideJobManager(trackedJobDao, jobCacheDao,
        pref, searchRecordDao, readRecordDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
