/*
 * Dagger Factory for UpdateDaemon. It keeps providers for the context, the API service and the
 * event subject, and on every get() it resolves all three and builds the daemon through
 * newInstance.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.retrofit.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDaemon_Factory implements Factory<UpdateDaemon> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider;

  public UpdateDaemon_Factory(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider) {
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.eventPublishSubjectProvider = eventPublishSubjectProvider;
  }

  @Override
  public UpdateDaemon get() {
    // Each call resolves all three providers again. Any single-instance behavior comes from their
    // bindings, not from this factory.
    return newInstance(contextProvider.get(), apiServiceProvider.get(), eventPublishSubjectProvider.get());
  }

  public static UpdateDaemon_Factory create(Provider<Context> contextProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider) {
    return new UpdateDaemon_Factory(contextProvider, apiServiceProvider, eventPublishSubjectProvider);
  }

  /**
   * Constructs directly from values already resolved, in the constructor's parameter order.
   */
  public static UpdateDaemon newInstance(Context context, ApiService apiService,
      EventPublishSubject<BaseRxEvent> eventPublishSubject) {
    return new UpdateDaemon(context, apiService, eventPublishSubject);
  }
}
