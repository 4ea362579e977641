/*
 * Dagger Factory for JobDaemon. It keeps one Provider per constructor dependency. On each get() it
 * pulls a value from every provider and hands them to the constructor through newInstance. The
 * argument order in get() and newInstance must match the JobDaemon constructor, because Java binds
 * arguments by position.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;

import com.google.gson.Gson;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.manager.AccountManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.manager.RegionManager;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.retrofit.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDaemon_Factory implements Factory<JobDaemon> {
  private final Provider<Context> contextProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Pref> prefProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<Gson> objectMapperProvider;

  private final Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public JobDaemon_Factory(Provider<Context> contextProvider,
      Provider<JobManager> jobManagerProvider, Provider<ApiService> apiServiceProvider,
      Provider<Pref> prefProvider, Provider<RegionManager> regionManagerProvider,
      Provider<Gson> objectMapperProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefProvider = prefProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.eventPublishSubjectProvider = eventPublishSubjectProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public JobDaemon get() {
    // Calls get() on every provider each time. Whether a dependency is shared or fresh therefore
    // depends on how each provider is bound, not on this factory.
    return newInstance(contextProvider.get(), jobManagerProvider.get(), apiServiceProvider.get(), prefProvider.get(), regionManagerProvider.get(), objectMapperProvider.get(), eventPublishSubjectProvider.get(), accountManagerProvider.get());
  }

  /**
   * Only wraps the providers. No dependency is resolved until get() is called.
   */
  public static JobDaemon_Factory create(Provider<Context> contextProvider,
      Provider<JobManager> jobManagerProvider, Provider<ApiService> apiServiceProvider,
      Provider<Pref> prefProvider, Provider<RegionManager> regionManagerProvider,
      Provider<Gson> objectMapperProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new JobDaemon_Factory(contextProvider, jobManagerProvider, apiServiceProvider, prefProvider, regionManagerProvider, objectMapperProvider, eventPublishSubjectProvider, accountManagerProvider);
  }

  /**
   * Builds a JobDaemon from values already resolved, without touching the providers. get()
   * delegates here.
   */
  public static JobDaemon newInstance(Context context, JobManager jobManager,
      ApiService apiService, Pref pref, RegionManager regionManager, Gson objectMapper,
      EventPublishSubject<BaseRxEvent> eventPublishSubject, AccountManager accountManager) {
    return new JobDaemon(context, jobManager, apiService, pref, regionManager, objectMapper, eventPublishSubject, accountManager);
  }
}
