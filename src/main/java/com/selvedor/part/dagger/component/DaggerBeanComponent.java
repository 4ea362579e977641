/*
 * Implements BeanComponent by wiring a Dagger Provider for every binding the Bean needs. The
 * builder collects and checks module instances, and the constructor passes them to initialize.
 * initialize creates one Provider per binding in dependency order without constructing any object;
 * objects are made only when bean calls get. Most providers are wrapped in DoubleCheck, so each
 * binding is built once per component and shared by every consumer, while the Context and
 * installation-id providers call their module on each request. The Bean is then assembled from
 * these shared instances plus a Context taken straight from the application module.
 */
package com.selvedor.part.dagger.component;

import android.content.Context;

import com.google.gson.Gson;
import com.selvedor.part.app.ApiConfiguration;
import com.selvedor.part.app.Bean;
import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.chat.ChatClient;
import com.selvedor.part.app.daemon.AccountDaemon;
import com.selvedor.part.app.daemon.AccountDaemon_Factory;
import com.selvedor.part.app.daemon.AnalyticsDaemon;
import com.selvedor.part.app.daemon.AnalyticsDaemon_Factory;
import com.selvedor.part.app.daemon.ChatDaemon;
import com.selvedor.part.app.daemon.ChatDaemon_Factory;
import com.selvedor.part.app.daemon.HintDaemon;
import com.selvedor.part.app.daemon.HintDaemon_Factory;
import com.selvedor.part.app.daemon.JobDaemon;
import com.selvedor.part.app.daemon.JobDaemon_Factory;
import com.selvedor.part.app.daemon.UpdateDaemon;
import com.selvedor.part.app.daemon.UpdateDaemon_Factory;
import com.selvedor.part.app.dao.JobCacheDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.dao.SearchRecordDao;
import com.selvedor.part.app.dao.TrackedJobDao;
import com.selvedor.part.app.manager.AccountManager;
import com.selvedor.part.app.manager.DeviceManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.manager.NotificationManager;
import com.selvedor.part.app.manager.RegionManager;
import com.selvedor.part.app.manager.ZendeskManager;
import com.selvedor.part.app.ssl.TrustedCertificateProvider;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.dagger.module.DaoModule;
import com.selvedor.part.dagger.module.DaoModule_ProvideJobCacheDaoFactory;
import com.selvedor.part.dagger.module.DaoModule_ProvideReadRecordDaoFactory;
import com.selvedor.part.dagger.module.DaoModule_ProvideSearchRecordDaoFactory;
import com.selvedor.part.dagger.module.DaoModule_ProvideTrackedJobDaoFactory;
import com.selvedor.part.dagger.module.DatabaseExecutorModule;
import com.selvedor.part.dagger.module.DatabaseExecutorModule_ProvidePartDatabaseExecutorFactory;
import com.selvedor.part.dagger.module.ManagerModule;
import com.selvedor.part.dagger.module.ManagerModule_ProvideAccountManagerFactory;
import com.selvedor.part.dagger.module.ManagerModule_ProvideDeviceExternalStorageFactory;
import com.selvedor.part.dagger.module.ManagerModule_ProvideDeviceManagerFactory;
import com.selvedor.part.dagger.module.ManagerModule_ProvideJobManagerFactory;
import com.selvedor.part.dagger.module.ManagerModule_ProvideNotificationManagerFactory;
import com.selvedor.part.dagger.module.ManagerModule_ProvideRegionManagerFactory;
import com.selvedor.part.dagger.module.ManagerModule_ProvideZendeskManagerFactory;
import com.selvedor.part.dagger.module.NetworkModule;
import com.selvedor.part.dagger.module.NetworkModule_ProvideApiConfigurationFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideApiServiceFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideChatClientFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideErrorHandlerFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideGsonConverterFactoryFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideGsonFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideOkClientFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideOkHttpCacheFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideRequestInterceptorFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideRetrofitFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideRxJavaCallAdapterFactoryFactory;
import com.selvedor.part.dagger.module.NetworkModule_ProvideTrustedCertificateProviderFactory;
import com.selvedor.part.dagger.module.PartApplicationModule;
import com.selvedor.part.dagger.module.PartApplicationModule_ProvideContextFactory;
import com.selvedor.part.dagger.module.PartApplicationModule_ProvideInstallationIdFactory;
import com.selvedor.part.dagger.module.PartApplicationModule_ProvidePrefFactory;
import com.selvedor.part.dagger.module.PartApplicationModule_ProvideSubjectFactory;
import com.selvedor.part.dagger.module.PartApplicationModule_ProvideUserStateSubjectFactory;
import com.selvedor.part.retrofit.ApiService;
import com.selvedor.part.retrofit.PartRequestErrorHandler;
import com.selvedor.part.retrofit.PartRequestInterceptor;
import com.selvedor.part.storage.DeviceExternalStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one Provider field per binding; all of them are set exactly once by initialize, which the
 * constructor calls, so every field is ready before build returns the component.
 */
