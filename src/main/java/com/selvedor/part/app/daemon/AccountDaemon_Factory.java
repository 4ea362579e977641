/*
 * Builds AccountDaemon objects for Dagger's dependency graph. The constructor stores eleven
 * providers, and get() asks each of them for a value and passes the values, in a fixed order, to
 * the AccountDaemon constructor. create() is a static way to build the factory from the same
 * providers, while newInstance() skips providers and takes values that are already resolved. The
 * factory keeps no built instance, so each get() call yields a new AccountDaemon, and any sharing
 * of its dependencies depends on what the providers return.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;

import com.selvedor.part.app.Pref;
import com.selvedor.part.app.manager.AccountManager;
import com.selvedor.part.app.manager.DeviceManager;
import com.selvedor.part.app.manager.NotificationManager;
import com.selvedor.part.app.manager.ZendeskManager;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.retrofit.ApiService;
import com.selvedor.part.retrofit.PartRequestInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory extends Provider, so this object can be handed to anything that asks for a
 * Provider<AccountDaemon>.
 */
public final class AccountDaemon_Factory implements Factory<AccountDaemon> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Pref> prefProvider;

  private final Provider<PartRequestInterceptor> interceptorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * This has the same type as userStateSubjectProvider, and the two are told apart only by
   * argument position. Swapping them in any call below would still compile but would hand
   * AccountDaemon the wrong subject.
   */
  private final Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider;

  private final Provider<EventPublishSubject<BaseRxEvent>> userStateSubjectProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<AnalyticsDaemon> analyticsDaemonProvider;

  private final Provider<ZendeskManager> zendeskManagerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AccountDaemon_Factory(
          Provider<Context> contextProvider,
          Provider<ApiService> apiServiceProvider,
          Provider<Pref> prefProvider,
          Provider<PartRequestInterceptor> interceptorProvider,
          Provider<AccountManager> accountManagerProvider,
          Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
          Provider<EventPublishSubject<BaseRxEvent>> userStateSubjectProvider,
          Provider<DeviceManager> deviceManagerProvider,
          Provider<AnalyticsDaemon> analyticsDaemonProvider,
          Provider<ZendeskManager> zendeskManagerProvider,
          Provider<NotificationManager> notificationManagerProvider) {
    // The constructor only stores the providers and calls none of them, so no dependency is
    // created until get() runs.
    this.contextProvider = contextProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.prefProvider = prefProvider;
    this.interceptorProvider = interceptorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.eventPublishSubjectProvider = eventPublishSubjectProvider;
    this.userStateSubjectProvider = userStateSubjectProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.analyticsDaemonProvider = analyticsDaemonProvider;
    this.zendeskManagerProvider = zendeskManagerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public AccountDaemon get() {
    // This calls get() on every provider on each call, in the order of the AccountDaemon
    // constructor's parameters. An exception from any provider stops the build, and no
    // AccountDaemon is returned.
    return new AccountDaemon(
            contextProvider.get(),
            apiServiceProvider.get(),
            prefProvider.get(),
            interceptorProvider.get(),
            accountManagerProvider.get(),
            eventPublishSubjectProvider.get(),
            userStateSubjectProvider.get(),
            deviceManagerProvider.get(),
            analyticsDaemonProvider.get(),
            zendeskManagerProvider.get(),
            notificationManagerProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor, and it also resolves nothing until
   * get() is called on the result.
   */
  public static AccountDaemon_Factory create(
          Provider<Context> contextProvider,
          Provider<ApiService> apiServiceProvider,
          Provider<Pref> prefProvider,
          Provider<PartRequestInterceptor> interceptorProvider,
          Provider<AccountManager> accountManagerProvider,
          Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
          Provider<EventPublishSubject<BaseRxEvent>> userStateSubjectProvider,
          Provider<DeviceManager> deviceManagerProvider,
          Provider<AnalyticsDaemon> analyticsDaemonProvider,
          Provider<ZendeskManager> zendeskManagerProvider,
          Provider<NotificationManager> notificationManagerProvider) {
    return new AccountDaemon_Factory(
            contextProvider,
            apiServiceProvider,
            prefProvider,
            interceptorProvider,
            accountManagerProvider,
            eventPublishSubjectProvider,
            userStateSubjectProvider,
            deviceManagerProvider,
            analyticsDaemonProvider,
            zendeskManagerProvider,
            notificationManagerProvider);
  }

  /**
   * This builds an AccountDaemon directly from values the caller has already resolved, with no
   * providers involved. It uses the same argument order as get(), and the two subject arguments
   * must keep their positions.
   */
  public static AccountDaemon newInstance(
          Context context,
          ApiService apiService,
          Pref pref,
          PartRequestInterceptor interceptor,
          AccountManager accountManager,
          EventPublishSubject<BaseRxEvent> eventPublishSubject,
          EventPublishSubject<BaseRxEvent> userStateSubject,
          DeviceManager deviceManager,
          AnalyticsDaemon analyticsDaemon,
          ZendeskManager zendeskManager,
          NotificationManager notificationManager) {
    return new AccountDaemon(
            context,
            apiService,
            pref,
            interceptor,
            accountManager,
            eventPublishSubject,
            userStateSubject,
            deviceManager,
            analyticsDaemon,
            zendeskManager,
            notificationManager);
  }
}
