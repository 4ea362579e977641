package com.selvedor.part.app.daemon;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.selvedor.part.app.BaseDaemon;
import com.selvedor.part.app.chat.ChatClient;
import com.selvedor.part.app.chat.ChatClientListener;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.event.UserLoggedInEvent;
import com.selvedor.part.event.UserLoggedOutEvent;
import com.selvedor.part.event.chat.ChatGroupsClearedEvent;
import com.selvedor.part.event.chat.ChatGroupsUpdatedEvent;
import com.selvedor.part.event.chat.ReceivedNewMessageEvent;
import com.selvedor.part.event.chat.ReceivedOldMessagesEvent;
import com.selvedor.part.model.chat.ChatGroup;
import com.selvedor.part.model.chat.ChatMessage;
import com.selvedor.part.retrofit.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Owns the chat connection for the logged-in user: connects ChatClient on log-in and disconnects
 * on log-out, keeps the chat group list and the unread count, and turns ChatClient callbacks into
 * Rx events. All state is touched on the main thread only.
 */
@Singleton
public class ChatDaemon extends BaseDaemon implements ChatClientListener {

    /**
     * How long listChatGroups waits for the first group page before it emits what it has.
     */
    private static final long LIST_CHAT_GROUPS_TIMEOUT_SECONDS = 15;

    private final EventPublishSubject<BaseRxEvent> eventPublishSubject;
    private final EventPublishSubject<BaseRxEvent> userStateSubject;
    private final ChatClient chatClient;
    private final ApiService apiService;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Newest first, by updatedAt.
     */
    private final List<ChatGroup> chatGroups = new ArrayList<>();

    /**
     * True once the first page of groups has arrived on the current connection.
     */
    private boolean chatGroupsLoaded = false;

    /**
     * Set by UserLoggedOutEvent, cleared by UserLoggedInEvent. Callbacks from a socket that is
     * still closing after log-out are dropped while this is set.
     */
    private boolean loggedOut = false;

    @Nullable
    private ChatGroup activeChatGroup;

    @Inject
    public ChatDaemon(Context context,
                      @Named("eventPublishSubject") EventPublishSubject<BaseRxEvent> eventPublishSubject,
                      @Named("userStateSubject") EventPublishSubject<BaseRxEvent> userStateSubject,
                      ChatClient chatClient,
                      ApiService apiService) {
        super(context);
        this.eventPublishSubject = eventPublishSubject;
        this.userStateSubject = userStateSubject;
        this.chatClient = chatClient;
        this.apiService = apiService;

        chatClient.setListener(this);
        setUpUserStateSubscription();
    }

    private void setUpUserStateSubscription() {
        // getSubject delivers on the main thread.
        disposables.add(userStateSubject.getSubject(UserLoggedInEvent.class, UserLoggedOutEvent.class)
                .subscribe(event -> {
                    if (event instanceof UserLoggedInEvent) {
                        onUserLoggedIn();
                    } else if (event instanceof UserLoggedOutEvent) {
                        onUserLoggedOut();
                    }
                }, throwable -> Timber.e(throwable, "ChatDaemon user state subscription failed.")));
    }

    private void onUserLoggedIn() {
        Timber.d("ChatDaemon: user logged in, connecting chat client.");
        loggedOut = false;
        connect();
    }

    private void onUserLoggedOut() {
        Timber.d("ChatDaemon: user logged out, disconnecting chat client.");
        loggedOut = true;
        chatClient.disconnect();
        chatGroups.clear();
        chatGroupsLoaded = false;
        activeChatGroup = null;
        postEvent(new ChatGroupsClearedEvent());
    }

    /**
     * No-op while a socket exists. Without an auth token ChatClient logs the failure and opens
     * nothing.
     */
    private void connect() {
        chatClient.reconnect();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        chatClient.setListener(null);
        chatClient.disconnect();
        super.onDestroy();
    }

    // region Chat groups

    /**
     * Returns a copy of the current groups, newest first.
     */
    public List<ChatGroup> getChatGroups() {
        return new ArrayList<>(chatGroups);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (ChatGroup chatGroup : chatGroups) {
            count += Math.max(0, chatGroup.getUnreadCount());
        }
        return count;
    }

