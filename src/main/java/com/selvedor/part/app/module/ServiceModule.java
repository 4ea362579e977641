/*
 * Dagger module that builds the app's services. Four of them wrap the injected ApiClient.
 * UploadService is a Retrofit interface implementation, and AccountService also takes a
 * PtAccountClient and that UploadService. None of the methods is scoped, so Dagger calls a method
 * again for each injection and gets a new instance each time.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.AppConstant;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.app.service.AccountService;
import com.selvedor.part.app.service.ArticleService;
import com.selvedor.part.app.service.DeviceService;
import com.selvedor.part.app.service.JobService;
import com.selvedor.part.app.service.RegionService;
import com.selvedor.part.app.service.UploadService;
import com.selvedor.part.client.PtAccountClient;

import dagger.Module;
import dagger.Provides;
import retrofit.RestAdapter;

/**
 * Provides all the services the application relies upon.
 */
@Module
public class ServiceModule {
  @Provides DeviceService provideDeviceService(ApiClient apiClient) {
    return new DeviceService(apiClient);
  }

  @Provides RegionService provideRegionService(ApiClient apiClient) {
    return new RegionService(apiClient);
  }

  /**
   * Builds a new RestAdapter on every call, using the base API URL of AppConstant.SERVER_TYPE at
   * that moment.
   */
  @Provides UploadService provideUploadService(){
    RestAdapter restAdapter = new RestAdapter.Builder()
        .setEndpoint(AppConstant.SERVER_TYPE.getBaseApiURLString())
        .build();
    return restAdapter.create(UploadService.class);
  }

  /**
   * Dagger fills uploadService from provideUploadService, so each AccountService gets its own
   * Retrofit adapter.
   */
  @Provides AccountService provideAccountService(ApiClient apiClient, PtAccountClient ptAccountClient, UploadService uploadService) {
    return new AccountService(apiClient, ptAccountClient, uploadService);
  }

  @Provides JobService provideJobService(ApiClient apiClient) {
    return new JobService(apiClient);
  }

  @Provides ArticleService provideArticleService(ApiClient apiClient) {
    return new ArticleService(apiClient);
  }

}
