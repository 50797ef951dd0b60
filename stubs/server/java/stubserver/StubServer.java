package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (HB_JW_ApiService), which can't be had: a small HTTP server on
 * this machine that answers the endpoints the app calls from its own stored state. The state starts
 * from the seed files in stubs/server/data/*.json (one per area: named collections of JSON objects)
 * and changes with what the app posts. Each area registers its endpoints from a file of its own
 * (Start, Home, …; see AREAS). Every answer is the API's envelope: a JSON object with
 * statusCode (200 = success) and msg.
 *
 * Start: java -cp … stubserver.StubServer [port] (default 18080); the app finds it through the
 * system property api.baseUrl=http://127.0.0.1:PORT/.
 *
 * Pictures: GET upload/….jpg or .png answers an upload (table files, by the address PostFiles handed
 * out) with its stored file, any other (the seeds' pictures) with one small plain placeholder image.
 * In the seeds, "{stub}/" stands for the server's own address.
 */
public class StubServer {

    /** The area files, registered in this order when their class is present. */
    static final String[] AREAS = {"Start", "Home", "Company", "News", "Dynamic", "Mine", "Crm", "Oa",
            "Business", "Search", "OtherVersions"};

    public interface Handler {
        JsonObject handle(Req req) throws Exception;
    }

    public final Gson gson = new GsonBuilder().serializeNulls().create();
    /** Named collections of records; every area reads and writes the ones it needs. */
    public final Map<String, JsonArray> store = new LinkedHashMap<>();
    /** Access token -> member id. */
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** Phone -> the last SMS code "sent" to it (also written to the log). */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final List<String> log = new ArrayList<>();
    final Map<String, Handler> routes = new LinkedHashMap<>();
    HttpServer http;
    /** The chat hub (WebSocket), on a port of its own: the negotiate at chatHub/negotiate points the app at it. */
    public ChatHub hub;

    final File dataDir;
    /** The placeholder picture: a plain red 40x30 PNG. */
    static final byte[] PLACEHOLDER = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAACgAAAAeCAIAAADRv8uKAAAAK0lEQVR42u3NMQ0AAAgDsGmZ/wuFyICjSf9m2hMRi8VisVgsFovFYvHfeAEKWoFdBE0y6wAAAABJRU5ErkJggg==");

    public StubServer(File dataDir) throws IOException {
        this.dataDir = dataDir;
        for (String area : AREAS) {
            try {
                Class.forName("stubserver." + area).getMethod("register", StubServer.class).invoke(null, this);
            } catch (ClassNotFoundException absent) {
                // that area has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area, e);
            }
        }
    }

