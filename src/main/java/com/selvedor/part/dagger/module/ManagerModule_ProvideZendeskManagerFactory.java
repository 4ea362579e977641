/*
 * Supplies ZendeskManager to Dagger. On each get() it resolves a Context, a Pref and the
 * installationId String from three providers and passes them, in that order, to
 * ManagerModule.provideZendeskManager. That method builds a new object per call.
 */
package com.selvedor.part.dagger.module;

import android.content.Context;

import com.selvedor.part.app.Pref;
import com.selvedor.part.app.manager.ZendeskManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideZendeskManagerFactory implements Factory<ZendeskManager> {
  private final Provider<Context> contextProvider;

  private final Provider<Pref> prefProvider;

  /**
   * Only a plain Provider<String> is held here, so which String arrives depends entirely on the
   * provider passed to create or the constructor.
   */
  private final Provider<String> installationIdProvider;

  public ManagerModule_ProvideZendeskManagerFactory(Provider<Context> contextProvider,
      Provider<Pref> prefProvider, Provider<String> installationIdProvider) {
    this.contextProvider = contextProvider;
    this.prefProvider = prefProvider;
    this.installationIdProvider = installationIdProvider;
  }

  @Override
  public ZendeskManager get() {
    // All three providers are resolved afresh on each call, so their own scoping decides whether
    // values are reused.
    return provideZendeskManager(contextProvider.get(), prefProvider.get(),
        installationIdProvider.get());
  }

  public static ManagerModule_ProvideZendeskManagerFactory create(
      Provider<Context> contextProvider, Provider<Pref> prefProvider,
      Provider<String> installationIdProvider) {
    return new ManagerModule_ProvideZendeskManagerFactory(contextProvider, prefProvider,
        installationIdProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here instead of reaching the
   * caller.
   */
  public static ZendeskManager provideZendeskManager(Context context, Pref pref,
      String installationId) {
    return Preconditions.checkNotNull(ManagerModule.provideZendeskManager(context, pref, installationId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