    /**
     * Emits the groups once the first page has arrived (at once if it already has), on the main
     * thread. If nothing arrives within the timeout it emits the groups held so far; a later page
     * still arrives as ChatGroupsUpdatedEvent.
     */
    public Observable<List<ChatGroup>> listChatGroups() {
        return Observable.defer(() -> {
            // Also revives a dropped connection; ChatClient does not reconnect on its own.
            connect();
            if (chatGroupsLoaded) {
                return Observable.just(getChatGroups());
            }
            return eventPublishSubject.getSubject(ChatGroupsUpdatedEvent.class)
                    .firstElement()
                    .toObservable()
                    .map(event -> getChatGroups())
                    .timeout(LIST_CHAT_GROUPS_TIMEOUT_SECONDS, TimeUnit.SECONDS,
                            AndroidSchedulers.mainThread(),
                            Observable.fromCallable(this::getChatGroups));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Asks the server for the group; falls back to the held copy if the request fails.
     */
    public Observable<ChatGroup> findChatGroupWithId(String chatGroupId) {
        return apiService.fetchChatGroup(chatGroupId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(chatGroup -> {
                    mergeChatGroups(Collections.singletonList(chatGroup));
                    postEvent(new ChatGroupsUpdatedEvent());
                })
                .onErrorResumeNext(throwable -> {
                    ChatGroup cached = findLocalChatGroup(chatGroupId);
                    if (cached != null) {
                        Timber.w(throwable, "Fetch chat group %s failed, using the cached one.", chatGroupId);
                        return Observable.just(cached);
                    }
                    return Observable.error(throwable);
                });
    }

    /**
     * Creates the group over REST (ChatClient has no create action); the initial message is
     * stored by the server as the group's first message.
     */
    public Observable<ChatGroup> createChatGroup(String jobCandidateId, String initialMessage) {
        return apiService.createChatGroup(jobCandidateId, initialMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(chatGroup -> {
                    Timber.d("Chat group created: %s", chatGroup.getId());
                    mergeChatGroups(Collections.singletonList(chatGroup));
                    postEvent(new ChatGroupsUpdatedEvent());
                });
    }

    /**
     * Stores a group changed elsewhere in the app (e.g. its candidate). If the held copy is at
     * least as new, its chat state (latest message, unread count, updatedAt) is kept, so a stale
     * copy passed around in a Parcel does not roll it back. Callers rebuild their list themselves,
     * so no event is posted.
     */
    public void updateChatGroup(ChatGroup chatGroup) {
        if (chatGroup == null) {
            return;
        }

        int index = indexOfChatGroup(chatGroup.getId());
        if (index < 0) {
            chatGroups.add(chatGroup);
        } else {
            ChatGroup existing = chatGroups.get(index);
            ChatGroup merged = chatGroup;
            if (updatedTime(chatGroup) <= updatedTime(existing)) {
                merged = merged.updateUnreadCount(existing.getUnreadCount());
                if (existing.getUpdatedAt() != null) {
                    merged = merged.updateUpdatedAt(existing.getUpdatedAt());
                }
                if (existing.getLastMessage() != null) {
                    merged = merged.updateLastMessage(existing.getLastMessage());
                }
            }
            chatGroups.set(index, merged);
        }
        sortChatGroups();
    }

    /**
     * The chat room being shown, or null when none is. New messages are handed on only for this
     * group, and it is kept read.
     */
    public void setActiveChatGroup(@Nullable ChatGroup chatGroup) {
        activeChatGroup = chatGroup;
    }

    // endregion

    // region Messages

    /**
     * The result arrives as ReceivedOldMessagesEvent.
     */
    public void fetchLatestMessages(ChatGroup chatGroup) {
        connect();
        chatClient.fetchChatMessagesBeforeMessage(null, chatGroup);
    }

    /**
     * The result arrives as ReceivedOldMessagesEvent. A null message fetches the latest page.
     */
    public void fetchMessageBeforeMessage(@Nullable ChatMessage message, ChatGroup chatGroup) {
        chatClient.fetchChatMessagesBeforeMessage(message, chatGroup);
    }

    /**
     * Marks the message and all before it as read, and clears the group's unread count locally;
     * the server's next group broadcast corrects it if a newer message was missed.
     */
    public void markAsReadMessage(@Nullable ChatMessage message) {
        if (message == null) {
            return;
        }

        chatClient.markAsRead(message);
        if (clearUnreadCount(message.getChatGroupId())) {
            postEvent(new ChatGroupsUpdatedEvent());
        }
    }

    /**
     * Sends the text and emits the pending message (no id yet, a fresh local id). The server echoes
     * it back with the same local id in a ReceivedNewMessageEvent, which replaces the pending one.
     * Blank text sends nothing and completes without emitting.
     */
    public Observable<ChatMessage> sendMessage(String content, ChatGroup chatGroup, String senderId) {
        if (content == null || TextUtils.isEmpty(content.trim())) {
            return Observable.empty();
        }

        return Observable.fromCallable(() -> {
            ChatMessage message = new ChatMessage(
                    null,
                    UUID.randomUUID().toString(),
                    content,
                    senderId,
                    chatGroup.getId(),
                    new Date(),
                    null,
                    null);
            chatClient.sendMessage(message, chatGroup);
            return message;
        });
    }

    // endregion

    // region ChatClientListener, called on OkHttp's threads

    @Override
    public void onReceiveOldChatGroups(List<ChatGroup> receivedGroups) {
        runOnMainThread(() -> {
            chatGroupsLoaded = true;
            mergeChatGroups(receivedGroups);
            postEvent(new ChatGroupsUpdatedEvent());
        });
    }

    @Override
    public void onReceiveNewChatGroups(List<ChatGroup> receivedGroups) {
        runOnMainThread(() -> {
            mergeChatGroups(receivedGroups);
            postEvent(new ChatGroupsUpdatedEvent());
        });
    }

    @Override
    public void onReceiveChatGroups(List<ChatGroup> receivedGroups) {
        runOnMainThread(() -> {
            mergeChatGroups(receivedGroups);
            postEvent(new ChatGroupsUpdatedEvent());
        });
    }

    @Override
    public void onReceiveOldChatMessages(List<ChatMessage> chatMessages, String chatGroupId) {
        runOnMainThread(() -> postEvent(new ReceivedOldMessagesEvent(chatMessages, chatGroupId)));
    }

    /**
     * Messages arrive oldest to newest. For the active group they are handed on and marked read at
     * once; for other groups the group is refetched so its unread count comes from the server.
     */
    @Override
    public void onReceiveNewChatMessages(List<ChatMessage> chatMessages, String chatGroupId) {
        runOnMainThread(() -> {
            if (chatMessages == null || chatMessages.isEmpty() || chatGroupId == null) {
                return;
            }

            ChatMessage newestMessage = chatMessages.get(chatMessages.size() - 1);
            boolean isActive = activeChatGroup != null && chatGroupId.equals(activeChatGroup.getId());

            if (isActive) {
                postEvent(new ReceivedNewMessageEvent(chatMessages, chatGroupId));
                chatClient.markAsRead(newestMessage);
            } else {
                chatClient.fetchChatGroup(chatGroupId);
            }

            int index = indexOfChatGroup(chatGroupId);
            if (index >= 0) {
                ChatGroup chatGroup = chatGroups.get(index).updateLastMessage(newestMessage);
                if (newestMessage.getCreatedAt() != null) {
                    chatGroup = chatGroup.updateUpdatedAt(newestMessage.getCreatedAt());
                }
                if (isActive) {
                    chatGroup = chatGroup.updateUnreadCount(0);
                }
                chatGroups.set(index, chatGroup);
                sortChatGroups();
                postEvent(new ChatGroupsUpdatedEvent());
            }
        });
    }

    // endregion

    // region Helpers

    /**
     * Runs the action on the main thread unless the user has logged out meanwhile.
     */
    private void runOnMainThread(Runnable action) {
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (loggedOut) {
                Timber.d("ChatDaemon: dropped a chat callback after log-out.");
                return;
            }
            action.run();
        });
    }

    /**
     * Replaces held groups by id and adds unknown ones. The active group is always kept at zero
     * unread, since the user is looking at it.
     */
    private void mergeChatGroups(@Nullable List<ChatGroup> received) {
        if (received == null) {
            return;
        }

        for (ChatGroup chatGroup : received) {
            if (chatGroup == null) {
                continue;
            }

            ChatGroup toStore = chatGroup;
            if (activeChatGroup != null
                    && TextUtils.equals(chatGroup.getId(), activeChatGroup.getId())
                    && chatGroup.getUnreadCount() > 0) {
                toStore = chatGroup.updateUnreadCount(0);
            }

            int index = indexOfChatGroup(chatGroup.getId());
            if (index >= 0) {
                chatGroups.set(index, toStore);
            } else {
                chatGroups.add(toStore);
            }
        }
        sortChatGroups();
    }

    /**
     * Returns true if the count changed.
     */
    private boolean clearUnreadCount(String chatGroupId) {
        int index = indexOfChatGroup(chatGroupId);
        if (index < 0) {
            return false;
        }

        ChatGroup chatGroup = chatGroups.get(index);
        if (chatGroup.getUnreadCount() == 0) {
            return false;
        }

        chatGroups.set(index, chatGroup.updateUnreadCount(0));
        return true;
    }

    private void sortChatGroups() {
        Collections.sort(chatGroups, (a, b) -> Long.compare(updatedTime(b), updatedTime(a)));
    }

    /**
     * Gson can leave the non-null Kotlin field null when the server omits it.
     */
    private static long updatedTime(ChatGroup chatGroup) {
        Date updatedAt = chatGroup.getUpdatedAt();
        return updatedAt != null ? updatedAt.getTime() : 0L;
    }

    private int indexOfChatGroup(String chatGroupId) {
        if (chatGroupId == null) {
            return -1;
        }

        for (int i = 0; i < chatGroups.size(); i++) {
            if (chatGroupId.equals(chatGroups.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    @Nullable
    private ChatGroup findLocalChatGroup(String chatGroupId) {
        int index = indexOfChatGroup(chatGroupId);
        return index >= 0 ? chatGroups.get(index) : null;
    }

    private void postEvent(BaseRxEvent event) {
        eventPublishSubject.onNext(event);
    }

    // endregion
}
