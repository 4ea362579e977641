/*
 * Builds Bean objects for Dagger from nineteen Provider handles, one for each Bean constructor
 * parameter. The constructor or create stores the providers. Each get call asks every provider for
 * a value in the constructor's parameter order and passes the values to a new Bean, so each call
 * repeats Bean's constructor side effects. newInstance skips the providers and builds a Bean
 * directly from values that are already in hand.
 */
package com.selvedor.part.app;

import android.content.Context;

import com.google.gson.Gson;
import com.selvedor.part.app.daemon.AccountDaemon;
import com.selvedor.part.app.daemon.AnalyticsDaemon;
import com.selvedor.part.app.daemon.ChatDaemon;
import com.selvedor.part.app.daemon.HintDaemon;
import com.selvedor.part.app.daemon.JobDaemon;
import com.selvedor.part.app.daemon.UpdateDaemon;
import com.selvedor.part.app.manager.AccountManager;
import com.selvedor.part.app.manager.DeviceManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.manager.RegionManager;
import com.selvedor.part.app.manager.ZendeskManager;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.retrofit.ApiService;
import com.selvedor.part.retrofit.PartRequestErrorHandler;
import com.selvedor.part.storage.DeviceExternalStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get is what the graph calls when it needs a Bean; get itself
 * keeps no cached instance and builds a fresh one every time.
 */
public final class Bean_Factory implements Factory<Bean> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get runs; the fields
   * never change after construction.
   */
  private final Provider<JobDaemon> jobDaemonProvider;

  private final Provider<AccountDaemon> accountDaemonProvider;

  private final Provider<AnalyticsDaemon> analyticsDaemonProvider;

  private final Provider<UpdateDaemon> updateDaemonProvider;

  private final Provider<HintDaemon> hintDaemonProvider;

  private final Provider<ChatDaemon> chatDaemonProvider;

  private final Provider<PartRequestErrorHandler> errorHandlerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider;

  private final Provider<Pref> prefProvider;

  private final Provider<DeviceExternalStorage> deviceExternalStorageProvider;

  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<JobManager> jobManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  /**
   * Last everywhere, matching Context's place at the end of Bean's constructor.
   */
  private final Provider<Context> contextProvider;

  /**
   * Stores each provider without calling it. None is checked for null here, so a null provider
   * fails only when get reaches it.
   */
  public Bean_Factory(
      Provider<JobDaemon> jobDaemonProvider,
      Provider<AccountDaemon> accountDaemonProvider,
      Provider<AnalyticsDaemon> analyticsDaemonProvider,
      Provider<UpdateDaemon> updateDaemonProvider,
      Provider<HintDaemon> hintDaemonProvider,
      Provider<ChatDaemon> chatDaemonProvider,
      Provider<PartRequestErrorHandler> errorHandlerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<Pref> prefProvider,
      Provider<DeviceExternalStorage> deviceExternalStorageProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<Context> contextProvider) {
    this.jobDaemonProvider = jobDaemonProvider;
    this.accountDaemonProvider = accountDaemonProvider;
    this.analyticsDaemonProvider = analyticsDaemonProvider;
    this.updateDaemonProvider = updateDaemonProvider;
    this.hintDaemonProvider = hintDaemonProvider;
    this.chatDaemonProvider = chatDaemonProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.eventPublishSubjectProvider = eventPublishSubjectProvider;
    this.prefProvider = prefProvider;
    this.deviceExternalStorageProvider = deviceExternalStorageProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.gsonProvider = gsonProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.jobManagerProvider = jobManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Bean get() {
    // Each provider's get runs once per call, in parameter order, before the Bean exists. The Bean
    // constructor then calls setListener on the error handler and jobDaemon.initialize() again for
    // this new Bean. Every parameter type is distinct, so passing the values out of order fails to
    // compile instead of silently crossing them.
    return new Bean(
        jobDaemonProvider.get(),
        accountDaemonProvider.get(),
        analyticsDaemonProvider.get(),
        updateDaemonProvider.get(),
        hintDaemonProvider.get(),
        chatDaemonProvider.get(),
        errorHandlerProvider.get(),
        deviceManagerProvider.get(),
        eventPublishSubjectProvider.get(),
        prefProvider.get(),
        deviceExternalStorageProvider.get(),
        apiConfigurationProvider.get(),
        gsonProvider.get(),
        apiServiceProvider.get(),
        regionManagerProvider.get(),
        jobManagerProvider.get(),
        accountManagerProvider.get(),
        zendeskManagerProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that only wraps the providers in a new factory; it resolves nothing.
   */
  public static Bean_Factory create(
      Provider<JobDaemon> jobDaemonProvider,
      Provider<AccountDaemon> accountDaemonProvider,
      Provider<AnalyticsDaemon> analyticsDaemonProvider,
      Provider<UpdateDaemon> updateDaemonProvider,
      Provider<HintDaemon> hintDaemonProvider,
      Provider<ChatDaemon> chatDaemonProvider,
      Provider<PartRequestErrorHandler> errorHandlerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<Pref> prefProvider,
      Provider<DeviceExternalStorage> deviceExternalStorageProvider,
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<Gson> gsonProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<RegionManager> regionManagerProvider,
      Provider<JobManager> jobManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ZendeskManager> zendeskManagerProvider,
      Provider<Context> contextProvider) {
    // Same argument order as the constructor, which expects jobDaemonProvider first and
    // contextProvider last.
    return new Bean_Factory(
        jobDaemonProvider,
        accountDaemonProvider,
        analyticsDaemonProvider,
        updateDaemonProvider,
        hintDaemonProvider,
        chatDaemonProvider,
        errorHandlerProvider,
        deviceManagerProvider,
        eventPublishSubjectProvider,
        prefProvider,
        deviceExternalStorageProvider,
        apiConfigurationProvider,
        gsonProvider,
        apiServiceProvider,
        regionManagerProvider,
        jobManagerProvider,
        accountManagerProvider,
        zendeskManagerProvider,
        contextProvider);
  }

  /**
   * Builds a Bean straight from ready values without any provider, with the same constructor side
   * effects as get: listener registration and job daemon initialisation.
   */
  public static Bean newInstance(
      JobDaemon jobDaemon,
      AccountDaemon accountDaemon,
      AnalyticsDaemon analyticsDaemon,
      UpdateDaemon updateDaemon,
      HintDaemon hintDaemon,
      ChatDaemon chatDaemon,
      PartRequestErrorHandler errorHandler,
      DeviceManager deviceManager,
      EventPublishSubject<BaseRxEvent> eventPublishSubject,
      Pref pref,
      DeviceExternalStorage deviceExternalStorage,
      ApiConfiguration apiConfiguration,
      Gson gson,
      ApiService apiService,
      RegionManager regionManager,
      JobManager jobManager,
      AccountManager accountManager,
      ZendeskManager zendeskManager,
      Context context) {
    // Arguments follow Bean's constructor order exactly; the @Named qualifier on
    // eventPublishSubject plays no part in a direct call.
    return new Bean(
        jobDaemon,
        accountDaemon,
        analyticsDaemon,
        updateDaemon,
        hintDaemon,
        chatDaemon,
        errorHandler,
        deviceManager,
        eventPublishSubject,
        pref,
        deviceExternalStorage,
        apiConfiguration,
        gson,
        apiService,
        regionManager,
        jobManager,
        accountManager,
        zendeskManager,
        context);
  }
}
