/*
 * Supplies the TrustedCertificateProvider through the module instance, because
 * provideTrustedCertificateProvider is not static. Each get() returns a new
 * DefaultTrustedCertificateProvider.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.ssl.TrustedCertificateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideTrustedCertificateProviderFactory implements Factory<TrustedCertificateProvider> {
  private final NetworkModule module;

  public NetworkModule_ProvideTrustedCertificateProviderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public TrustedCertificateProvider get() {
    return provideTrustedCertificateProvider(module);
  }

  public static NetworkModule_ProvideTrustedCertificateProviderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideTrustedCertificateProviderFactory(module);
  }

  public static TrustedCertificateProvider provideTrustedCertificateProvider(NetworkModule instance) {
    // The non-null check throws NullPointerException with this message right away, rather than
    // letting a null reach installCustomCertificates or ChatClient.
    return Preconditions.checkNotNull(instance.provideTrustedCertificateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