    /** Back to the seed data: stored records, tokens and SMS codes are dropped. */
    public synchronized void reset() throws IOException {
        store.clear();
        tokens.clear();
        smsCodes.clear();
        File[] seeds = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (seeds != null) {
            // in the areas' order (a seed adds to the tables the earlier ones filled), then any other by name
            java.util.Arrays.sort(seeds, java.util.Comparator.comparingInt((File f) -> seedRank(f.getName()))
                    .thenComparing(File::getName));
            for (File f : seeds) {
                JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)
                        .replace("{stub}/", base())).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
                    table(e.getKey()).addAll(e.getValue().deepCopy().getAsJsonArray());
                }
            }
        }
    }

    /** A seed's place in the loading order: its area's in AREAS (start.json is Start's), else after them all. */
    static int seedRank(String fileName) {
        for (int i = 0; i < AREAS.length; i++) {
            if (fileName.equals(AREAS[i].toLowerCase(java.util.Locale.ROOT) + ".json")) {
                return i;
            }
        }
        return AREAS.length;
    }

    /** Registers a handler for "GET path" or "POST path" (path without the leading slash, case-insensitive). */
    public void on(String method, String path, Handler handler) {
        String key = method.toUpperCase() + " " + path.toLowerCase().replaceAll("^/+", "");
        if (routes.put(key, handler) != null) {
            throw new IllegalStateException("endpoint answered by two areas: " + key);
        }
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        reset(); // the seeds, once the server's own address (for "{stub}/") is known
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::serve);
        http.start();
        log("stub server on http://127.0.0.1:" + port() + "/");
        hub = new ChatHub(this).start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The server's own address, as the app's api.baseUrl names it ("" before it starts). */
    public String base() {
        return http == null ? "" : "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        hub.stop();
    }

    public synchronized void log(String line) {
        log.add(line);
        System.out.println("[stub] " + line);
    }

    void serve(HttpExchange ex) throws IOException {
        JsonObject answer;
        // base + "/upload/…" asks for "//upload/…", which the URI reads as the authority "upload" and the path "/…"
        String path = (ex.getRequestURI().getAuthority() == null ? "" : "/" + ex.getRequestURI().getAuthority()) + ex.getRequestURI().getPath();
        String key = ex.getRequestMethod().toUpperCase() + " " + path.toLowerCase().replaceAll("^/+", "");
        if (key.matches("GET upload/.*\\.(jpg|png)")) {
            JsonObject file = find("files", "path", base() + path.replaceAll("^/+", ""));
            send(ex, "image/png", file == null ? PLACEHOLDER : java.util.Base64.getDecoder().decode(str(file, "content")));
            return;
        }
        try {
            Req req = new Req(this, ex);
            Handler handler = routes.get(key);
            if (handler == null) {
                log("no endpoint: " + key);
                answer = fail(404, "no such endpoint: " + key);
            } else {
                synchronized (this) {
                    answer = handler.handle(req);
                }
            }
        } catch (Exception e) {
            log("error in " + key + ": " + e);
            answer = fail(500, String.valueOf(e));
        }
        send(ex, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- store helpers (under the server's lock, as the handlers are, so a test's read doesn't race the app's write) ----

    public synchronized JsonArray table(String name) {
        return store.computeIfAbsent(name, n -> new JsonArray());
    }

    public synchronized JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Next free "id" in a table. */
    public synchronized int nextId(String table) {
        int max = 0;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id")) {
                max = Math.max(max, o.get("id").getAsInt());
            }
        }
        return max + 1;
    }

    public synchronized JsonObject insert(String table, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", nextId(table));
        }
        table(table).add(record);
        return record;
    }

    /** A field as text: "" when the record or the field is absent or null. */
    public static String str(JsonObject o, String field) {
        return o != null && o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** The API's time format (addTime and the like). */
    public static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---- answers ----

    public static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", 200);
        o.addProperty("msg", "成功");
        return o;
    }

    public JsonObject ok(Object result) {
        JsonObject o = ok();
        o.add("result", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        return o;
    }

    public static JsonObject fail(int statusCode, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("msg", msg);
        return o;
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** One page of a list: page/pageIndex (from 1) and pageSize/limit/rows (default 10) from the request. */
    public static JsonArray page(List<JsonObject> list, Req req) {
        int page = Math.max(1, req.intParam(1, "page", "pageIndex", "PageNumber", "pageNum", "index"));
        int size = Math.max(1, req.intParam(10, "pageSize", "limit", "rows", "size", "count"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    /** A table's records, copied under the lock (a test reads them while the app may still write). */
    public synchronized List<JsonObject> list(String table) {
        return list(table(table));
    }

    public static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** The request: query, form, JSON and multipart fields (names case-insensitive) and the member behind the token. */
    public static class Req {
        public final StubServer server;
        public final String method, path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        public JsonElement json;
        public final String authorization, remoteAddress;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.method = ex.getRequestMethod().toUpperCase();
            this.path = ex.getRequestURI().getPath();
            this.authorization = ex.getRequestHeaders().getFirst("Authorization");
            this.remoteAddress = ex.getRemoteAddress().getAddress().getHostAddress();
            parseForm(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("multipart/")) {
                parseMultipart(body, type.replaceAll(".*boundary=", "").replace("\"", ""));
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{") || text.startsWith("[")) {
                    json = JsonParser.parseString(text);
                    if (json.isJsonObject()) {
                        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                            if (e.getValue().isJsonPrimitive()) {
                                params.put(e.getKey().toLowerCase(), e.getValue().getAsString());
                            }
                        }
                    }
                }
            }
        }

        private void parseForm(String raw) {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(k, StandardCharsets.UTF_8).toLowerCase(), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart(byte[] body, String boundary) {
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4).replaceAll("\r\n$", "");
                java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
                if (!name.find()) {
                    continue;
                }
                if (head.contains("filename=")) {
                    // several files may come under one field name: the later ones as name#2, name#3…
                    String key = name.group(1);
                    for (int n = 2; files.containsKey(key); n++) {
                        key = name.group(1) + "#" + n;
                    }
                    files.put(key, content.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name.group(1).toLowerCase(), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }

        /** The first of the names present, or null. */
        public String param(String... names) {
            for (String n : names) {
                String v = params.get(n.toLowerCase());
                if (v != null) {
                    return v;
                }
            }
            return null;
        }

        public int intParam(int dflt, String... names) {
            String v = param(names);
            try {
                return v == null || v.isEmpty() ? dflt : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        /** The signed-in member, or null when the request carries no known token. */
        public JsonObject member() {
            if (authorization == null) {
                return null;
            }
            Integer id = server.tokens.get(authorization.replaceFirst("(?i)^bearer\\s+", "").trim());
            return id == null ? null : server.find("members", "id", id);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new StubServer(new File(System.getProperty("stub.data", "stubs/server/data"))).start(port);
    }
}
