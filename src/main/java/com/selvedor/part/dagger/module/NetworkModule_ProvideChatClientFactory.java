/*
 * Builds a ChatClient on each get() by pulling its five dependencies from their providers and
 * handing them to NetworkModule.provideChatClient. Because the factory holds providers rather than
 * values, nothing is resolved when it is created, and the dependencies need to exist only once
 * get() runs. Whether two calls share any object depends on what the providers return.
 */
package com.selvedor.part.dagger.module;

import com.google.gson.Gson;
import com.selvedor.part.app.ApiConfiguration;
import com.selvedor.part.app.chat.ChatClient;
import com.selvedor.part.app.ssl.TrustedCertificateProvider;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.retrofit.PartRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideChatClientFactory implements Factory<ChatClient> {
  private final Provider<ApiConfiguration> apiConfigurationProvider;

  private final Provider<PartRequestInterceptor> interceptorProvider;

  private final Provider<Gson> objectMapperProvider;

  private final Provider<EventPublishSubject<BaseRxEvent>> eventEventPublishSubjectProvider;

  private final Provider<TrustedCertificateProvider> trustedCertificateProvider;

  public NetworkModule_ProvideChatClientFactory(
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<PartRequestInterceptor> interceptorProvider,
      Provider<Gson> objectMapperProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventEventPublishSubjectProvider,
      Provider<TrustedCertificateProvider> trustedCertificateProvider) {
    this.apiConfigurationProvider = apiConfigurationProvider;
    this.interceptorProvider = interceptorProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.eventEventPublishSubjectProvider = eventEventPublishSubjectProvider;
    this.trustedCertificateProvider = trustedCertificateProvider;
  }

  @Override
  public ChatClient get() {
    // The providers are read in parameter order, configuration first and certificate provider
    // last. A provider that throws stops construction before any ChatClient exists.
    return provideChatClient(apiConfigurationProvider.get(), interceptorProvider.get(), objectMapperProvider.get(), eventEventPublishSubjectProvider.get(), trustedCertificateProvider.get());
  }

  public static NetworkModule_ProvideChatClientFactory create(
      Provider<ApiConfiguration> apiConfigurationProvider,
      Provider<PartRequestInterceptor> interceptorProvider,
      Provider<Gson> objectMapperProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventEventPublishSubjectProvider,
      Provider<TrustedCertificateProvider> trustedCertificateProvider) {
    return new NetworkModule_ProvideChatClientFactory(apiConfigurationProvider, interceptorProvider, objectMapperProvider, eventEventPublishSubjectProvider, trustedCertificateProvider);
  }

  /**
   * Static route for callers already holding the five values. The non-null check turns a null from
   * the module into an immediate NullPointerException carrying the message below.
   */
  public static ChatClient provideChatClient(
      ApiConfiguration apiConfiguration,
      PartRequestInterceptor interceptor,
      Gson objectMapper,
      EventPublishSubject<BaseRxEvent> eventEventPublishSubject,
      TrustedCertificateProvider trustedCertificateProvider) {
    return Preconditions.checkNotNull(NetworkModule.provideChatClient(apiConfiguration, interceptor, objectMapper, eventEventPublishSubject, trustedCertificateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
