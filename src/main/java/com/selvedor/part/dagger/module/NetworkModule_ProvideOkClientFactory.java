/*
 * Produces the OkHttpClient by pulling the cache, logging interceptor, request interceptor, error
 * handler and certificate provider from their providers and passing them to
 * NetworkModule.provideOkClient. Each get() resolves all five again and builds a new client with
 * its own connection pool, so sharing one client depends on how results from this factory are
 * held.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.ssl.TrustedCertificateProvider;
import com.selvedor.part.retrofit.PartRequestErrorHandler;
import com.selvedor.part.retrofit.PartRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkClientFactory implements Factory<OkHttpClient> {
  private final Provider<Cache> cacheProvider;

  /**
   * Passed as the module's second argument, its interceptor parameter.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<PartRequestInterceptor> requestInterceptorProvider;

  private final Provider<PartRequestErrorHandler> errorHandlerProvider;

  private final Provider<TrustedCertificateProvider> trustedCertificateProvider;

  public NetworkModule_ProvideOkClientFactory(
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<PartRequestInterceptor> requestInterceptorProvider,
      Provider<PartRequestErrorHandler> errorHandlerProvider,
      Provider<TrustedCertificateProvider> trustedCertificateProvider) {
    this.cacheProvider = cacheProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.trustedCertificateProvider = trustedCertificateProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging interceptor comes second here, but the module adds it last, so it runs innermost
    // in the chain.
    return provideOkClient(cacheProvider.get(), loggingInterceptorProvider.get(), requestInterceptorProvider.get(), errorHandlerProvider.get(), trustedCertificateProvider.get());
  }

  public static NetworkModule_ProvideOkClientFactory create(
      Provider<Cache> cacheProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<PartRequestInterceptor> requestInterceptorProvider,
      Provider<PartRequestErrorHandler> errorHandlerProvider,
      Provider<TrustedCertificateProvider> trustedCertificateProvider) {
    return new NetworkModule_ProvideOkClientFactory(cacheProvider, loggingInterceptorProvider, requestInterceptorProvider, errorHandlerProvider, trustedCertificateProvider);
  }

  /**
   * Static route for callers that already have the values. It wraps the module call in a non-null
   * check, so a null result throws NullPointerException with the message below.
   */
  public static OkHttpClient provideOkClient(
      Cache cache,
      HttpLoggingInterceptor interceptor,
      PartRequestInterceptor partRequestInterceptor,
      PartRequestErrorHandler partRequestErrorHandler,
      TrustedCertificateProvider trustedCertificateProvider) {
    return Preconditions.checkNotNull(NetworkModule.provideOkClient(cache, interceptor, partRequestInterceptor, partRequestErrorHandler, trustedCertificateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
