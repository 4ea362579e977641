/*
 * Supplies ApiConfiguration through the module instance's provideApiConfiguration, so it must hold
 * the NetworkModule that carries the URLs. Each get() builds a new ApiConfiguration.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.ApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiConfigurationFactory implements Factory<ApiConfiguration> {
  private final NetworkModule module;

  public NetworkModule_ProvideApiConfigurationFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiConfiguration get() {
    return provideApiConfiguration(module);
  }

  public static NetworkModule_ProvideApiConfigurationFactory create(NetworkModule module) {
    return new NetworkModule_ProvideApiConfigurationFactory(module);
  }

  public static ApiConfiguration provideApiConfiguration(NetworkModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideApiConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
