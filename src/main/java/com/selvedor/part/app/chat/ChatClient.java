package com.selvedor.part.app.chat;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selvedor.part.app.ApiConfiguration;
import com.selvedor.part.app.ssl.TrustedCertificateProvider;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.dagger.module.NetworkModule;
import com.selvedor.part.event.ChatClientConnectedEvent;
import com.selvedor.part.model.chat.ChatGroup;
import com.selvedor.part.model.chat.ChatMessage;
import com.selvedor.part.model.factory.ActionCableFactory;
import com.selvedor.part.retrofit.PartRequestInterceptor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Action Cable client over one OkHttp WebSocket. It subscribes to the chat groups and messages
 * channels and hands decoded results to the listener.
 */
public class ChatClient {

    /**
     * No timeout
     */
    private static final int NO_TIMEOUT = 0;
    /**
     * Normal closure
     */
    private static final int NORMAL_CLOSURE = 1000;
    /**
     * Seconds an automatic reconnect waits, so a server that can't be reached is not retried in a
     * tight loop.
     */
    private static final int RECONNECT_DELAY_SECONDS = 5;

    /**
     * The token comes from the interceptor as it is when reconnect() runs; a later token change
     * needs a new connection.
     */
    private static final String AUTHENTICATION_TOKEN_HEADER = "AuthenticationToken";

    /**
     * Welcome web socket system type.
     */
    private static final String WEBSOCKET_WELCOME = "welcome";
    /**
     * New chat groups web socket receive type.
     */
    private static final String NEW_CHAT_GROUPS = "new_chat_groups";
    /**
     * New messages web socket receive type.
     */
    private static final String NEW_MESSAGES = "new_messages";
    /**
     * Confirm subscription web socket type.
     */
    private static final String CONFIRM_SUBSCRIPTION = "confirm_subscription";
    /**
     * List chat groups before chat group with id as action.
     */
    private static final String GET_CHAT_GROUPS_BEFORE = "get_chat_groups_before";
    /**
     * List chat groups where one of its id is x as action.
     */
    private static final String GET_CHAT_GROUP = "get_chat_group";
    /**
     * Messages list before nil (latest with limit) or a message, as an action.
     */
    private static final String GET_MESSAGES_BEFORE = "get_messages_before";
    /**
     * Mark messages as read in a chat group as a action.
     */
    private static final String MARK_AS_READ_BEFORE = "mark_as_read_before";
    /**
     * Send a new message as a action.
     */
    private static final String SPEAK = "speak";
    /**
     * The messages channel.
     */
    private static final String MESSAGES_CHANNEL = "MessagesChannel";
    /**
     * The chat groups channel.
     */
    private static final String CHAT_GROUPS_CHANNEL = "ChatGroupsChannel";

    private final ApiConfiguration apiConfiguration;

    private final PartRequestInterceptor interceptor;

    private final Gson objectMapper;

    /**
     * The rx event publish subject
     */
    private final EventPublishSubject<BaseRxEvent> eventPublishSubject;

    /**
     * The trusted certificate provider
     */
    private final TrustedCertificateProvider trustedCertificateProvider;
    /**
     * The event listener
     */
    private ChatClientListener listener;
    /**
     * The web socket
     */
    private WebSocket webSocket;

    /**
     * Off by default: a dropped socket stays closed unless this is enabled.
     */
    private boolean autoReconnect = false;
    /**
     * The automatic reconnect waiting out its delay; disconnect() cancels it.
     */
    private Disposable pendingReconnect;

    /**
     * The chat client constructor.
     *
     * @param apiConfiguration         the api configuration
     * @param interceptor              the request interceptor
     * @param objectMapper             the object mapper
     * @param eventPublishSubject      the rx event publish subject
     * @param trustedCertificateProvider the trusted certificate provider
     */
    public ChatClient(
            ApiConfiguration apiConfiguration,
            PartRequestInterceptor interceptor,
            Gson objectMapper,
            EventPublishSubject<BaseRxEvent> eventPublishSubject,
            TrustedCertificateProvider trustedCertificateProvider) {
        this.apiConfiguration = apiConfiguration;
        this.interceptor = interceptor;
        this.objectMapper = objectMapper;
        this.eventPublishSubject = eventPublishSubject;
        this.trustedCertificateProvider = trustedCertificateProvider;
    }

