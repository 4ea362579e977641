/*
 * Implements Dagger's Factory for JobManager. get asks both providers for their DAOs on each call,
 * passes them to ManagerModule.provideJobManager and throws NullPointerException if the module
 * returns null.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.dao.AppliedJobDao;
import com.selvedor.part.app.dao.TrackedJobDao;
import com.selvedor.part.app.manager.JobManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerModule_ProvideJobManagerFactory
    implements Factory<JobManager> {
  private final ManagerModule module;
  /**
   * Holds the provider of AppliedJobDao, passed as the first argument to provideJobManager.
   */
  private final Provider<AppliedJobDao> jobDaoProvider;
  private final Provider<TrackedJobDao> trackedJobDaoProvider;

  public ManagerModule_ProvideJobManagerFactory(ManagerModule module, Provider<AppliedJobDao> jobDaoProvider, Provider<TrackedJobDao> trackedJobDaoProvider) {  
    // These asserts are active only with assertions enabled; otherwise a null provider fails
    // later, inside get.
    assert module != null;
    this.module = module;
    assert jobDaoProvider != null;
    this.jobDaoProvider = jobDaoProvider;
    assert trackedJobDaoProvider != null;
    this.trackedJobDaoProvider = trackedJobDaoProvider;
  }

  @Override
  public JobManager get() {  
    // Applied job DAO first, then tracked job DAO, matching provideJobManager's parameter order.
    JobManager provided = module.provideJobManager(jobDaoProvider.get(), trackedJobDaoProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JobManager> create(ManagerModule module, Provider<AppliedJobDao> jobDaoProvider, Provider<TrackedJobDao> trackedJobDaoProvider) {  
    return new ManagerModule_ProvideJobManagerFactory(module, jobDaoProvider, trackedJobDaoProvider);
  }
}
