/*
 * Smaller component that builds only ApiClient and PtAccountClient from a required ClientModule.
 * initialize creates the ApiClient provider first because the PtAccountClient provider is built
 * from it. Both are ScopedProviders, so repeated calls to apiClient or accountClient return the
 * same objects, and the account client is given that same ApiClient.
 */
package com.selvedor.part.app.component;

import com.selvedor.part.app.module.ClientModule;
import com.selvedor.part.app.module.ClientModule_ProvideApiClientFactory;
import com.selvedor.part.app.module.ClientModule_ProvidePtAccountClientFactory;
import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.client.PtAccountClient;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerClientComponent implements ClientComponent {
  private Provider<ApiClient> provideApiClientProvider;
  private Provider<PtAccountClient> providePtAccountClientProvider;

  private DaggerClientComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * This component keeps its own caches, separate from those in DaggerBeanComponent.
   */
  private void initialize(final Builder builder) {  
    this.provideApiClientProvider =
        ScopedProvider.create(ClientModule_ProvideApiClientFactory.create(builder.clientModule));

    this.providePtAccountClientProvider =
        ScopedProvider.create(
            ClientModule_ProvidePtAccountClientFactory.create(
                builder.clientModule, provideApiClientProvider));
  }

  @Override
  public ApiClient apiClient() {  
    return provideApiClientProvider.get();
  }

  @Override
  public PtAccountClient accountClient() {  
    return providePtAccountClientProvider.get();
  }

  public static final class Builder {
    private ClientModule clientModule;

    private Builder() {  
    }

    /**
     * There is no default ClientModule; build throws IllegalStateException until clientModule has
     * been called with a non-null module.
     */
    public ClientComponent build() {  
      if (clientModule == null) {
        throw new IllegalStateException("clientModule must be set");
      }
      return new DaggerClientComponent(this);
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
