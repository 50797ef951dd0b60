package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

import static stubserver.StubServer.now;

/**
 * Stand-in for the app's chat hub (HB_JW_ApiService.IMBaseUrl, baseUrl + "chatHub": an ASP.NET Core
 * SignalR hub, which can't be had): the negotiate and the SignalR JSON hub protocol over a
 * WebSocket, relaying messages between members and keeping their history in the "chatMessages"
 * table of the StubServer's store.
 *
 * The JDK's HttpServer on the StubServer's port can't take a WebSocket, so the hub has a port of its
 * own, chosen by the system; the negotiate on the StubServer's port (Search, "chatHub/negotiate")
 * answers with SignalR's redirect (url + accessToken) to this hub, where the client negotiates again
 * and opens its WebSocket. Both are served here by OkHttp's MockWebServer.
 *
 * Hub methods (what the app sends) and what they push back:
 * GetChatLinkBook → ServerToUserChatLinkBook {chatListItem: [{firend, unReadCount, lastContent, lastContentTime}]};
 * GetChatDetail {firendId, LastMessageId, pageSize} → ServerToChatDetail {user, firend, messages (oldest first,
 * before LastMessageId when it isn't 0)}; UserToServerMessage {content, receiverId} → ServerToUserMessage
 * {id, senderId, content, addTime} to the receiver's and the sender's connections; ReadAllMsg friendId;
 * DelAllMsg friendId (the conversation is gone for the caller only); UserOnline friendId (nothing to push:
 * no client listens for it).
 */
public class ChatHub {

    static final char RS = '\u001e';
    /** MockWebServer logs every request; the stand-in's own log is enough. */
    static final Logger WEB_LOG = Logger.getLogger(MockWebServer.class.getName());

    final StubServer s;
    final MockWebServer web = new MockWebServer();
    /** connection token (from the negotiate) -> member id */
    final Map<String, Integer> connectionTokens = new ConcurrentHashMap<>();
    /** open connection -> member id, once its handshake is done */
    final Map<WebSocket, Integer> connections = new ConcurrentHashMap<>();
    ScheduledExecutorService pinger;

    public ChatHub(StubServer s) {
        this.s = s;
    }

