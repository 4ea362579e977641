/*
 * Dagger factory for ChatDaemon: it keeps five providers, and get() resolves each one in
 * constructor order and hands the values to newInstance, which calls the ChatDaemon constructor.
 * The two EventPublishSubject<BaseRxEvent> providers share a type, so only their position tells
 * them apart.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;

import com.selvedor.part.app.chat.ChatClient;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.retrofit.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a ChatDaemon from five providers whose order matches the ChatDaemon constructor
 * parameters.
 */
public final class ChatDaemon_Factory implements Factory<ChatDaemon> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the subject that the constructor marks with the "eventPublishSubject" name.
   */
  private final Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider;

  /**
   * Same type as eventPublishSubjectProvider; supplies the "userStateSubject" one.
   */
  private final Provider<EventPublishSubject<BaseRxEvent>> userStateSubjectProvider;

  private final Provider<ChatClient> chatClientProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Arguments are positional: swapping the two subject providers still compiles but gives
   * ChatDaemon each subject in the other's role.
   */
  public ChatDaemon_Factory(Provider<Context> contextProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<EventPublishSubject<BaseRxEvent>> userStateSubjectProvider,
      Provider<ChatClient> chatClientProvider, Provider<ApiService> apiServiceProvider) {
    this.contextProvider = contextProvider;
    this.eventPublishSubjectProvider = eventPublishSubjectProvider;
    this.userStateSubjectProvider = userStateSubjectProvider;
    this.chatClientProvider = chatClientProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChatDaemon get() {
    // Every call resolves all five providers again and returns a new ChatDaemon; the second
    // argument is the event subject and the third the user-state subject.
    return newInstance(contextProvider.get(), eventPublishSubjectProvider.get(), userStateSubjectProvider.get(), chatClientProvider.get(), apiServiceProvider.get());
  }

  /**
   * Equivalent to the constructor, with the same positional rule for the two subject providers.
   */
  public static ChatDaemon_Factory create(Provider<Context> contextProvider,
      Provider<EventPublishSubject<BaseRxEvent>> eventPublishSubjectProvider,
      Provider<EventPublishSubject<BaseRxEvent>> userStateSubjectProvider,
      Provider<ChatClient> chatClientProvider, Provider<ApiService> apiServiceProvider) {
    return new ChatDaemon_Factory(contextProvider, eventPublishSubjectProvider, userStateSubjectProvider, chatClientProvider, apiServiceProvider);
  }

  /**
   * For dependencies already resolved; eventPublishSubject must come before userStateSubject.
   */
  public static ChatDaemon newInstance(Context context,
      EventPublishSubject<BaseRxEvent> eventPublishSubject,
      EventPublishSubject<BaseRxEvent> userStateSubject, ChatClient chatClient,
      ApiService apiService) {
    return new ChatDaemon(context, eventPublishSubject, userStateSubject, chatClient, apiService);
  }
}
