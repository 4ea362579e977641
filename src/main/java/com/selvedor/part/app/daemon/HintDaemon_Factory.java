/*
 * Dagger factory for HintDaemon: get() takes a Context and Pref from its providers and constructs
 * the daemon through newInstance.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;

import com.selvedor.part.app.Pref;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a HintDaemon from two providers in the constructor's parameter order.
 */
public final class HintDaemon_Factory implements Factory<HintDaemon> {
  private final Provider<Context> contextProvider;

  private final Provider<Pref> prefProvider;

  public HintDaemon_Factory(Provider<Context> contextProvider, Provider<Pref> prefProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
  }

  @Override
  public HintDaemon get() {
    // Each call constructs a new HintDaemon, and that constructor adds one to the launch count
    // stored in the hint preferences, so every extra call counts one more launch.
    return newInstance(contextProvider.get(), prefProvider.get());
  }

  public static HintDaemon_Factory create(Provider<Context> contextProvider,
      Provider<Pref> prefProvider) {
    return new HintDaemon_Factory(contextProvider, prefProvider);
  }

  public static HintDaemon newInstance(Context context, Pref pref) {
    return new HintDaemon(context, pref);
  }
}
