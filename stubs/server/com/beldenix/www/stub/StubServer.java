// Stand-in for the app's backend, which can't be had here: HTTP on loopback, the app's
// BaseResponse envelope, and an in-memory store seeded from data.json beside this file.
// Not shipped in the app; tests and the launcher start it.
package com.beldenix.www.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.RenderedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import javax.imageio.ImageIO;

public class StubServer {
    public static final int SUCCESS = 10000;
    public static final int FAIL = 10001;

    /** One request: path below the API root, form/query parameters and headers. */
    public static class Req {
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new HashMap<>();
        /** Names of the uploaded file parts, in order (multipart). */
        public final List<String> files = new ArrayList<>();

        Req(String path) {
            this.path = path;
        }

        public String param(String key) {
            return params.get(key);
        }
    }

    /** A success whose envelope message is this text: the app shows it. */
    public static final class Said {
        final String message;
        final Object data;

        public Said(String message) {
            this(message, null);
        }

        /** The text together with the answer's data. */
        public Said(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    /** A business error: answered with the envelope's fail code and the message. */
    public static class Fail extends RuntimeException {
        public Fail(String message) {
            super(message);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    /** The last request per API path, so tests can see what the app sent (e.g. its headers). */
    public final Map<String, Req> lastRequests = new ConcurrentHashMap<>();
    public final JsonObject store;
    /** Uploaded files by name, served at {base}img/<name>. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private HttpServer server;
    /** The chat websocket, started and stopped with the HTTP server. */
    public ChatSocket chatSocket;
    private int port;
    private String base;

    public StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("/data.json");
        store = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        // 只读内容: data.json 的 "content" 按接口路径给出数据, 列表按 pageNum / pageSize 分页
        JsonObject content = store.getAsJsonObject("content");
        for (String path : content.keySet()) {
            route(path, req -> page(withBase(byType(byLotteryType(content.get(path), req), req)), req));
        }
        // 我的: 按 token 找到 data.json "users" 里的用户
        route("app/my/index", req -> {
            JsonObject user = user(req).deepCopy();
            user.remove("password");
            user.remove("token");
            user.add("userId", user.get("id"));
            user.add("nickname", user.get("userName"));
            // 未读站内信数
            int unread = 0;
            for (JsonElement e : list("siteMessages")) {
                JsonObject m = e.getAsJsonObject();
                unread += m.get("userId").getAsString().equals(user.get("id").getAsString()) && m.get("read").getAsInt() == 0 ? 1 : 0;
            }
            user.addProperty("noticeCount", unread);
            return withBase(user);
        });
        route("app/my/qrCode", req -> {
            JsonObject user = user(req);
            JsonObject code = new JsonObject();
            code.add("inviteCode", user.get("inviteCode"));
            code.add("qrCodePath", user.get("qrCodePath"));
            code.add("inviteUrl", user.get("inviteUrl"));
            return withBase(code);
        });
        // 淘料市场首页: 数据按彩种, 是否专家看登录用户 (未登录为 0)
        String market = "app/articleMarket/index";
        route(market, req -> {
            JsonObject data = byLotteryType(content.get(market), req).getAsJsonObject().deepCopy();
            JsonObject user = findUser(req);
            data.addProperty("professionalStatus", user == null ? 0 : user.get("professionalStatus").getAsInt());
            return data;
        });
        // 各区域的接口: one class per area, each with a static register(StubServer)
        HelpRoutes.register(this);
        PromotionRecordRoutes.register(this);
        PromotionRoutes.register(this);
        AccountRoutes.register(this);
        UsersRoutes.register(this);
        SocialRoutes.register(this);
        ForumRoutes.register(this);
        ChatRoutes.register(this);
        MarketRoutes.register(this);
        ActivityRoutes.register(this);
        GalleryRoutes.register(this);
        GameRoutes.register(this);
        PageRoutes.register(this);
        LotteryRoutes.register(this);
        WalletRoutes.register(this);
        ArticleRoutes.register(this);
    }

    /** The user of the request's token (form/query "token", else header "token"), or null. */
    public JsonObject findUser(Req req) {
        String token = req.param("token") != null ? req.param("token") : req.headers.get("token");
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (JsonElement each : store.getAsJsonArray("users")) {
            if (token.equals(each.getAsJsonObject().get("token").getAsString())) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** Like findUser, but an unknown or missing token fails with "请先登录". */
    public JsonObject user(Req req) {
        JsonObject user = findUser(req);
        if (user == null) {
            throw new Fail("请先登录");
        }
        return user;
    }

    /**
     * Content given per lottery ("byLotteryType": {"1": ..., "2": ...}) follows the request's
     * lotteryType parameter, else its lotteryType header; a type without its own entry gets "2".
     */
    public static JsonElement byLotteryType(JsonElement data, Req req) {
        if (!data.isJsonObject() || !data.getAsJsonObject().has("byLotteryType")) {
            return data;
        }
        JsonObject each = data.getAsJsonObject().getAsJsonObject("byLotteryType");
        String type = req.param("lotteryType") != null ? req.param("lotteryType")
                : req.headers.getOrDefault("lotterytype", "2");
        return each.has(type) ? each.get(type) : each.get("2");
    }

    /** Content given per kind ("byType": {"1": ..., "2": ...}) follows the request's "type" parameter. */
    public static JsonElement byType(JsonElement data, Req req) {
        if (!data.isJsonObject() || !data.getAsJsonObject().has("byType")) {
            return data;
        }
        JsonObject each = data.getAsJsonObject().getAsJsonObject("byType");
        String type = req.param("type");
        if (type == null || !each.has(type)) {
            throw new Fail("类型错误");
        }
        return each.get(type);
    }

    /** A list under "list" is cut to the requested page (pageNum from 1). */
    public static JsonElement page(JsonElement data, Req req) {
        if (req.param("pageNum") == null || !data.isJsonObject() || !data.getAsJsonObject().has("list")) {
            return data;
        }
        int num = Integer.parseInt(req.param("pageNum"));
        int size = req.param("pageSize") == null ? 10 : Integer.parseInt(req.param("pageSize"));
        JsonArray all = data.getAsJsonObject().getAsJsonArray("list");
        JsonArray part = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(all.size(), num * size); i++) {
            part.add(all.get(i));
        }
        JsonObject copy = data.getAsJsonObject().deepCopy();
        copy.add("list", part);
        return copy;
    }

    /** A collection of the store by name, made empty when the data file has none. */
    public JsonArray list(String name) {
        if (!store.has(name)) {
            store.add(name, new JsonArray());
        }
        return store.getAsJsonArray(name);
    }

    /** The first element of a collection whose field has the value (compared as text), or null. */
    public JsonObject find(String name, String field, Object value) {
        for (JsonElement each : list(name)) {
            JsonElement v = each.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(String.valueOf(value))) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }

    /** A new id for a collection: one more than the largest "id" in it. */
    public long nextId(String name) {
        long max = 0;
        for (JsonElement each : list(name)) {
            JsonElement id = each.getAsJsonObject().get("id");
            max = Math.max(max, id == null ? 0 : id.getAsLong());
        }
        return max + 1;
    }

    /** Adds or replaces the handler of an API path (without leading slash); returns the one replaced. */
    public Function<Req, Object> route(String path, Function<Req, Object> handler) {
        return routes.put(path, handler);
    }

    /**
     * An H5 page the server hands out: the function gives its title and lines from the request and
     * the store, answered as a plain HTML page. A path ending in "*" answers every path below it.
     */
    public void page(String path, Function<Req, List<String>> content) {
        route(path, req -> html(content.apply(req)));
    }

    /** A plain HTML page: the first text is its title and heading, each other one a paragraph. */
    static byte[] html(List<String> texts) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(escape(texts.get(0))).append("</title></head><body><h1>").append(escape(texts.get(0))).append("</h1>");
        for (String line : texts.subList(1, texts.size())) {
            html.append("<p>").append(escape(line)).append("</p>");
        }
        return html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Starts on a free loopback port (after a stop, on the same port again) and returns the API
     * root URL (ending in '/').
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        port = server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + port + "/";
        chatSocket = ChatSocket.start(this, chatSocket == null ? 0 : chatSocket.getPort());
        return base;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
        if (chatSocket != null) {
            chatSocket.close();
        }
    }

    /** Data-file values may name the server's own address as {base}. */
    public JsonElement withBase(JsonElement element) {
        return JsonParser.parseString(element.toString().replace("{base}", base));
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.startsWith("img/")) {
            InputStream img = StubServer.class.getResourceAsStream("/" + path);
            byte[] bytes = uploads.containsKey(path.substring(4)) ? uploads.get(path.substring(4))
                    : img == null ? new byte[0] : readAll(img);
            send(ex, bytes.length == 0 ? 404 : 200, "image/png", bytes);
            return;
        }
        Req req = new Req(path);
        parseParams(req, ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseParams(req, new String(body, StandardCharsets.UTF_8));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            AccountRoutes.multipart(this, req, body, type);
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            // JSON 正文 (upJson): 顶层字段作参数, 数组与对象为 JSON 文本
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> req.params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        }
        ex.getRequestHeaders().forEach((k, v) -> req.headers.put(k.toLowerCase(), v.get(0)));
        lastRequests.put(path, req);
        Function<Req, Object> handler = routes.get(path);
        if (handler == null) { // a page for every path below ("h5/game/*")
            handler = routes.get(path.substring(0, path.lastIndexOf('/') + 1) + "*");
        }
        if (handler == null) {
            send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Object data = handler.apply(req);
            if (data instanceof byte[]) { // a page (H5), not the envelope
                send(ex, 200, "text/html;charset=utf-8", (byte[]) data);
                return;
            }
            if (data instanceof RenderedImage) { // a picture
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write((RenderedImage) data, "png", png);
                send(ex, 200, "image/png", png.toByteArray());
                return;
            }
            String message = data instanceof Said ? ((Said) data).message : "success";
            envelope.put("code", SUCCESS);
            envelope.put("message", message);
            envelope.put("subMsg", message);
            envelope.put("data", data instanceof Said ? ((Said) data).data : data);
        } catch (Fail f) {
            envelope.put("code", FAIL);
            envelope.put("message", f.getMessage());
            envelope.put("subMsg", f.getMessage());
        }
        send(ex, 200, "application/json;charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void parseParams(Req req, String raw) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            req.params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