    public ChatClientListener getListener() {
        return listener;
    }

    /**
     * May be null; decoded groups and messages are dropped while no listener is set.
     */
    public void setListener(ChatClientListener listener) {
        this.listener = listener;
    }

    public synchronized void disconnect() {
        if (pendingReconnect != null) {
            pendingReconnect.dispose();
        }
        if (webSocket == null) {
            return;
        }

        Timber.d("Disconnecting WebSocket...");

        // The field is cleared before cancel(), so the onClosed or onFailure that cancel() sets off
        // on another thread finds a socket that is no longer current and does not reconnect. The
        // socket is held locally.
        final WebSocket socket = webSocket;
        webSocket = null;
        socket.cancel();
        socket.close(NORMAL_CLOSURE, "Client closed.");

        Timber.d("WebSocket Disconnected.");
    }

    public synchronized void reconnect() {
        // At most one socket at a time. A second call while one exists, even one that is closing,
        // is ignored.
        if (webSocket != null) {
            return;
        }

        Timber.d("Reconnecting WebSocket...");

        // Each reconnect builds a new OkHttpClient. A read timeout of 0 means no read timeout, so
        // an idle socket waiting for broadcasts is not dropped. OkHttp's own retry is off; the
        // autoReconnect flag decides instead.
        try {
            // Create the web socket connection
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .readTimeout(NO_TIMEOUT, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(false);

            // Install custom certificates
            NetworkModule.installCustomCertificates(builder, trustedCertificateProvider);

            // Build the client
            final OkHttpClient webSocketClient = builder.build();

            // Create the request
            final Request request = new Request.Builder()
                    .url(apiConfiguration.getWebSocketURLString())
                    .addHeader(AUTHENTICATION_TOKEN_HEADER, interceptor.getAuthenticationToken())
                    .build();

            // The field is set here and cleared by disconnect(), onClosed or onFailure, so reconnect()
            // does nothing while this socket is current. Callbacks run on OkHttp's threads, so
            // every listener method below is called off the main thread.
            webSocket = webSocketClient.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    super.onOpen(webSocket, response);

                    Timber.d("WebSocket, onOpen:%s", response.toString());
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    super.onMessage(webSocket, text);

                    Timber.d("WebSocket onMessage: text:%s", text);

                    processReceivedMessage(text);
                }

                @Override
                public void onMessage(WebSocket webSocket, ByteString bytes) {
                    // Binary frames are ignored; only text frames carry chat data.
                    super.onMessage(webSocket, bytes);
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    super.onClosing(webSocket, code, reason);

                    Timber.d("WebSocket, onClosing, code:%s, reason:%s",
                            String.valueOf(code),
                            reason);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    super.onClosed(webSocket, code, reason);

                    Timber.d("WebSocket, onClosed, code:%s, reason:%s",
                            String.valueOf(code),
                            reason);

                    // Clearing the field first is what lets reconnect() build a new socket;
                    // tryAutoReconnect() would otherwise return at the non-null check.
                    synchronized (ChatClient.this) {
                        if (ChatClient.this.webSocket != webSocket) {
                            return;
                        }
                        ChatClient.this.webSocket = null;

                        tryAutoReconnect();
                    }
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    super.onFailure(webSocket, t, response);

                    Timber.d("WebSocket, onFailure:%s, response:%s",
                            t.getLocalizedMessage(),
                            response);

                    // Same as onClosed: clear, then maybe reconnect. A failed handshake lands here
                    // too, so with autoReconnect on, an unreachable server is retried after each
                    // delay.
                    synchronized (ChatClient.this) {
                        if (ChatClient.this.webSocket != webSocket) {
                            return;
                        }
                        ChatClient.this.webSocket = null;

                        tryAutoReconnect();
                    }
                }
            });

