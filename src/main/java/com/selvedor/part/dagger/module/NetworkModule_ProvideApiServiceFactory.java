/*
 * Dagger factory for ApiService: get() takes a Retrofit from its provider and passes it to
 * NetworkModule.provideApiService.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.retrofit.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Creates ApiService from Retrofit, resolved again on every get().
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is not resolved until get().
   */
  public static NetworkModule_ProvideApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static ApiService provideApiService(Retrofit retrofit) {
    // A null from NetworkModule.provideApiService is rejected here with a NullPointerException
    // carrying this message, so callers never receive null.
    return Preconditions.checkNotNull(NetworkModule.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
