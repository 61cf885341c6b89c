/*
 * stubs/server — the local replacement of the app's backend server (not app code).
 * StubServer: the HTTP side. Listens on 127.0.0.1 only; serves the API of
 * app.network.api.DanceApiService (JSON envelope {code,msg,server_date,server_time,data}),
 * the media under /media/, the H5 pages under /h5/ and a Qiniu-style upload (form upload at
 * POST / and resumable upload v2 under /buckets/). State lives in Backend.
 *
 * Run alone: mvn -q test-compile exec:java -Dexec.mainClass=stubserver.StubServer
 *            -Dexec.classpathScope=test -Dexec.args=18080
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Logger;

public final class StubServer {

    static final Logger LOG = Logger.getLogger("stubserver");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    final Backend backend;

    private StubServer(HttpServer http, ExecutorService pool, Backend backend) {
        this.http = http;
        this.pool = pool;
        this.backend = backend;
    }

    /** Starts on 127.0.0.1:{@code port} (0 = any free port) with the seed data and a data directory. */
    public static StubServer start(int port) throws IOException {
        String dataDir = System.getProperty("stub.data");
        Path data = dataDir != null ? Path.of(dataDir) : Files.createTempDirectory("stubserver");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newFixedThreadPool(8);
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        Backend backend = new Backend(base, data, Seed.load());
        StubServer server = new StubServer(http, pool, backend);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        LOG.info("stub server listening on " + base + " (data in " + data + ")");
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Base URL with a trailing slash, e.g. {@code http://127.0.0.1:18080/}. */
    public String baseUrl() {
        return backend.base;
    }

    /** The backend's state and rules (e.g. the last SMS code it logged for a phone). */
    public Backend backend() {
        return backend;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0].trim())
                : Integer.parseInt(System.getProperty("stub.port", "18080"));
        StubServer server = start(port);
        System.out.println("stub server ready at " + server.baseUrl());
    }

    // ------------------------------------------------------------------ HTTP

    /** One request: method, path without leading '/', text parameters, uploaded files, headers. */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        byte[] body = new byte[0];
        HttpExchange ex;
        Backend.Row user;

        String p(String key) {
            return params.get(key);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod().toUpperCase();
            String rawPath = ex.getRequestURI().getRawPath();
            r.path = URLDecoder.decode(rawPath, StandardCharsets.UTF_8).replaceAll("^/+", "");
            parseQuery(ex.getRequestURI().getRawQuery(), r.params);
            r.body = readAll(ex.getRequestBody());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("application/x-www-form-urlencoded")) {
                parseQuery(new String(r.body, StandardCharsets.UTF_8), r.params);
            } else if (ct != null && ct.startsWith("multipart/")) {
                Multipart.parse(ct, r.body, r.params, r.files, r.fileNames);
            }
            if (r.path.startsWith("media/")) {
                serveMedia(ex, r.path.substring("media/".length()));
            } else if (r.path.equals("h5") || r.path.startsWith("h5/")) {
                send(ex, 200, "text/html; charset=utf-8", H5.page().getBytes(StandardCharsets.UTF_8));
            } else if (r.path.isEmpty() && r.method.equals("POST") || r.path.startsWith("buckets/")) {
                Object answer = backend.qiniu(r);
                send(ex, answer instanceof Backend.Fail ? 401 : 200, "application/json",
                        GSON.toJson(answer instanceof Backend.Fail ? Map.of("error", ((Backend.Fail) answer).getMessage()) : answer)
                                .getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, r);
            }
        } catch (Exception e) {
            LOG.warning("request failed: " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Req r) throws IOException {
        JsonObject env = new JsonObject();
        int code;
        String msg;
        Object data = null;
        try {
            data = backend.call(r);
            code = 1;
            msg = "ok";
            if (data instanceof Backend.Said) {
                msg = ((Backend.Said) data).msg;
                data = ((Backend.Said) data).data;
            }
        } catch (Backend.Fail f) {
            code = f.code;
            msg = f.getMessage();
        }
        Date now = new Date();
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.addProperty("server_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(now));
        env.addProperty("server_time", now.getTime() / 1000);
        env.add("data", data == null ? null : GSON.toJsonTree(data));
        LOG.info(r.method + " /" + r.path + " -> " + code + (code == 1 ? "" : " " + msg));
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private void serveMedia(HttpExchange ex, String name) throws IOException {
        Path file = backend.media(name);
        if (file == null) {
            send(ex, 404, "text/plain", "no such media".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] all = Files.readAllBytes(file);
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=") && all.length > 0) {
            String[] se = range.substring(6).split("-", 2);
            int start = se[0].isEmpty() ? 0 : Integer.parseInt(se[0]);
            int end = se.length > 1 && !se[1].isEmpty() ? Math.min(Integer.parseInt(se[1]), all.length - 1) : all.length - 1;
            if (start < all.length && start <= end) {
                byte[] part = java.util.Arrays.copyOfRange(all, start, end + 1);
                ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + all.length);
                send(ex, 206, Media.contentType(name), part);
                return;
            }
        }
        send(ex, 200, Media.contentType(name), all);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(k, v);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String b64url(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }
}
