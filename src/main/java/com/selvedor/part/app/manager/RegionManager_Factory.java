/*
 * Dagger factory for RegionManager. get() asks the provider for a Pref on every call and builds a
 * new RegionManager each time, with no caching here; newInstance builds one directly from a Pref.
 */
package com.selvedor.part.app.manager;

import com.selvedor.part.app.Pref;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegionManager_Factory implements Factory<RegionManager> {
  private final Provider<Pref> prefProvider;

  public RegionManager_Factory(Provider<Pref> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public RegionManager get() {
    return newInstance(prefProvider.get());
  }

  public static RegionManager_Factory create(Provider<Pref> prefProvider) {
    return new RegionManager_Factory(prefProvider);
  }

  public static RegionManager newInstance(Pref pref) {
    return new RegionManager(pref);
  }
}
