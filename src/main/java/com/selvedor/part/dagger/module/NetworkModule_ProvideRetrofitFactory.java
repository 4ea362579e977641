/*
 * Assembles Retrofit by drawing the API configuration, call adapter factory, Gson converter
 * factory and OkHttpClient from their providers and passing them to NetworkModule.provideRetrofit.
 * Nothing is resolved until get(). Every get() resolves all four again and builds a new Retrofit,
 * whose base URL comes from whatever ApiConfiguration the provider returns at that moment.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideRetrofitFactory(
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read in argument order, so a failure while obtaining the OkHttpClient
    // surfaces only after the other three have been obtained.
    return provideRetrofit(apiConfigurationProvider.get(), callAdapterFactoryProvider.get(), gsonConverterFactoryProvider.get(), clientProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<RxJava2CallAdapterFactory> callAdapterFactoryProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideRetrofitFactory(apiConfigurationProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider, clientProvider);
  }

  /**
   * Static route for callers already holding the four values; a null result from the module
   * becomes a NullPointerException with the message below.
   */
  public static Retrofit provideRetrofit(
      ApiConfiguration apiConfiguration,
      RxJava2CallAdapterFactory callAdapterFactory,
      GsonConverterFactory gsonConverterFactory,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(NetworkModule.provideRetrofit(apiConfiguration, callAdapterFactory, gsonConverterFactory, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
