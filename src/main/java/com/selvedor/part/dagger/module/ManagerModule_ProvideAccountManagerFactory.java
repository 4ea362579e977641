/*
 * Supplies AccountManager to Dagger. On every get() it resolves a Pref and a Gson from the stored
 * providers and hands them to ManagerModule.provideAccountManager, which builds a new object per
 * call.
 */
package com.selvedor.part.dagger.module;

import com.google.gson.Gson;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.manager.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Pref> prefProvider;

  private final Provider<Gson> gsonProvider;

  public ManagerModule_ProvideAccountManagerFactory(Provider<Pref> prefProvider,
      Provider<Gson> gsonProvider) {
    this.prefProvider = prefProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager(prefProvider.get(), gsonProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor and adds nothing beyond a static
   * entry point.
   */
  public static ManagerModule_ProvideAccountManagerFactory create(Provider<Pref> prefProvider,
      Provider<Gson> gsonProvider) {
    return new ManagerModule_ProvideAccountManagerFactory(prefProvider, gsonProvider);
  }

  /**
   * Wraps the module call in checkNotNull so a null result fails immediately with a
   * NullPointerException.
   */
  public static AccountManager provideAccountManager(Pref pref, Gson gson) {
    return Preconditions.checkNotNull(ManagerModule.provideAccountManager(pref, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
