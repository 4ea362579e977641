/*
 * Supplies DeviceManager by calling the instance method provideDeviceManager on the ManagerModule
 * object it was given. The argument is the String resolved from installationIdProvider on each
 * get().
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.manager.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideDeviceManagerFactory implements Factory<DeviceManager> {
  /**
   * Stored because provideDeviceManager is not static; if the module reference is null, get()
   * throws NullPointerException.
   */
  private final ManagerModule module;

  private final Provider<String> installationIdProvider;

  public ManagerModule_ProvideDeviceManagerFactory(ManagerModule module,
      Provider<String> installationIdProvider) {
    this.module = module;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public DeviceManager get() {
    return provideDeviceManager(module, installationIdProvider.get());
  }

  public static ManagerModule_ProvideDeviceManagerFactory create(ManagerModule module,
      Provider<String> installationIdProvider) {
    return new ManagerModule_ProvideDeviceManagerFactory(module, installationIdProvider);
  }

  /**
   * Takes the module explicitly for the same reason, and turns a null result into a
   * NullPointerException.
   */
  public static DeviceManager provideDeviceManager(ManagerModule instance,
      String installationId) {
    return Preconditions.checkNotNull(instance.provideDeviceManager(installationId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
