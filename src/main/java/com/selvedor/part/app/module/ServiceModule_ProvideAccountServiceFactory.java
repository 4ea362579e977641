/*
 * Dagger factory that supplies AccountService. Each get() asks its three providers for one value
 * apiece and passes them to ServiceModule.provideAccountService. Nothing is cached, so every get()
 * yields whatever the module returns for that call. The static create method is the intended way
 * to build the factory and simply wraps the constructor.
 */
package com.selvedor.part.app.module;

import com.selvedor.part.app.selvedor.ApiClient;
import com.selvedor.part.app.service.AccountService;
import com.selvedor.part.app.service.UploadService;
import com.selvedor.part.client.PtAccountClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceModule_ProvideAccountServiceFactory implements Factory<AccountService> {
  private final ServiceModule module;
  private final Provider<ApiClient> apiClientProvider;
  private final Provider<PtAccountClient> ptAccountClientProvider;
  private final Provider<UploadService> uploadServiceProvider;

  public ServiceModule_ProvideAccountServiceFactory(ServiceModule module, Provider<ApiClient> apiClientProvider, Provider<PtAccountClient> ptAccountClientProvider, Provider<UploadService> uploadServiceProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked and fail later in get().
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert ptAccountClientProvider != null;
    this.ptAccountClientProvider = ptAccountClientProvider;
    assert uploadServiceProvider != null;
    this.uploadServiceProvider = uploadServiceProvider;  
}

  @Override public AccountService get() {  
    // The providers are called in argument order: ApiClient, then PtAccountClient, then
    // UploadService.
    AccountService result = module.provideAccountService(apiClientProvider.get(), ptAccountClientProvider.get(), uploadServiceProvider.get());
    // The provider method is not @Nullable, so a null result is turned into an immediate
    // NullPointerException instead of being injected.
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;  
}

  public static Factory<AccountService> create(ServiceModule module, Provider<ApiClient> apiClientProvider, Provider<PtAccountClient> ptAccountClientProvider, Provider<UploadService> uploadServiceProvider) {  
    return new ServiceModule_ProvideAccountServiceFactory(module, apiClientProvider, ptAccountClientProvider, uploadServiceProvider);  
}
}
