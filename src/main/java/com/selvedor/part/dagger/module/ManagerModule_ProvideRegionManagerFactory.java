/*
 * Supplies RegionManager to Dagger. Each get() resolves Pref from the stored provider and passes
 * it to ManagerModule.provideRegionManager, returning the newly built object.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.Pref;
import com.selvedor.part.app.manager.RegionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideRegionManagerFactory implements Factory<RegionManager> {
  private final Provider<Pref> prefProvider;

  public ManagerModule_ProvideRegionManagerFactory(Provider<Pref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public RegionManager get() {
    return provideRegionManager(prefProvider.get());
  }

  public static ManagerModule_ProvideRegionManagerFactory create(Provider<Pref> prefProvider) {
    return new ManagerModule_ProvideRegionManagerFactory(prefProvider);
  }

  /**
   * Throws NullPointerException with the message below if the module method ever returns null.
   */
  public static RegionManager provideRegionManager(Pref pref) {
    return Preconditions.checkNotNull(ManagerModule.provideRegionManager(pref),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
