/*
 * Builds a PartRequestInterceptor on each get() from the installation id string its provider
 * yields at that moment. It keeps the module instance because provideRequestInterceptor is an
 * instance method, even though that method reads no module fields.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.retrofit.PartRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<PartRequestInterceptor> {
  private final NetworkModule module;

  private final Provider<String> installationIdProvider;

  public NetworkModule_ProvideRequestInterceptorFactory(
      NetworkModule module,
      Provider<String> installationIdProvider) {
    this.module = module;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public PartRequestInterceptor get() {
    // The id is fetched anew on every call, so a provider returning a different string yields
    // interceptors with different ids.
    return provideRequestInterceptor(module, installationIdProvider.get());
  }

  public static NetworkModule_ProvideRequestInterceptorFactory create(
      NetworkModule module,
      Provider<String> installationIdProvider) {
    return new NetworkModule_ProvideRequestInterceptorFactory(module, installationIdProvider);
  }

  public static PartRequestInterceptor provideRequestInterceptor(
      NetworkModule instance,
      String installationId) {
    return Preconditions.checkNotNull(instance.provideRequestInterceptor(installationId), "Cannot return null from a non-@Nullable @Provides method");
  }
}
