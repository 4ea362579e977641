/*
 * Dagger factory for AnalyticsDaemon: get() pulls a Context, Pref and DeviceManager from its
 * providers and passes them through newInstance to the AnalyticsDaemon constructor.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;

import com.selvedor.part.app.Pref;
import com.selvedor.part.app.manager.DeviceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AnalyticsDaemon from three providers in the constructor's parameter order.
 */
public final class AnalyticsDaemon_Factory implements Factory<AnalyticsDaemon> {
  private final Provider<Context> contextProvider;

  private final Provider<Pref> prefProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public AnalyticsDaemon_Factory(Provider<Context> contextProvider, Provider<Pref> prefProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public AnalyticsDaemon get() {
    // Every call asks each provider again and builds a new AnalyticsDaemon, with the arguments in
    // the order the constructor declares them.
    return newInstance(contextProvider.get(), prefProvider.get(), deviceManagerProvider.get());
  }

  public static AnalyticsDaemon_Factory create(Provider<Context> contextProvider,
      Provider<Pref> prefProvider, Provider<DeviceManager> deviceManagerProvider) {
    return new AnalyticsDaemon_Factory(contextProvider, prefProvider, deviceManagerProvider);
  }

  /**
   * Builds from values already in hand, without providers; get() funnels through here.
   */
  public static AnalyticsDaemon newInstance(Context context, Pref pref,
      DeviceManager deviceManager) {
    return new AnalyticsDaemon(context, pref, deviceManager);
  }
}