public final class DaggerBeanComponent implements BeanComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<PartDatabaseExecutor> providePartDatabaseExecutorProvider;

  private Provider<TrackedJobDao> provideTrackedJobDaoProvider;

  private Provider<JobCacheDao> provideJobCacheDaoProvider;

  private Provider<Pref> providePrefProvider;

  private Provider<SearchRecordDao> provideSearchRecordDaoProvider;

  private Provider<ReadRecordDao> provideReadRecordDaoProvider;

  private Provider<JobManager> provideJobManagerProvider;

  private Provider<ApiConfiguration> provideApiConfigurationProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<String> provideInstallationIdProvider;

  private Provider<PartRequestInterceptor> provideRequestInterceptorProvider;

  private Provider<PartRequestErrorHandler> provideErrorHandlerProvider;

  private Provider<TrustedCertificateProvider> provideTrustedCertificateProvider;

  private Provider<OkHttpClient> provideOkClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<RegionManager> provideRegionManagerProvider;

  /**
   * The shared event relay. JobDaemon, UpdateDaemon, AccountDaemon, ChatDaemon, the chat client
   * and the Bean all receive this provider's instance.
   */
  private Provider<EventPublishSubject<BaseRxEvent>> provideSubjectProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<JobDaemon> jobDaemonProvider;

  /**
   * Same type as provideSubjectProvider but built by its own factory and memoized on its own; only
   * AccountDaemon and ChatDaemon receive it.
   */
  private Provider<EventPublishSubject<BaseRxEvent>> provideUserStateSubjectProvider;

  private Provider<DeviceManager> provideDeviceManagerProvider;

  private Provider<AnalyticsDaemon> analyticsDaemonProvider;

  private Provider<ZendeskManager> provideZendeskManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<AccountDaemon> accountDaemonProvider;

  private Provider<UpdateDaemon> updateDaemonProvider;

  private Provider<HintDaemon> hintDaemonProvider;

  private Provider<ChatClient> provideChatClientProvider;

  private Provider<ChatDaemon> chatDaemonProvider;

  private Provider<DeviceExternalStorage> provideDeviceExternalStorageProvider;

  /**
   * Kept because bean asks this module for the Context directly; the other modules are needed only
   * while initialize creates the factories.
   */
  private final PartApplicationModule partApplicationModule;

  /**
   * Private so that instances come only from Builder.build, which has already checked or defaulted
   * every module argument.
   */
  private DaggerBeanComponent(PartApplicationModule partApplicationModule, ManagerModule managerModule,
      NetworkModule networkModule) {
    this.partApplicationModule = partApplicationModule;
    // Must run here: bean reads the provider fields, which stay null until initialize assigns
    // them.
    initialize(partApplicationModule, managerModule, networkModule);
  }

  /**
   * Entry point for creating the component; the builder must receive at least the application and
   * network modules before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A factory keeps the Provider objects it is given, so every provider passed to create must
   * already be assigned above it, or the factory would hold null. Nothing is constructed here;
   * objects are made lazily when bean first calls get.
   */
  private void initialize(final PartApplicationModule partApplicationModule, final ManagerModule managerModule,
      final NetworkModule networkModule) {
    // Not wrapped in DoubleCheck, so every get calls the module again rather than returning a
    // cached Context. The database executor, HTTP cache, daemons and Zendesk manager all take
    // their Context from it.
    this.provideContextProvider =
        PartApplicationModule_ProvideContextFactory.create(partApplicationModule);
    // DoubleCheck memoizes with double-checked locking: the first get builds the Gson, and every
    // later get, from any thread, returns that same instance. The DAOs, preferences, converter
    // factory, account manager, chat client and JobDaemon therefore all share one Gson.
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create());
    // The executor depends only on the Context and is shared by all four DAOs below.
    this.providePartDatabaseExecutorProvider =
        DoubleCheck.provider(
            DatabaseExecutorModule_ProvidePartDatabaseExecutorFactory.create(
                provideContextProvider));
    this.provideTrackedJobDaoProvider =
        DoubleCheck.provider(
            DaoModule_ProvideTrackedJobDaoFactory.create(
                providePartDatabaseExecutorProvider, provideGsonProvider));
    this.provideJobCacheDaoProvider =
        DoubleCheck.provider(
            DaoModule_ProvideJobCacheDaoFactory.create(
                providePartDatabaseExecutorProvider, provideGsonProvider));
    // Preferences need the application module and Gson; the one Pref built here goes to the job,
    // region and account managers, several daemons and the Bean.
    this.providePrefProvider =
        DoubleCheck.provider(
            PartApplicationModule_ProvidePrefFactory.create(
                partApplicationModule, provideGsonProvider));
    this.provideSearchRecordDaoProvider =
        DoubleCheck.provider(
            DaoModule_ProvideSearchRecordDaoFactory.create(providePartDatabaseExecutorProvider));
    this.provideReadRecordDaoProvider =
        DoubleCheck.provider(
            DaoModule_ProvideReadRecordDaoFactory.create(providePartDatabaseExecutorProvider));
    // Combines the tracked-job and job-cache DAOs, preferences and the search and read record
    // DAOs, so its first get also builds any of those not yet made.
    this.provideJobManagerProvider =
        DoubleCheck.provider(
            ManagerModule_ProvideJobManagerFactory.create(
                provideTrackedJobDaoProvider,
                provideJobCacheDaoProvider,
                providePrefProvider,
                provideSearchRecordDaoProvider,
                provideReadRecordDaoProvider));
    // Reads its configuration from the NetworkModule instance passed to build; it feeds both
    // Retrofit and the chat client.
    this.provideApiConfigurationProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideApiConfigurationFactory.create(networkModule));
    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(NetworkModule_ProvideRxJavaCallAdapterFactoryFactory.create());
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideGsonConverterFactoryFactory.create(provideGsonProvider));
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(NetworkModule_ProvideOkHttpCacheFactory.create(provideContextProvider));
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvideHttpLoggingInterceptorFactory.create());
    // Also unmemoized, so the module is asked again on each get. Its consumers are memoized, so
    // the request interceptor, device manager and Zendesk manager each read the id once, when they
    // are first built.
    this.provideInstallationIdProvider =
        PartApplicationModule_ProvideInstallationIdFactory.create(partApplicationModule);
    this.provideRequestInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRequestInterceptorFactory.create(
                networkModule, provideInstallationIdProvider));
    this.provideErrorHandlerProvider =
        DoubleCheck.provider(NetworkModule_ProvideErrorHandlerFactory.create());
    this.provideTrustedCertificateProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideTrustedCertificateProviderFactory.create(networkModule));
    // Combines the cache, logging interceptor, request interceptor, error handler and certificate
    // provider. The same request interceptor and certificate provider instances are reused by the
    // chat client, and the interceptor also by AccountDaemon.
    this.provideOkClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkClientFactory.create(
                provideOkHttpCacheProvider,
                provideHttpLoggingInterceptorProvider,
                provideRequestInterceptorProvider,
                provideErrorHandlerProvider,
                provideTrustedCertificateProvider));
    // The first get on Retrofit builds the API configuration, the call adapter and the converter
    // factory, which builds Gson if needed. It also builds the OkHttpClient with its five inputs.
    // Later gets return the cached Retrofit without touching any of them.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                provideApiConfigurationProvider,
                provideRxJavaCallAdapterFactoryProvider,
                provideGsonConverterFactoryProvider,
                provideOkClientProvider));
    // One ApiService is built from Retrofit and shared by the Job, Account, Update and Chat
    // daemons and by the Bean.
    this.provideApiServiceProvider =
        DoubleCheck.provider(NetworkModule_ProvideApiServiceFactory.create(provideRetrofitProvider));
    this.provideRegionManagerProvider =
        DoubleCheck.provider(ManagerModule_ProvideRegionManagerFactory.create(providePrefProvider));
    this.provideSubjectProvider =
        DoubleCheck.provider(PartApplicationModule_ProvideSubjectFactory.create());
    this.provideAccountManagerProvider =
        DoubleCheck.provider(
            ManagerModule_ProvideAccountManagerFactory.create(
                providePrefProvider, provideGsonProvider));
    this.jobDaemonProvider =
        DoubleCheck.provider(
            JobDaemon_Factory.create(
                provideContextProvider,
                provideJobManagerProvider,
                provideApiServiceProvider,
                providePrefProvider,
                provideRegionManagerProvider,
                provideGsonProvider,
                provideSubjectProvider,
                provideAccountManagerProvider));
    this.provideUserStateSubjectProvider =
        DoubleCheck.provider(PartApplicationModule_ProvideUserStateSubjectFactory.create());
    // The only ManagerModule factory here that takes the module instance, so the ManagerModule
    // passed to build, or its default, is used only for the device manager.
    this.provideDeviceManagerProvider =
        DoubleCheck.provider(
            ManagerModule_ProvideDeviceManagerFactory.create(
                managerModule, provideInstallationIdProvider));
    this.analyticsDaemonProvider =
        DoubleCheck.provider(
            AnalyticsDaemon_Factory.create(
                provideContextProvider, providePrefProvider, provideDeviceManagerProvider));
    this.provideZendeskManagerProvider =
        DoubleCheck.provider(
            ManagerModule_ProvideZendeskManagerFactory.create(
                provideContextProvider, providePrefProvider, provideInstallationIdProvider));
    this.provideNotificationManagerProvider =
        DoubleCheck.provider(ManagerModule_ProvideNotificationManagerFactory.create());
    // Depends on eleven providers, including analyticsDaemonProvider; that daemon is memoized, so
    // AccountDaemon and the Bean share the same AnalyticsDaemon instance.
    this.accountDaemonProvider =
        DoubleCheck.provider(
            AccountDaemon_Factory.create(
                provideContextProvider,
                provideApiServiceProvider,
                providePrefProvider,
                provideRequestInterceptorProvider,
                provideAccountManagerProvider,
                provideSubjectProvider,
                provideUserStateSubjectProvider,
                provideDeviceManagerProvider,
                analyticsDaemonProvider,
                provideZendeskManagerProvider,
                provideNotificationManagerProvider));
    this.updateDaemonProvider =
        DoubleCheck.provider(
            UpdateDaemon_Factory.create(
                provideContextProvider, provideApiServiceProvider, provideSubjectProvider));
    this.hintDaemonProvider =
        DoubleCheck.provider(HintDaemon_Factory.create(provideContextProvider, providePrefProvider));
    // The chat client reuses the API configuration, request interceptor, Gson, event subject and
    // certificate provider from the HTTP stack, and ChatDaemon below receives it.
    this.provideChatClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChatClientFactory.create(
                provideApiConfigurationProvider,
                provideRequestInterceptorProvider,
                provideGsonProvider,
                provideSubjectProvider,
                provideTrustedCertificateProvider));
    this.chatDaemonProvider =
        DoubleCheck.provider(
            ChatDaemon_Factory.create(
                provideContextProvider,
                provideSubjectProvider,
                provideUserStateSubjectProvider,
                provideChatClientProvider,
                provideApiServiceProvider));
    // Takes no inputs and is passed only to the Bean.
    this.provideDeviceExternalStorageProvider =
        DoubleCheck.provider(ManagerModule_ProvideDeviceExternalStorageFactory.create());
  }

  /**
   * Each call creates a new Bean, but every argument except the Context comes from a memoized
   * provider. Two calls therefore return Beans holding the same daemons and managers. The first
   * call builds the graph in argument order, starting with JobDaemon and its dependencies. The
   * Context is fetched from the application module on every call.
   */
  @Override
  public Bean bean() {
    return new Bean(
        jobDaemonProvider.get(),
        accountDaemonProvider.get(),
        analyticsDaemonProvider.get(),
        updateDaemonProvider.get(),
        hintDaemonProvider.get(),
        chatDaemonProvider.get(),
        provideErrorHandlerProvider.get(),
        provideDeviceManagerProvider.get(),
        provideSubjectProvider.get(),
        providePrefProvider.get(),
        provideDeviceExternalStorageProvider.get(),
        provideApiConfigurationProvider.get(),
        provideGsonProvider.get(),
        provideApiServiceProvider.get(),
        provideRegionManagerProvider.get(),
        provideJobManagerProvider.get(),
        provideAccountManagerProvider.get(),
        provideZendeskManagerProvider.get(),
        PartApplicationModule_ProvideContextFactory.provideContext(
            partApplicationModule));
  }

  /**
   * Collects module instances; each setter rejects null at once and returns the builder for
   * chaining.
   */
  public static final class Builder {
    private PartApplicationModule partApplicationModule;

    private ManagerModule managerModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Required: build throws if this is never called.
     */
    public Builder partApplicationModule(PartApplicationModule partApplicationModule) {
      this.partApplicationModule = Preconditions.checkNotNull(partApplicationModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder databaseExecutorModule(DatabaseExecutorModule databaseExecutorModule) {
      // A null still throws NullPointerException here, even though the module is otherwise
      // ignored.
      Preconditions.checkNotNull(databaseExecutorModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder daoModule(DaoModule daoModule) {
      Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * Optional: if it is never called, build substitutes a ManagerModule made with its no-argument
     * constructor.
     */
    public Builder managerModule(ManagerModule managerModule) {
      this.managerModule = Preconditions.checkNotNull(managerModule);
      return this;
    }

    /**
     * Required; this instance supplies the API configuration, request interceptor and trusted
     * certificate provider.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Checks in a fixed order: a missing application module is reported before a missing network
     * module, and the manager module is defaulted in between.
     */
    public BeanComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when the module is
      // null.
      Preconditions.checkBuilderRequirement(partApplicationModule, PartApplicationModule.class);
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
      // Each build returns a new component with its own memoized providers, so instances are
      // shared within one component but not between two built components.
      return new DaggerBeanComponent(partApplicationModule, managerModule, networkModule);
    }
  }
}
