/*
 * Wraps the static provideUserStateSubject in a stateless Factory, mirroring the event-subject
 * factory but for the USER_STATE_SUBJECT binding.
 */
package com.selvedor.part.dagger.module;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartApplicationModule_ProvideUserStateSubjectFactory implements Factory<EventPublishSubject<BaseRxEvent>> {
  /**
   * Holds no fields, so a single instance is shared by every create() call.
   */
  private static final PartApplicationModule_ProvideUserStateSubjectFactory INSTANCE = new PartApplicationModule_ProvideUserStateSubjectFactory();

  @Override
  public EventPublishSubject<BaseRxEvent> get() {
    return provideUserStateSubject();
  }

  public static PartApplicationModule_ProvideUserStateSubjectFactory create() {
    return INSTANCE;
  }

  /**
   * Each call builds a fresh subject; a null from the module would throw NullPointerException
   * here.
   */
  public static EventPublishSubject<BaseRxEvent> provideUserStateSubject() {
    return Preconditions.checkNotNull(PartApplicationModule.provideUserStateSubject(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
