/*
 * Fills the Bean's service and manager fields from seven Dagger providers. A component builds it
 * once through create, then calls injectMembers on each Bean. Each call asks every provider for an
 * instance, so whether Beans share objects depends on how those providers are scoped.
 */
package com.selvedor.part.app;

import com.selvedor.part.app.manager.ArticleManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.service.AccountService;
import com.selvedor.part.app.service.ArticleService;
import com.selvedor.part.app.service.DeviceService;
import com.selvedor.part.app.service.JobService;
import com.selvedor.part.app.service.RegionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Bean_MembersInjector implements MembersInjector<Bean> {
  private final Provider<RegionService> regionServiceProvider;
  private final Provider<ArticleService> articleServiceProvider;
  private final Provider<DeviceService> deviceServiceProvider;
  private final Provider<AccountService> accountServiceProvider;
  private final Provider<JobService> jobServiceProvider;
  private final Provider<ArticleManager> articleManagerProvider;
  private final Provider<JobManager> jobManagerProvider;

  public Bean_MembersInjector(
      Provider<RegionService> regionServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<JobService> jobServiceProvider,
      Provider<ArticleManager> articleManagerProvider,
      Provider<JobManager> jobManagerProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException in injectMembers.
    assert regionServiceProvider != null;
    this.regionServiceProvider = regionServiceProvider;
    assert articleServiceProvider != null;
    this.articleServiceProvider = articleServiceProvider;
    assert deviceServiceProvider != null;
    this.deviceServiceProvider = deviceServiceProvider;
    assert accountServiceProvider != null;
    this.accountServiceProvider = accountServiceProvider;
    assert jobServiceProvider != null;
    this.jobServiceProvider = jobServiceProvider;
    assert articleManagerProvider != null;
    this.articleManagerProvider = articleManagerProvider;
    assert jobManagerProvider != null;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public void injectMembers(Bean instance) {
    // A null Bean is rejected before any provider is touched, so no provider does work for a
    // failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in order from regionService to jobManager; if a provider throws, the
    // fields before it are already set and the rest keep their old values.
    instance.regionService = regionServiceProvider.get();
    instance.articleService = articleServiceProvider.get();
    instance.deviceService = deviceServiceProvider.get();
    instance.accountService = accountServiceProvider.get();
    instance.jobService = jobServiceProvider.get();
    instance.articleManager = articleManagerProvider.get();
    instance.jobManager = jobManagerProvider.get();
  }

  /**
   * Static factory that only forwards to the constructor, keeping the argument order the
   * constructor expects.
   */
  public static MembersInjector<Bean> create(
      Provider<RegionService> regionServiceProvider,
      Provider<ArticleService> articleServiceProvider,
      Provider<DeviceService> deviceServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<JobService> jobServiceProvider,
      Provider<ArticleManager> articleManagerProvider,
      Provider<JobManager> jobManagerProvider) {  
    return new Bean_MembersInjector(
        regionServiceProvider,
        articleServiceProvider,
        deviceServiceProvider,
        accountServiceProvider,
        jobServiceProvider,
        articleManagerProvider,
        jobManagerProvider);
  }
}
