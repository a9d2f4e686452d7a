// Stand-in for the app's server, for tests and the start command: a small working replacement that
// answers every path the app calls from an in-memory store (see Routes, Store and seed.json).
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * The server: form, JSON and multipart posts to {@code <base>/<path>} are answered in the app's
 * envelope {"status":0,"message":"ok","data":...}; {@code media/*} serves placeholder images and
 * uploaded files, {@code wap/*} small HTML pages, and a websocket on a second port pushes live-text
 * messages. Start it with {@link #start(int)} (0 = a free port) and point the app at it with
 * {@link #useForApp(String)}, or run {@link #main(String[])}.
 */
public final class StubServer {

    /** The system property the app reads its server address from. */
    public static final String SERVER_URL_PROPERTY = "cover.server.url";

    private static StubServer running;

    final Store store = new Store();
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    final LiveSocket live;
    final String baseUrl;
    private final HttpServer http;
    private final ServerSocket front;
    private final ExecutorService pool;
    private final Routes routes;

    private StubServer(int port) throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        front = new ServerSocket(port, 50, loopback);
        http = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        baseUrl = "http://" + loopback.getHostAddress() + ":" + front.getLocalPort() + "/";
        live = new LiveSocket(this);
        routes = new Routes(this);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        pool.execute(this::acceptFront);
    }

    /**
     * The app's paths may start with "/" and its base URL ends with one, so it asks for e.g. "//home/getInitSetting";
     * web servers merge such slashes, but the JDK server refuses the request line. The front merges them and hands
     * each connection (one request long: every answer says "Connection: close") to the JDK server.
     */
    private void acceptFront() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int b = in.read(); b != -1; b = in.read()) {
                line.write(b);
                if (b == '\n') {
                    break;
                }
            }
            String[] parts = line.toString(StandardCharsets.ISO_8859_1).split(" ", 3);
            String first = parts.length < 3 ? line.toString(StandardCharsets.ISO_8859_1)
                    : parts[0] + " " + parts[1].replaceAll("/{2,}", "/") + " " + parts[2];
            OutputStream toBack = back.getOutputStream();
            toBack.write(first.getBytes(StandardCharsets.ISO_8859_1));
            toBack.flush();
            pool.execute(() -> {
                try {
                    in.transferTo(toBack);
                    back.shutdownOutput();
                } catch (IOException ignored) {
                    // the answer has come and the connection closed
                }
            });
            back.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException ignored) {
            // the client went away
        }
    }

    /** Starts the server (once per JVM) and returns its base URL, e.g. http://127.0.0.1:8080/. */
    public static synchronized String start(int port) {
        if (running == null) {
            try {
                running = new StubServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("stub server could not start on port " + port, e);
            }
        }
        return running.baseUrl;
    }

    /** Forgets every change since the start, as a server freshly started: the seed again, no uploads. */
    public static synchronized void reset() {
        if (running != null) {
            running.store.seed();
            running.uploads.clear();
        }
    }

    /** For the tests: the rows of a table as the server holds them now. */
    public static synchronized java.util.List<JsonObject> rows(String kind) {
        return running.store.rows(kind);
    }

    /** For the tests: a copy of one of the store's single objects. */
    public static synchronized JsonObject object(String key) {
        return running.store.object(key);
    }

    /** For the tests: one of the seed's single objects ("version", "init_setting" ...), changed until the next reset. */
    public static synchronized void putObject(String key, JsonObject value) {
        running.store.putObject(key, value);
    }

    /** The SMS code last sent to this phone and not used yet (there is no SMS here), or null. */
    public static synchronized String sentCode(String mobile) {
        return running == null ? null : running.routes.sentCode(mobile);
    }

    /** Points the app at the given server: sets {@value #SERVER_URL_PROPERTY}. */
    public static void useForApp(String baseUrl) {
        System.setProperty(SERVER_URL_PROPERTY, baseUrl);
    }

    /** Starts the server on a free port and points the app at it; returns the base URL. */
    public static String startForApp() {
        String url = start(0);
        useForApp(url);
        return url;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            try {
                running.front.close();
            } catch (IOException ignored) {
                // already closed
            }
            running.live.close();
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** Stand-alone run: {@code java stubs.server.StubServer [port]} (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String url = start(port);
        System.out.println("stub server at " + url + "  (app setting: -D" + SERVER_URL_PROPERTY + "=" + url + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP --------------------------------------------------------------------------------

    /** With -Dstub.log=true each answered request is printed (path, parameters, the start of the reply). */
    private static final boolean LOG = Boolean.getBoolean("stub.log");

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if (path.startsWith("media/")) {
                serveMedia(ex, path);
            } else if (path.startsWith("wap/") || path.startsWith("share/")) {
                String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path
                        + "</title></head><body><h1>" + path + "</h1><p>Page of the stand-in server.</p></body></html>";
                send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
            } else {
                Req req = parse(ex, path);
                JsonObject reply = routes.answer(req);
                if (reply == null) {
                    if (LOG) {
                        System.out.println("stub: " + path + " -> 404");
                    }
                    send(ex, 404, "text/plain", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                    return;
                }
                String body = reply.toString().replace("{base}", baseUrl).replace("{ws}", live.url());
                if (LOG) {
                    System.out.println("stub: " + path + " " + req.params + " -> " + (body.length() > 300 ? body.substring(0, 300) + "..." : body));
                }
                send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject err = new JsonObject();
            err.addProperty("status", 500);
            err.addProperty("message", String.valueOf(e));
            send(ex, 200, "application/json; charset=utf-8", err.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Query, form fields, JSON body fields and the JSON in the common "data" field, merged. */
    private Req parse(HttpExchange ex, String path) throws IOException {
        Req req = new Req(path);
        readForm(ex.getRequestURI().getRawQuery(), req.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            Multipart.parse(body, type, req.params, req.files);
        } else if (type.contains("json")) {
            mergeJson(new String(body, StandardCharsets.UTF_8), req.params);
        } else {
            readForm(new String(body, StandardCharsets.UTF_8), req.params);
        }
        String data = req.params.remove("data");
        if (data != null && data.trim().startsWith("{")) {
            mergeJson(data, req.params);
        } else if (data != null) {
            req.params.put("data", data);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        if (token == null || token.isEmpty()) {
            token = req.params.get("token");
        }
        req.user = store.user(token);
        req.token = token;
        req.device = req.params.getOrDefault("device_id", "");
        return req;
    }

    private static void readForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void mergeJson(String json, Map<String, String> into) {
        if (json.trim().isEmpty()) {
            return;
        }
        JsonElement root = JsonParser.parseString(json);
        if (!root.isJsonObject()) {
            return;
        }
        for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
            if (!e.getValue().isJsonNull()) {
                into.put(e.getKey(), Store.text(e.getValue()));
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- media ---------------------------------------------------------------------------------

    /** Stores an uploaded file and returns its URL. */
    String storeUpload(String fileName, byte[] bytes) {
        String safe = fileName == null || fileName.isEmpty() ? "file.bin" : fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "media/upload/" + store.newId() + "_" + safe;
        uploads.put(key, bytes);
        return baseUrl + key;
    }

    private void serveMedia(HttpExchange ex, String path) throws IOException {
        byte[] bytes = uploads.get(path);
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        if (bytes == null && path.startsWith("media/upload/")) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        if (bytes == null) {
            bytes = placeholder(path, ext);
        }
        Map<String, String> types = new HashMap<>();
        types.put("png", "image/png");
        types.put("jpg", "image/jpeg");
        types.put("jpeg", "image/jpeg");
        types.put("gif", "image/gif");
        types.put("mp4", "video/mp4");
        types.put("mp3", "audio/wav");
        types.put("wav", "audio/wav");
        types.put("apk", "application/vnd.android.package-archive");
        String type = types.getOrDefault(ext, "application/octet-stream");
        // a byte range (the download engine asks for one to learn the length) is answered as a file server does
        java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (range.matches() && Long.parseLong(range.group(1)) < bytes.length) {
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? bytes.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), bytes.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            send(ex, 206, type, java.util.Arrays.copyOfRange(bytes, from, to + 1));
            return;
        }
        send(ex, 200, type, bytes);
    }

    /**
     * A small PNG in a colour taken from the name for images, a minute of silence (WAV) for
     * audio, a two-second MP4 with placeholder frames for videos (see Mp4), a few marker bytes otherwise.
     */
    private static byte[] placeholder(String path, String ext) throws IOException {
        if (ext.equals("apk")) {
            try (InputStream release = StubServer.class.getResourceAsStream("app-release.apk")) {
                if (release != null) {
                    return readAll(release); // the newer release the build links (tools/android-res.sh)
                }
            }
        }
        if (ext.equals("mp4")) {
            return Mp4.clip(path, 20);
        }
        if (ext.equals("mp3") || ext.equals("wav") || ext.equals("aac") || ext.equals("m4a")) {
            AudioFormat format = new AudioFormat(8000f, 8, 1, true, false);
            AudioInputStream silence = new AudioInputStream(new ByteArrayInputStream(new byte[480000]), format, 480000);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            AudioSystem.write(silence, AudioFileFormat.Type.WAVE, out);
            return out.toByteArray();
        }
        if (!(ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg") || ext.equals("gif") || ext.equals("webp"))) {
            return ("placeholder " + path + "\n").getBytes(StandardCharsets.UTF_8);
        }
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** One request: its path, merged parameters, uploaded files and signed-in user, if any. */
    static final class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Multipart.Part> files = new HashMap<>();
        JsonObject user;
        String token;
        String device;

        Req(String path) {
            this.path = path;
        }

        String str(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        long num(String key) {
            String v = params.get(key);
            if (v == null || v.isEmpty()) {
                return 0;
            }
            try {
                return (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return "true".equalsIgnoreCase(v.trim()) ? 1 : 0;
            }
        }

        /** The first of the keys with a non-zero number. */
        long first(String... keys) {
            for (String k : keys) {
                long v = num(k);
                if (v != 0) {
                    return v;
                }
            }
            return 0;
        }

        boolean yes(String key) {
            String v = str(key).trim();
            return v.equals("1") || v.equalsIgnoreCase("true");
        }

        /** Who a mark belongs to: the signed-in user, else this device. */
        String who() {
            return user != null ? "u" + Store.num(user, "user_id") : "d" + device;
        }
    }
}
