/*
 * Part of the stand-in for the app's backend, written from the client's calls alone (see PartServer).
 * Chat: the Action Cable style web socket of app/chat/ChatClient (channels ChatGroupsChannel and
 * MessagesChannel, actions get_chat_groups_before, get_chat_group, get_messages_before, speak,
 * mark_as_read_before; broadcasts new_chat_groups and new_messages) and the group logic shared
 * with the REST routes. Messages go out newest first; every channel frame carries a data array.
 */
package partserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static partserver.Http.error;
import static partserver.Views.obj;

final class Chat extends WebSocketServer {

    static final String GROUPS = "ChatGroupsChannel";
    static final String MESSAGES = "MessagesChannel";
    private static final int DEFAULT_LIMIT = 30;

    /** Per connection: who it is, how it reaches the HTTP side, and the identifiers it subscribed with. */
    private static final class Conn {
        String userId;
        String base;
        final Map<String, String> identifiers = new HashMap<>();
    }

    private final State s;
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile int httpPort;

    Chat(State s, InetSocketAddress address) {
        super(address);
        this.s = s;
        setReuseAddr(true);
    }

    void setHttpPort(int httpPort) {
        this.httpPort = httpPort;
    }

    void awaitStart() throws InterruptedException {
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("web socket server did not start");
        }
    }

    // ------------------------------------------------------------------ socket events

    private String userOf(ClientHandshake handshake) {
        String token = handshake.getFieldValue("AuthenticationToken");
        synchronized (s) {
            return token == null || token.isEmpty() ? null : s.tokens.get(token);
        }
    }

    /** A missing or unknown token fails the upgrade itself, so no channel frame without data is ever sent. */
    @Override
    public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket conn, Draft draft, ClientHandshake request)
            throws InvalidDataException {
        ServerHandshakeBuilder builder = super.onWebsocketHandshakeReceivedAsServer(conn, draft, request);
        if (userOf(request) == null) {
            throw new InvalidDataException(CloseFrame.POLICY_VALIDATION, "unauthorized");
        }
        return builder;
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        Conn c = new Conn();
        c.userId = userOf(handshake);
        String host = handshake.getFieldValue("Host");
        String hostName = host == null || host.isEmpty() ? "127.0.0.1"
                : host.startsWith("[") ? host.substring(0, host.indexOf(']') + 1)
                : host.contains(":") ? host.substring(0, host.indexOf(':')) : host;
        c.base = "http://" + hostName + ":" + httpPort;
        conn.setAttachment(c);
        if (c.userId == null) {
            conn.close(CloseFrame.POLICY_VALIDATION, "unauthorized");
            return;
        }
        conn.send(Http.GSON.toJson(obj("type", "welcome")));
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Conn c = conn.getAttachment();
        try {
            JsonObject frame = JsonParser.parseString(text).getAsJsonObject();
            String command = frame.get("command").getAsString();
            String identifier = frame.get("identifier").getAsString();
            String channel = JsonParser.parseString(identifier).getAsJsonObject().get("channel").getAsString();
            if (!GROUPS.equals(channel) && !MESSAGES.equals(channel)) {
                return; // unknown channels get no answer (never reject_subscription: the client cannot read it)
            }
            if ("subscribe".equals(command)) {
                c.identifiers.put(channel, identifier);
                conn.send(Http.GSON.toJson(obj("identifier", identifier, "type", "confirm_subscription")));
            } else if ("message".equals(command) && c.identifiers.containsKey(channel)) {
                JsonObject data = JsonParser.parseString(frame.get("data").getAsString()).getAsJsonObject();
                synchronized (s) {
                    s.sweep();
                    perform(conn, c, channel, data);
                }
            }
        } catch (RuntimeException e) {
            System.err.println("[partserver] chat frame ignored: " + e + " in " + text);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            System.err.println("[partserver] web socket server error: " + ex);
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    void ping() {
        String ping = Http.GSON.toJson(obj("type", "ping", "message", System.currentTimeMillis() / 1000));
        for (WebSocket conn : getConnections()) {
            if (conn.isOpen()) {
                conn.send(ping);
            }
        }
    }

    // ------------------------------------------------------------------ actions (holding the State lock)

    private static String text(JsonObject data, String key) {
        JsonElement e = data.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int limit(JsonObject data) {
        JsonElement e = data.get("limit");
        return e == null || e.isJsonNull() ? DEFAULT_LIMIT : Math.max(1, Math.min(100, e.getAsInt()));
    }

    private void perform(WebSocket conn, Conn c, String channel, JsonObject data) {
        String action = text(data, "action");
        String groupId = text(data, "chat_group_id");
        Views v = new Views(s, c.base, c.userId);
        State.ChatGroup g = groupId == null ? null : s.chatGroups.get(groupId);
        boolean member = g != null && isMember(g, c.userId);
        if (GROUPS.equals(channel) && "get_chat_groups_before".equals(action)) {
            List<State.ChatGroup> list = groupsOf(c.userId);
            if (groupId != null) {
                int at = list.indexOf(g);
                list = at < 0 ? new ArrayList<>() : list.subList(at + 1, list.size());
            }
            List<Object> out = new ArrayList<>();
            list.stream().limit(limit(data)).forEach(x -> out.add(v.chatGroup(x)));
            send(conn, c, GROUPS, action, null, out);
        } else if (GROUPS.equals(channel) && "get_chat_group".equals(action)) {
            send(conn, c, GROUPS, action, null, member ? List.of(v.chatGroup(g)) : List.of());
        } else if (MESSAGES.equals(channel) && "get_messages_before".equals(action)) {
            List<Object> out = new ArrayList<>();
            if (member) {
                long before = text(data, "message_id") == null ? Long.MAX_VALUE : Long.parseLong(text(data, "message_id"));
                List<State.Message> list = s.messagesOf(g.id);
                for (int i = list.size() - 1; i >= 0 && out.size() < limit(data); i--) {
                    if (Long.parseLong(list.get(i).id) < before) {
                        out.add(v.message(list.get(i)));
                    }
                }
            }
            send(conn, c, MESSAGES, action, groupId == null ? "" : groupId, out);
        } else if (MESSAGES.equals(channel) && "speak".equals(action) && member) {
            String content = text(data, "content");
            if (content != null && !content.isBlank()) {
                speak(g, c.userId, content, text(data, "local_id"));
            }
        } else if (MESSAGES.equals(channel) && "mark_as_read_before".equals(action) && member) {
            String messageId = text(data, "message_id");
            if (messageId != null) {
                long read = Math.max(g.lastReadMessageId.getOrDefault(c.userId, 0L), Long.parseLong(messageId));
                g.lastReadMessageId.put(c.userId, read);
                pushGroup(g, c.userId);
            }
        }
    }

    private static boolean isMember(State.ChatGroup g, String userId) {
        return g.employerId.equals(userId) || g.seekerId.equals(userId);
    }

    private List<State.ChatGroup> groupsOf(String userId) {
        List<State.ChatGroup> list = new ArrayList<>();
        for (State.ChatGroup g : s.chatGroups.values()) {
            if (isMember(g, userId)) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparing((State.ChatGroup g) -> g.updatedAt)
                .thenComparing(g -> Long.parseLong(g.id)).reversed());
        return list;
    }

    /** Stores a message, then pushes it and the changed group to every connection of both sides. */
    private void speak(State.ChatGroup g, String userId, String content, String localId) {
        State.Message m = new State.Message();
        m.id = s.newId();
        m.groupId = g.id;
        m.userId = userId;
        m.localId = localId;
        m.content = content;
        m.createdAt = s.now();
        s.messages.put(m.id, m);
        g.updatedAt = m.createdAt;
        g.lastReadMessageId.put(userId, Long.parseLong(m.id));
        for (WebSocket conn : getConnections()) {
            Conn c = conn.getAttachment();
            if (c != null && isMember(g, c.userId)) {
                send(conn, c, MESSAGES, "new_messages", g.id, List.of(new Views(s, c.base, c.userId).message(m)));
            }
        }
        pushGroup(g, g.employerId);
        pushGroup(g, g.seekerId);
    }

    /** new_chat_groups with the group as userId sees it, to each of userId's connections. */
    private void pushGroup(State.ChatGroup g, String userId) {
        for (WebSocket conn : getConnections()) {
            Conn c = conn.getAttachment();
            if (c != null && userId.equals(c.userId)) {
                send(conn, c, GROUPS, "new_chat_groups", null, List.of(new Views(s, c.base, c.userId).chatGroup(g)));
            }
        }
    }

    private static void send(WebSocket conn, Conn c, String channel, String action, String groupId, List<Object> data) {
        String identifier = c.identifiers.get(channel);
        if (identifier == null || !conn.isOpen()) {
            return;
        }
        Map<String, Object> message = obj("action", action);
        if (groupId != null) {
            message.put("chat_group_id", groupId);
        }
        message.put("data", data);
        conn.send(Http.GSON.toJson(obj("identifier", identifier, "message", message)));
    }

    /** POST v1/account/chat_groups: one group per job candidate, opened by either side; the first message is optional. */
    State.ChatGroup openGroup(State.User u, String candidateId, String firstMessage) {
        State.Candidate candidate = s.candidates.get(candidateId);
        if (candidate == null) {
            throw Http.notFound();
        }
        State.Job job = s.jobs.get(candidate.jobId);
        if (!job.ownerId.equals(u.id) && !candidate.userId.equals(u.id)) {
            throw Http.notFound();
        }
        State.ChatGroup g = candidate.chatGroupId == null ? null : s.chatGroups.get(candidate.chatGroupId);
        if (g == null) {
            g = new State.ChatGroup();
            g.id = s.newId();
            g.candidateId = candidate.id;
            g.jobId = job.id;
            g.employerId = job.ownerId;
            g.seekerId = candidate.userId;
            g.createdAt = s.now();
            g.updatedAt = g.createdAt;
            s.chatGroups.put(g.id, g);
            candidate.chatGroupId = g.id;
        }
        if (firstMessage != null && !firstMessage.isBlank()) {
            if (firstMessage.length() > 2000) {
                throw error(422, "message_too_long", "訊息過長");
            }
            speak(g, u.id, firstMessage, null);
        } else {
            pushGroup(g, g.employerId);
            pushGroup(g, g.seekerId);
        }
        return g;
    }
}