    public ChatHub start() throws IOException {
        WEB_LOG.setLevel(Level.WARNING);
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return serve(request);
            }
        });
        web.start(InetAddress.getByName("127.0.0.1"), 0);
        // SignalR clients drop a connection that hears nothing for 30 s: a ping every 15 s
        pinger = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "chat hub pings");
            t.setDaemon(true);
            return t;
        });
        pinger.scheduleAtFixedRate(() -> connections.keySet().forEach(ws -> ws.send("{\"type\":6}" + RS)), 15, 15, TimeUnit.SECONDS);
        s.log("chat hub on " + url());
        return this;
    }

    /** Where the negotiate redirects the client. */
    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/chatHub";
    }

    public void stop() {
        pinger.shutdownNow();
        connections.keySet().forEach(ws -> ws.close(1000, null));
        try {
            web.shutdown();
        } catch (IOException e) {
            s.log("chat hub shutdown: " + e);
        }
    }

    MockResponse serve(RecordedRequest request) {
        String path = request.getPath();
        if ("POST".equals(request.getMethod()) && path.startsWith("/chatHub/negotiate")) {
            Integer member = member(request.getHeader("Authorization"));
            if (member == null) {
                return new MockResponse().setResponseCode(401);
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            connectionTokens.put(token, member);
            JsonObject transport = new JsonObject();
            transport.addProperty("transport", "WebSockets");
            JsonArray formats = new JsonArray();
            formats.add("Text");
            transport.add("transferFormats", formats);
            // Only WebSockets with the Text format is offered here, whereas a default ASP.NET Core
            // SignalR hub also lists ServerSentEvents and LongPolling, so a client that has to
            // fall back to those finds no transport.
            JsonArray transports = new JsonArray();
            transports.add(transport);
            JsonObject answer = new JsonObject();
            // The answer is always negotiate version 1 with a connectionToken, whatever
            // negotiateVersion the client asked for. ASP.NET Core answers a version-0 client
            // without a token, and that client connects with its connectionId. Here the connect
            // must carry the token as id, so such a client gets 404.
            answer.addProperty("negotiateVersion", 1);
            answer.addProperty("connectionId", UUID.randomUUID().toString().replace("-", ""));
            answer.addProperty("connectionToken", token);
            answer.add("availableTransports", transports);
            return new MockResponse().setHeader("Content-Type", "application/json").setBody(answer.toString());
        }
        String id = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter("id");
        Integer member = id == null ? null : connectionTokens.remove(id);
        if ("GET".equals(request.getMethod()) && path.startsWith("/chatHub?") && member != null) {
            return new MockResponse().withWebSocketUpgrade(new Connection(member));
        }
        return new MockResponse().setResponseCode(404);
    }

    Integer member(String authorization) {
        if (authorization == null) {
            return null;
        }
        synchronized (s) {
            return s.tokens.get(authorization.replaceFirst("(?i)^bearer\\s+", "").trim());
        }
    }

    /** One client's WebSocket: the handshake first, then hub messages separated by the record separator. */
    class Connection extends WebSocketListener {
        final int memberId;
        boolean handshaken;

        Connection(int memberId) {
            this.memberId = memberId;
        }

        /** The Java client sends its frames as binary, UTF-8 text. */
        @Override
        public void onMessage(WebSocket ws, ByteString bytes) {
            onMessage(ws, bytes.utf8());
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            for (String record : text.split(String.valueOf(RS))) {
                if (record.trim().isEmpty()) {
                    continue;
                }
                JsonObject message = JsonParser.parseString(record).getAsJsonObject();
                if (!handshaken) {
                    // Only the protocol name is checked and the handshake's version is ignored.
                    // ASP.NET Core SignalR also rejects a json protocol version it does not
                    // support, answering the handshake with an error.
                    if (!message.has("protocol") || !"json".equals(message.get("protocol").getAsString())) {
                        ws.send("{\"error\":\"只支持 json 协议\"}" + RS);
                        ws.close(1000, null);
                        return;
                    }
                    handshaken = true;
                    connections.put(ws, memberId);
                    ws.send("{}" + RS);
                    continue;
                }
                int type = message.get("type").getAsInt();
                // Only Invocation (1) and Close (7) are acted on. Pings (6), stream invocations
                // (4) and cancels (5) are dropped without a reply. ASP.NET Core SignalR answers a
                // stream invocation with stream items or an error completion.
                if (type == 7) {
                    ws.close(1000, null);
                } else if (type == 1) {
                    String error = null;
                    try {
                        synchronized (s) {
                            invoke(memberId, ws, message.get("target").getAsString(), message.getAsJsonArray("arguments"));
                        }
                    } catch (RuntimeException e) {
                        s.log("chat hub: " + message + ": " + e);
                        // The exception's own message goes back in the completion. ASP.NET Core
                        // SignalR by default sends only a generic "unexpected error" text unless
                        // detailed errors are enabled.
                        error = String.valueOf(e.getMessage());
                    }
                    if (message.has("invocationId")) {
                        JsonObject completion = new JsonObject();
                        completion.addProperty("type", 3);
                        completion.add("invocationId", message.get("invocationId"));
                        if (error != null) {
                            completion.addProperty("error", error);
                        }
                        ws.send(completion + String.valueOf(RS));
                    }
                }
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            connections.remove(ws);
            ws.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket ws, int code, String reason) {
            connections.remove(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            connections.remove(ws);
        }
    }

    void invoke(int me, WebSocket caller, String target, JsonArray args) {
        switch (target) {
            case "GetChatLinkBook":
                push(caller, "ServerToUserChatLinkBook", linkBook(me));
                break;
            case "GetChatDetail": {
                JsonObject param = args.get(0).getAsJsonObject();
                int friendId = param.get("firendId").getAsInt();
                JsonObject friend = user(friendId);
                if (friend == null) {
                    s.log("chat hub: no member " + friendId);
                    return;
                }
                int before = param.has("LastMessageId") ? param.get("LastMessageId").getAsInt() : 0;
                int size = param.has("pageSize") && param.get("pageSize").getAsInt() > 0 ? param.get("pageSize").getAsInt() : 10;
                List<JsonObject> talk = new ArrayList<>();
                for (JsonObject m : conversation(me, friendId)) {
                    if (before == 0 || m.get("id").getAsInt() < before) {
                        talk.add(m);
                    }
                }
                JsonArray messages = new JsonArray();
                for (JsonObject m : talk.subList(Math.max(0, talk.size() - size), talk.size())) {
                    messages.add(sent(m));
                }
                JsonObject detail = new JsonObject();
                detail.add("user", user(me));
                detail.add("firend", friend);
                detail.add("messages", messages);
                push(caller, "ServerToChatDetail", detail);
                break;
            }
            case "UserToServerMessage": {
                JsonObject send = args.get(0).getAsJsonObject();
                int receiverId = send.get("receiverId").getAsInt();
                if (user(receiverId) == null) {
                    s.log("chat hub: no member " + receiverId);
                    return;
                }
                JsonObject m = new JsonObject();
                m.addProperty("id", s.nextId("chatMessages"));
                m.addProperty("senderId", me);
                m.addProperty("receiverId", receiverId);
                m.add("content", send.get("content"));
                m.addProperty("addTime", now());
                m.addProperty("read", false);
                m.addProperty("senderDeleted", false);
                m.addProperty("receiverDeleted", false);
                s.insert("chatMessages", m);
                for (Map.Entry<WebSocket, Integer> c : connections.entrySet()) {
                    if (c.getValue() == receiverId || c.getValue() == me) {
                        push(c.getKey(), "ServerToUserMessage", sent(m));
                    }
                }
                break;
            }
            case "ReadAllMsg": {
                int friendId = args.get(0).getAsInt();
                for (JsonObject m : conversation(me, friendId)) {
                    if (m.get("receiverId").getAsInt() == me) {
                        m.addProperty("read", true);
                    }
                }
                break;
            }
            case "DelAllMsg": {
                int friendId = args.get(0).getAsInt();
                for (JsonObject m : conversation(me, friendId)) {
                    m.addProperty(m.get("senderId").getAsInt() == me ? "senderDeleted" : "receiverDeleted", true);
                }
                break;
            }
            case "UserOnline":
                break;
            default:
                throw new IllegalArgumentException("no hub method " + target);
        }
    }

    /** The messages between me and a friend that I haven't deleted, oldest first. */
    List<JsonObject> conversation(int me, int friendId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : StubServer.list(s.table("chatMessages"))) {
            int from = m.get("senderId").getAsInt();
            int to = m.get("receiverId").getAsInt();
            if (from == me && to == friendId && !m.get("senderDeleted").getAsBoolean()
                    || from == friendId && to == me && !m.get("receiverDeleted").getAsBoolean()) {
                out.add(m);
            }
        }
        out.sort((a, b) -> Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()));
        return out;
    }

    /** One row per friend: the last message and my unread count, the latest conversation first. */
    JsonObject linkBook(int me) {
        Map<Integer, JsonObject> last = new LinkedHashMap<>();
        Map<Integer, Integer> unread = new LinkedHashMap<>();
        for (JsonObject m : StubServer.list(s.table("chatMessages"))) {
            int from = m.get("senderId").getAsInt();
            int to = m.get("receiverId").getAsInt();
            boolean mine = from == me;
            if (!mine && to != me || m.get(mine ? "senderDeleted" : "receiverDeleted").getAsBoolean()) {
                continue;
            }
            int friend = mine ? to : from;
            JsonObject before = last.get(friend);
            if (before == null || before.get("id").getAsInt() < m.get("id").getAsInt()) {
                last.put(friend, m);
            }
            if (!mine && !m.get("read").getAsBoolean()) {
                unread.merge(friend, 1, Integer::sum);
            }
        }
        List<Map.Entry<Integer, JsonObject>> rows = new ArrayList<>(last.entrySet());
        rows.sort((a, b) -> Integer.compare(b.getValue().get("id").getAsInt(), a.getValue().get("id").getAsInt()));
        JsonArray items = new JsonArray();
        for (Map.Entry<Integer, JsonObject> row : rows) {
            JsonObject item = new JsonObject();
            item.add("firend", user(row.getKey()));
            item.addProperty("unReadCount", unread.getOrDefault(row.getKey(), 0));
            item.add("lastContent", row.getValue().get("content"));
            item.add("lastContentTime", row.getValue().get("addTime"));
            items.add(item);
        }
        JsonObject book = new JsonObject();
        book.add("chatListItem", items);
        return book;
    }

    /** A member as the chat shows one: id, name (the nick), photo; null for no such member. */
    JsonObject user(int id) {
        JsonObject member = s.find("members", "id", id);
        if (member == null) {
            return null;
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        JsonElement nick = member.get("nick");
        user.add("name", nick == null || nick.isJsonNull() ? member.get("userName") : nick);
        user.add("photo", member.get("photo"));
        return user;
    }

    static JsonObject sent(JsonObject m) {
        JsonObject out = new JsonObject();
        out.add("id", m.get("id"));
        out.add("senderId", m.get("senderId"));
        out.add("content", m.get("content"));
        out.add("addTime", m.get("addTime"));
        return out;
    }

    static void push(WebSocket ws, String target, JsonElement argument) {
        JsonObject message = new JsonObject();
        message.addProperty("type", 1);
        message.addProperty("target", target);
        JsonArray arguments = new JsonArray();
        arguments.add(argument);
        message.add("arguments", arguments);
        ws.send(message + String.valueOf(RS));
    }
}
