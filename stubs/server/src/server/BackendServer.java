/*
 * Backend STAND-IN for the app's Retrofit interfaces (api/CommonService, api/ApiService).
 * The real backend can't be had, so tests run the app against this small in-memory server.
 *
 * Run:  java -cp <classes>:<gson.jar> server.BackendServer [port]   (port 0 or absent = a free port)
 * It binds to 127.0.0.1 only and prints its root URL (e.g. http://127.0.0.1:8080/).
 *
 * Adding an endpoint: add one line to the routing table in registerRoutes(), e.g.
 *   route("GET", "api/thing/{id}", this::getThing);
 * and write a handler that takes a Request and returns a JsonObject (use ok(...) / fail(...)).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class BackendServer {
    /** Handles one request; returns the JSON answer (sent with HTTP 200). */
    @FunctionalInterface
    public interface Handler {
        JsonObject handle(Request request) throws Exception;
    }

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Store store = new Store();
    private final Files files = new Files();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;

    private BackendServer(HttpServer http) {
        this.http = http;
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        registerRoutes();
        http.createContext("/", this::dispatch);
        http.setExecutor(executor);
    }

    // ---------------------------------------------------------------- routing table

    private void registerRoutes() {
        route("GET", "api/user/getSmsCaptcha", this::getSmsCaptcha);
        route("POST", "api/user/mobileLogin", this::mobileLogin);
        route("GET", "api/getStsAssume", this::getStsAssume);
        AccountApi.register(this);
        CourseApi.register(this);
        OperatorApi.register(this);
        LearnerApi.register(this);
        BroadcastApi.register(this);
        StoreApi.register(this);
        TeachApi.register(this);
        AuthApi.register(this);
        SquareApi.register(this);
    }

    /** GET api/getStsAssume (header token): temporary upload keys for OSS, valid for an hour. */
    private JsonObject getStsAssume(Request req) {
        User user = store.userByToken(req.header("token"));
        if (user == null) {
            return fail(401, "请先登录");
        }
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", "STS.stand-in-" + user.id);
        data.addProperty("accessKeySecret", store.newSecret());
        data.addProperty("securityToken", store.issueUploadToken(user));
        data.addProperty("expiration", java.time.Instant.now().plusSeconds(3600).toString());
        JsonObject answer = ok("ok");
        answer.add("data", data);
        return answer;
    }

    /**
     * Object storage: PUT of any path outside api/ stores the body (an OSS PutObject carries the
     * STS security token in x-oss-security-token; a VOD upload its auth in X-Vod-Upload-Auth);
     * GET serves it back.
     */
    private boolean handleObject(HttpExchange ex, String path) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        if (path.startsWith("api/") || !(method.equals("PUT") || method.equals("GET"))) {
            return false;
        }
        if (method.equals("GET")) {
            byte[] bytes = files.get(path);
            if (bytes == null) {
                return false;
            }
            ex.getResponseHeaders().set("Content-Type", files.type(path));
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
            return true;
        }
        String auth = ex.getRequestHeaders().getFirst("x-oss-security-token");
        if (auth == null) {
            auth = ex.getRequestHeaders().getFirst("X-Vod-Upload-Auth");
        }
        if (auth == null || store.userByUploadToken(auth) == null) {
            ex.sendResponseHeaders(403, -1);
            return true;
        }
        byte[] bytes = ex.getRequestBody().readAllBytes();
        files.put(path, bytes, ex.getRequestHeaders().getFirst("Content-Type"));
        ex.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(bytes)) + "\"");
        ex.getResponseHeaders().set("x-oss-request-id", store.newSecret());
        ex.sendResponseHeaders(200, -1);
        return true;
    }

    // ---------------------------------------------------------------- handlers

    /** GET api/user/getSmsCaptcha?mobile=... : "sends" a fresh code (log + store only, not in the answer). */
    private JsonObject getSmsCaptcha(Request req) {
        String mobile = req.query("mobile");
        if (mobile == null || !MOBILE.matcher(mobile).matches()) {
            return fail(400, "手机号格式不正确");
        }
        String code = store.issueSmsCode(mobile);
        System.out.println("SMS to " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    /** POST api/user/mobileLogin?mobile=...&smsCaptcha=... : logs in (or signs up) with the SMS code. */
    private JsonObject mobileLogin(Request req) {
        String mobile = req.query("mobile");
        if (mobile == null || !store.consumeSmsCode(mobile, req.query("smsCaptcha"))) {
            return fail(400, "验证码错误");
        }
        User user = store.findOrCreateUserByMobile(mobile);
        return AccountApi.login(user, store.issueToken(user), "登录成功");
    }

    // ---------------------------------------------------------------- public API

    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL for Retrofit, ending with a slash. */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public Files files() {
        return files;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        BackendServer server = start(port);
        System.out.println(server.rootUrl());
    }

    // ---------------------------------------------------------------- helpers for handlers

    /** {"code":200,"msg":msg}; add payload fields to the returned object. */
    public static JsonObject ok(String msg) {
        return answer(200, msg);
    }

    /** A refused request: HTTP 200 with {"code":code,"msg":msg} (400 bad input, 401 bad token, 404 not found). */
    public static JsonObject fail(int code, String msg) {
        return answer(code, msg);
    }

    private static JsonObject answer(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    public Gson gson() {
        return gson;
    }

    // ---------------------------------------------------------------- plumbing

    /** Adds a line to the routing table; the *Api classes register their endpoints with it. */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            String[] segments = path.isEmpty() ? new String[0] : path.split("/", -1);
            for (int i = 0; i < segments.length; i++) {
                segments[i] = decode(segments[i].replace("+", "%2B")); // '+' is literal in a path
            }
            if (handleObject(ex, String.join("/", segments))) {
                return;
            }
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            for (Route route : routes) {
                Map<String, String> params = route.match(method, segments);
                if (params != null) {
                    Request req = new Request(method, String.join("/", segments),
                            parseQuery(ex.getRequestURI().getRawQuery()), params,
                            headers(ex), new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                    JsonObject result;
                    try {
                        result = route.handler.handle(req);
                    } catch (Exception e) {
                        e.printStackTrace();
                        send(ex, 500, answer(500, "server error: " + e));
                        return;
                    }
                    send(ex, 200, result);
                    return;
                }
            }
            send(ex, 404, answer(404, "not found"));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, JsonObject json) throws IOException {
        byte[] bytes = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> headers(HttpExchange ex) {
        Map<String, String> h = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) {
                h.put(k.toLowerCase(Locale.ROOT), v.get(0));
            }
        });
        return h;
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> q = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return q;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.putIfAbsent(key, value);
        }
        return q;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** One line of the routing table: method + path pattern whose {name} segments match any one segment. */
    private static final class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern.split("/", -1);
            this.handler = handler;
        }

        /** The {name} values if method and path match, else null. */
        Map<String, String> match(String requestMethod, String[] segments) {
            if (!method.equals(requestMethod) || pattern.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    params.put(p.substring(1, p.length() - 1), segments[i]);
                } else if (!p.equals(segments[i])) {
                    return null;
                }
            }
            return params;
        }
    }
}
