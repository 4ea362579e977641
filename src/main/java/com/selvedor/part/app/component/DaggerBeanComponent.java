/*
 * Builds the app-wide object graph behind BeanComponent and injects it into a Bean. Builder
 * collects five Dagger modules, defaulting three and requiring the database executor and client
 * modules. build then runs initialize, which chains providers so that one ApiClient feeds every
 * service and the PtAccountClient, one PartDatabaseExecutor feeds every DAO, and the DAOs feed
 * ArticleManager and JobManager. Every binding is wrapped in a ScopedProvider, which creates its
 * object on the first get and returns that same object afterwards, so each is a singleton for the
 * life of this component. inject then hands the Bean to Bean_MembersInjector.
 */
package com.selvedor.part.app.component;

import com.selvedor.part.app.Bean;
import com.selvedor.part.app.Bean_MembersInjector;
import com.selvedor.part.app.PartDatabaseExecutor;
import com.selvedor.part.app.dao.AppliedJobDao;
import com.selvedor.part.app.dao.CacheDao;
import com.selvedor.part.app.dao.CollectDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.dao.TrackedJobDao;
import com.selvedor.part.app.manager.ArticleManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.module.ClientModule;
import com.selvedor.part.app.module.ClientModule_ProvideApiClientFactory;
import com.selvedor.part.app.module.ClientModule_ProvidePtAccountClientFactory;
import com.selvedor.part.app.module.DaoModule;
import com.selvedor.part.app.module.DaoModule_ProvideAppliedJobDaoFactory;
import com.selvedor.part.app.module.DaoModule_ProvideCacheDaoFactory;
import com.selvedor.part.app.module.DaoModule_ProvideCollectDaoFactory;
import com.selvedor.part.app.module.DaoModule_ProvideReadRecordDaoFactory;
import com.selvedor.part.app.module.DaoModule_ProvideTrackedJobDaoFactory;
import com.selvedor.part.app.module.DatabaseExecutorModule;
import com.selvedor.part.app.module.DatabaseExecutorModule_ProvidePartDatabaseExecutorFactory;
import com.selvedor.part.app.module.ManagerModule;
import com.selvedor.part.app.module.ManagerModule_ProvideArticleManagerFactory;
import com.selvedor.part.app.module.ManagerModule_ProvideJobManagerFactory;
import com.selvedor.part.app.module.ServiceModule;
import com.selvedor.part.app.module.ServiceModule_ProvideAccountServiceFactory;
import com.selvedor.part.app.module.ServiceModule_ProvideArticleServiceFactory;
import com.selvedor.part.app.module.ServiceModule_ProvideDeviceServiceFactory;
import com.selvedor.part.app.module.ServiceModule_ProvideJobServiceFactory;
import com.selvedor.part.app.module.ServiceModule_ProvideRegionServiceFactory;
import com.selvedor.part.app.module.ServiceModule_ProvideUploadServiceFactory;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.app.service.AccountService;
import com.selvedor.part.app.service.ArticleService;
import com.selvedor.part.app.service.DeviceService;
import com.selvedor.part.app.service.JobService;
import com.selvedor.part.app.service.RegionService;
import com.selvedor.part.app.service.UploadService;
import com.selvedor.part.client.PtAccountClient;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerBeanComponent implements BeanComponent {
  /**
   * Each provider caches one instance; only initialize assigns these fields.
   */
  private Provider<ApiClient> provideApiClientProvider;
  private Provider<RegionService> provideRegionServiceProvider;
  private Provider<ArticleService> provideArticleServiceProvider;
  private Provider<DeviceService> provideDeviceServiceProvider;
  private Provider<PtAccountClient> providePtAccountClientProvider;
  private Provider<UploadService> provideUploadServiceProvider;
  private Provider<AccountService> provideAccountServiceProvider;
  private Provider<JobService> provideJobServiceProvider;
  private Provider<PartDatabaseExecutor> providePartDatabaseExecutorProvider;
  private Provider<CollectDao> provideCollectDaoProvider;
  private Provider<CacheDao> provideCacheDaoProvider;
  private Provider<ReadRecordDao> provideReadRecordDaoProvider;
  private Provider<ArticleManager> provideArticleManagerProvider;
  private Provider<AppliedJobDao> provideAppliedJobDaoProvider;
  private Provider<TrackedJobDao> provideTrackedJobDaoProvider;
  private Provider<JobManager> provideJobManagerProvider;
  /**
   * Receives the region, article, device, account and job services plus both managers; the upload
   * service, DAOs and executor are reached only through those.
   */
  private MembersInjector<Bean> beanMembersInjector;

  /**
   * Only the Builder calls this, after build has filled in or checked every module.
   */
  private DaggerBeanComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order matters: each factory stores the provider objects it is handed at creation, so every
   * provider must be assigned before any line that passes it on; moving the ApiClient line below
   * the services, for example, would hand them a null provider.
   */
  private void initialize(final Builder builder) {  
    this.provideApiClientProvider =
        ScopedProvider.create(ClientModule_ProvideApiClientFactory.create(builder.clientModule));

    // The region, article, device and job services each depend only on their module and the shared
    // ApiClient.
    this.provideRegionServiceProvider =
        ScopedProvider.create(
            ServiceModule_ProvideRegionServiceFactory.create(
                builder.serviceModule, provideApiClientProvider));

    this.provideArticleServiceProvider =
        ScopedProvider.create(
            ServiceModule_ProvideArticleServiceFactory.create(
                builder.serviceModule, provideApiClientProvider));

    this.provideDeviceServiceProvider =
        ScopedProvider.create(
            ServiceModule_ProvideDeviceServiceFactory.create(
                builder.serviceModule, provideApiClientProvider));

    // PtAccountClient is built from the same ApiClient instance the services use.
    this.providePtAccountClientProvider =
        ScopedProvider.create(
            ClientModule_ProvidePtAccountClientFactory.create(
                builder.clientModule, provideApiClientProvider));

    // UploadService needs nothing but its module and is used only by AccountService below.
    this.provideUploadServiceProvider =
        ScopedProvider.create(
            ServiceModule_ProvideUploadServiceFactory.create(builder.serviceModule));

    // AccountService needs three earlier providers, ApiClient, PtAccountClient and UploadService,
    // so it has to come after all of them.
    this.provideAccountServiceProvider =
        ScopedProvider.create(
            ServiceModule_ProvideAccountServiceFactory.create(
                builder.serviceModule,
                provideApiClientProvider,
                providePtAccountClientProvider,
                provideUploadServiceProvider));

    this.provideJobServiceProvider =
        ScopedProvider.create(
            ServiceModule_ProvideJobServiceFactory.create(
                builder.serviceModule, provideApiClientProvider));

    // The executor comes from a module the caller must supply; all five DAOs share its single
    // instance.
    this.providePartDatabaseExecutorProvider =
        ScopedProvider.create(
            DatabaseExecutorModule_ProvidePartDatabaseExecutorFactory.create(
                builder.databaseExecutorModule));

    this.provideCollectDaoProvider =
        ScopedProvider.create(
            DaoModule_ProvideCollectDaoFactory.create(
                builder.daoModule, providePartDatabaseExecutorProvider));

    this.provideCacheDaoProvider =
        ScopedProvider.create(
            DaoModule_ProvideCacheDaoFactory.create(
                builder.daoModule, providePartDatabaseExecutorProvider));

    this.provideReadRecordDaoProvider =
        ScopedProvider.create(
            DaoModule_ProvideReadRecordDaoFactory.create(
                builder.daoModule, providePartDatabaseExecutorProvider));

    // ArticleManager combines the collect, cache and read-record DAOs, so those three providers
    // are assigned just above it.
    this.provideArticleManagerProvider =
        ScopedProvider.create(
            ManagerModule_ProvideArticleManagerFactory.create(
                builder.managerModule,
                provideCollectDaoProvider,
                provideCacheDaoProvider,
                provideReadRecordDaoProvider));

    // AppliedJobDao and TrackedJobDao are assigned here because JobManager, next, needs both.
    this.provideAppliedJobDaoProvider =
        ScopedProvider.create(
            DaoModule_ProvideAppliedJobDaoFactory.create(
                builder.daoModule, providePartDatabaseExecutorProvider));

    this.provideTrackedJobDaoProvider =
        ScopedProvider.create(
            DaoModule_ProvideTrackedJobDaoFactory.create(
                builder.daoModule, providePartDatabaseExecutorProvider));

    this.provideJobManagerProvider =
        ScopedProvider.create(
            ManagerModule_ProvideJobManagerFactory.create(
                builder.managerModule, provideAppliedJobDaoProvider, provideTrackedJobDaoProvider));

    // The injector is made last since it takes seven of the providers built above.
    this.beanMembersInjector =
        Bean_MembersInjector.create(
            provideRegionServiceProvider,
            provideArticleServiceProvider,
            provideDeviceServiceProvider,
            provideAccountServiceProvider,
            provideJobServiceProvider,
            provideArticleManagerProvider,
            provideJobManagerProvider);
  }

  /**
   * Each call injects the same cached objects, so several Beans injected here share services and
   * managers; a null Bean gets a NullPointerException from the injector.
   */
  @Override
  public void inject(Bean bean) {  
    beanMembersInjector.injectMembers(bean);
  }

  /**
   * Collects modules for one component; setters return the builder for chaining and reject null
   * with a NullPointerException.
   */
  public static final class Builder {
    private ServiceModule serviceModule;
    private DatabaseExecutorModule databaseExecutorModule;
    private DaoModule daoModule;
    private ManagerModule managerModule;
    private ClientModule clientModule;

    private Builder() {  
    }

    /**
     * Fills in defaults for missing service, DAO and manager modules, and stops with
     * IllegalStateException when the database executor or client module was never set, e.g.
     * builder().clientModule(m).build() fails on the executor check.
     */
    public BeanComponent build() {  
      // Defaults are stored on the builder itself, so they remain if build is called again.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (databaseExecutorModule == null) {
        throw new IllegalStateException("databaseExecutorModule must be set");
      }
      if (daoModule == null) {
        this.daoModule = new DaoModule();
      }
      if (managerModule == null) {
        this.managerModule = new ManagerModule();
      }
      if (clientModule == null) {
        throw new IllegalStateException("clientModule must be set");
      }
      // Each build call gives a new component with its own caches, so two builds yield separate
      // singletons.
      return new DaggerBeanComponent(this);
    }

    public Builder serviceModule(ServiceModule serviceModule) {  
      if (serviceModule == null) {
        throw new NullPointerException("serviceModule");
      }
      this.serviceModule = serviceModule;
      return this;
    }

    public Builder databaseExecutorModule(DatabaseExecutorModule databaseExecutorModule) {  
      if (databaseExecutorModule == null) {
        throw new NullPointerException("databaseExecutorModule");
      }
      this.databaseExecutorModule = databaseExecutorModule;
      return this;
    }

    public Builder daoModule(DaoModule daoModule) {  
      if (daoModule == null) {
        throw new NullPointerException("daoModule");
      }
      this.daoModule = daoModule;
      return this;
    }

    public Builder managerModule(ManagerModule managerModule) {  
      if (managerModule == null) {
        throw new NullPointerException("managerModule");
      }
      this.managerModule = managerModule;
      return this;
    }

    public Builder clientModule(ClientModule clientModule) {  
      if (clientModule == null) {
        throw new NullPointerException("clientModule");
      }
      this.clientModule = clientModule;
      return this;
    }
  }
}
