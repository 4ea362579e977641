/*
 * Supplies DeviceExternalStorage to Dagger with no inputs. Because the factory holds no state, one
 * shared INSTANCE serves every caller, while each get() still builds a new storage object.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.storage.DeviceExternalStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideDeviceExternalStorageFactory implements Factory<DeviceExternalStorage> {
  private static final ManagerModule_ProvideDeviceExternalStorageFactory INSTANCE = new ManagerModule_ProvideDeviceExternalStorageFactory();

  @Override
  public DeviceExternalStorage get() {
    return provideDeviceExternalStorage();
  }

  /**
   * Returns the shared INSTANCE rather than allocating a new factory.
   */
  public static ManagerModule_ProvideDeviceExternalStorageFactory create() {
    return INSTANCE;
  }

  public static DeviceExternalStorage provideDeviceExternalStorage() {
    return Preconditions.checkNotNull(ManagerModule.provideDeviceExternalStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
