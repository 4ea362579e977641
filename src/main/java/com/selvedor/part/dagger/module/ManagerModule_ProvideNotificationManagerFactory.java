/*
 * Supplies NotificationManager to Dagger without any inputs. A single stateless INSTANCE is
 * shared, and each get() builds a new manager through the module method.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.manager.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private static final ManagerModule_ProvideNotificationManagerFactory INSTANCE = new ManagerModule_ProvideNotificationManagerFactory();

  @Override
  public NotificationManager get() {
    return provideNotificationManager();
  }

  /**
   * Always hands back the same INSTANCE, because there is nothing per-factory to store.
   */
  public static ManagerModule_ProvideNotificationManagerFactory create() {
    return INSTANCE;
  }

  public static NotificationManager provideNotificationManager() {
    return Preconditions.checkNotNull(ManagerModule.provideNotificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