            // Close dispatch executor service
            webSocketClient.dispatcher().executorService().shutdown();
        } catch (Exception e) {
            // If building the client or request throws, the field stays null, so a later
            // reconnect() can try again.
            Timber.e(e);
        }
    }

    /**
     * Runs on OkHttp's callback thread. With autoReconnect false, the default, a drop leaves the
     * client offline until reconnect() is called; with it on, reconnect() runs after the delay.
     */
    private void tryAutoReconnect() {
        if (!autoReconnect) {
            return;
        }

        pendingReconnect = Completable.timer(RECONNECT_DELAY_SECONDS, TimeUnit.SECONDS).subscribe(this::reconnect);
    }

    /**
     * Process the received message.
     *
     * @param content      The received message content.
     */
    private void processReceivedMessage(String content) {
        // Handle as system message
        if (TextUtils.isEmpty(ActionCableFactory.readChannel(content))) {

            // Handle system message
            handleSystemMessage(content);
        }
        else {

            // Handle as broadcast message
            handleChannelMessage(content, ActionCableFactory.readChannel(content));
        }
    }

    private void handleChannelMessage(String content, String channel) {
        // Confirm subscription message
        if (CONFIRM_SUBSCRIPTION.equals(ActionCableFactory.readType(content))) {
            Timber.d("Confirm subscription to %s", channel);
            // List chat groups
            if (CHAT_GROUPS_CHANNEL.equals(channel)) {
                listChatGroups();
                // MessagesChannel is subscribed only after ChatGroupsChannel is confirmed, so
                // ChatClientConnectedEvent is published only once both subscriptions have been
                // confirmed.
                subscribeMessagesChannel();
            }

            // Subscribed to the messages channel
            else if (MESSAGES_CHANNEL.equals(channel)) {
                // Notify connected
                eventPublishSubject.onNext(new ChatClientConnectedEvent());
            }
        }

        // Chat groups broadcast message
        else if (CHAT_GROUPS_CHANNEL.equals(channel)) {
            decodeChatGroups(content);
        }

        // Chat messages broadcast message
        else if (MESSAGES_CHANNEL.equals(channel)) {
            decodeMessages(content);
        }
    }

    private void decodeMessages(String content) {
        // Action that to be performed
        final String action = ActionCableFactory.readAction(content);

        // Chat group id
        final String chatGroupId = ActionCableFactory.readChatGroupId(content);

        // Response data, chat messages
        final JSONArray jsonArray = ActionCableFactory.readResponseData(content);

        try {
            // Only JsonSyntaxException is caught; an action that matches neither branch, or a null
            // listener, drops the decoded list.
            List<ChatMessage> chatMessages = ActionCableFactory.decodeMessages(objectMapper, jsonArray.toString());

            // Listeners receive messages in the reverse of the order the server sent them.
            Collections.reverse(chatMessages);

            if (GET_MESSAGES_BEFORE.equals(action)) {
                if (listener != null) {
                    listener.onReceiveOldChatMessages(chatMessages, chatGroupId);
                }
            }
            else if (NEW_MESSAGES.equals(action)) {
                if (listener != null) {
                    listener.onReceiveNewChatMessages(chatMessages, chatGroupId);
                }
            }

        } catch (JsonSyntaxException e) {
            Timber.e(e, "decode chat messages failed.");
        }
    }

    private void decodeChatGroups(String content) {
        // Action that to be performed
        final String action = ActionCableFactory.readAction(content);

        // Response data, chat groups
        final JSONArray jsonArray = ActionCableFactory.readResponseData(content);

        try {
            final List<ChatGroup> chatGroups = ActionCableFactory.decodeChatGroups(objectMapper, jsonArray.toString());

            // Each group action goes to its own listener method; unknown actions and a null
            // listener drop the list.
            if (GET_CHAT_GROUPS_BEFORE.equals(action)) {
                if (listener != null) {
                    listener.onReceiveOldChatGroups(chatGroups);
                }
            }
            else if (GET_CHAT_GROUP.equals(action)) {
                if (listener != null) {
                    listener.onReceiveChatGroups(chatGroups);
                }
            }
            else if (NEW_CHAT_GROUPS.equals(action)) {
                if (listener != null) {
                    listener.onReceiveNewChatGroups(chatGroups);
                }
            }
        } catch (JsonSyntaxException e) {
            Timber.e(e, "decode chat groups failed.");
        }
    }

    private void listChatGroups() {
        // A null reference asks for the newest page of groups.
        listChatGroupBefore(null);
    }

    /**
     * A "welcome" with no channel starts the handshake: welcome, subscribe ChatGroupsChannel,
     * confirm, list groups and subscribe MessagesChannel, confirm, ChatClientConnectedEvent. Other
     * system types, such as pings, are ignored.
     */
    private void handleSystemMessage(String content) {
        if (WEBSOCKET_WELCOME.equals(ActionCableFactory.readType(content))) {
            // Subscribe chat groups channel
            subscribeChatGroupsChannel();
        }
    }

    /**
     * List chat groups before the referred chat group.
     *
     * @param referChatGroup   The referred chat group.
     */
    private void listChatGroupBefore(ChatGroup referChatGroup) {
        try {
            Timber.d("List Chat Groups, before chat group:%s", referChatGroup);

            // Command identifier
            final JSONObject identifier = new JSONObject();
            identifier.put("channel", CHAT_GROUPS_CHANNEL);

            // Data
            final JSONObject dataObj = new JSONObject();
            // Pages hold 30 groups. With no reference group, no chat_group_id is sent, and the
            // server returns the latest page.
            dataObj.put("limit", 30);
            dataObj.put("action", GET_CHAT_GROUPS_BEFORE);
            if (referChatGroup != null) {
                dataObj.put("chat_group_id", referChatGroup.getId());
            }

            // Command
            final JSONObject commandObj = new JSONObject();
            // Action Cable nests JSON as strings. Example:
            // {"command":"message","identifier":"{\"channel\":\"ChatGroupsChannel\"}","data":"{\"limit\":30,\"action\":\"get_chat_groups_before\"}"}.
            commandObj.put("command", "message");
            commandObj.put("identifier", identifier.toString());
            commandObj.put("data", dataObj.toString());

            this.sendText(commandObj.toString());
        } catch (Exception e) {
            Timber.e(e, "List Chat Groups failed");
            e.printStackTrace();
        }
    }

    /**
     * Send message to the web socket
     *
     * @param text The text that to be send
     */
    private void sendText(String text) {
        Timber.d("WebSocket, sendText:%s", text);

        // Needs an open socket. Called before connecting or after a close, this throws a
        // NullPointerException that every caller's catch block logs, and the command is lost.
        this.webSocket.send(text);
    }

    /**
     * Subscribe to MessagesChannel
     */
    private void subscribeMessagesChannel() {
        Timber.d("Subscribe MessagesChannel");

        try {
            // Command identifier
            final JSONObject identifier = new JSONObject();
            identifier.put("channel", MESSAGES_CHANNEL);

            // Command
            final JSONObject commandObj = new JSONObject();
            commandObj.put("command", "subscribe");
            commandObj.put("identifier", identifier.toString());

            // Send the text
            this.sendText(commandObj.toString());
        } catch (Exception e) {
            Timber.e(e, "Subscribe MessagesChannel failed");

            e.printStackTrace();
        }
    }

    /**
     * Subscribe to ChatGroupsChannel
     */
    private void subscribeChatGroupsChannel() {
        Timber.d("Subscribe ChatGroupsChannel");

        try {
            // Command identifier
            final JSONObject identifier = new JSONObject();
            identifier.put("channel", CHAT_GROUPS_CHANNEL);

            // Command
            final JSONObject commandObj = new JSONObject();
            commandObj.put("command", "subscribe");
            commandObj.put("identifier", identifier.toString());

            // Send the text
            this.sendText(commandObj.toString());
        } catch (Exception e) {
            Timber.e(e, "Subscribe ChatGroupsChannel failed");
        }
    }

    /**
     * Fetch more chat messages before a message.
     *
     * @param message   The message, which is pointed.
     * @param chatGroup The chat group.
     */
    public void fetchChatMessagesBeforeMessage(
            ChatMessage message,
            ChatGroup chatGroup) {
        Timber.d("Fetch messages before message:%s", message);

        try {
            // Command identifier
            final JSONObject identifier = new JSONObject();
            identifier.put("channel", MESSAGES_CHANNEL);

            // Data
            final JSONObject dataObj = new JSONObject();
            // chatGroup must not be null. A null throws, and the exception is only logged. A null
            // message omits message_id, which asks for the latest 30 messages.
            dataObj.put("chat_group_id", chatGroup.getId());
            dataObj.put("limit", 30);
            dataObj.put("action", GET_MESSAGES_BEFORE);
            if (message != null) {
                dataObj.put("message_id", message.getId());
            }

            // Command
            final JSONObject commandObj = new JSONObject();
            commandObj.put("command", "message");
            commandObj.put("identifier", identifier.toString());
            commandObj.put("data", dataObj.toString());

            // Send the text
            this.sendText(commandObj.toString());
        } catch (Exception e) {
            Timber.e(e, "Fetch messages before message failed");
        }
    }

    /**
     * Send a message to a chat group
     *
     * @param message   The message that to be send.
     * @param chatGroup The chat group.
     */
    public void sendMessage(ChatMessage message, ChatGroup chatGroup) {
        Timber.d("Send messages:%s", message);

        try {
            // Command identifier
            final JSONObject identifier = new JSONObject();
            identifier.put("channel", MESSAGES_CHANNEL);

            // Data
            final JSONObject dataObj = new JSONObject();
            dataObj.put("chat_group_id", chatGroup.getId());
            dataObj.put("local_id", message.getLocalId());
            dataObj.put("content", message.getContent());
            dataObj.put("action", SPEAK);

            // Command
            final JSONObject commandObj = new JSONObject();
            commandObj.put("command", "message");
            commandObj.put("identifier", identifier.toString());
            commandObj.put("data", dataObj.toString());

            // Send the text
            this.sendText(commandObj.toString());
        } catch (Exception e) {
            Timber.e(e, "Send messages failed");
        }
    }

    /**
     * Fetch chat group with id
     *
     * @param chatGroupId The chat group id.
     */
    public void fetchChatGroup(String chatGroupId) {
        Timber.d("Fetch chat group with Id:%s", chatGroupId);

        try {
            // Command identifier
            final JSONObject identifier = new JSONObject();
            identifier.put("channel", CHAT_GROUPS_CHANNEL);

            // Data
            final JSONObject dataObj = new JSONObject();
            // org.json drops a key put with a null value, so a null id sends the action without
            // chat_group_id.
            dataObj.put("chat_group_id", chatGroupId);
            dataObj.put("action", GET_CHAT_GROUP);

            // Command
            final JSONObject commandObj = new JSONObject();
            commandObj.put("command", "message");
            commandObj.put("identifier", identifier.toString());
            commandObj.put("data", dataObj.toString());

            // Send the text
            this.sendText(commandObj.toString());
        } catch (Exception e) {
            Timber.e(e, "Fetch chat group with Id failed.");
        }
    }

    /**
     * Mark as read message and before.
     *
     * @param message The message that to be marked.
     */
    public void markAsRead(ChatMessage message) {
        // A null message sends nothing.
        if (message == null) {
            return;
        }
        Timber.d("Mark as read message:%s", message);

        try {
            // Command identifier
            final JSONObject identifier = new JSONObject();
            identifier.put("channel", MESSAGES_CHANNEL);

            // Data
            final JSONObject dataObj = new JSONObject();
            // The group comes from the message itself, and the server marks this message and the
            // ones before it as read.
            dataObj.put("chat_group_id", message.getChatGroupId());
            dataObj.put("message_id", message.getId());
            dataObj.put("action", MARK_AS_READ_BEFORE);

            // Command
            final JSONObject commandObj = new JSONObject();
            commandObj.put("command", "message");
            commandObj.put("identifier", identifier.toString());
            commandObj.put("data", dataObj.toString());

            // Send the text
            this.sendText(commandObj.toString());
        } catch (Exception e) {
            Timber.e(e, "Mark as read message failed.");
        }
    }

    /**
     * Takes effect at the next close or failure; it does not open a connection itself.
     */
    public void setAutoReconnect(boolean autoReconnect) {
        this.autoReconnect = autoReconnect;
    }
}
