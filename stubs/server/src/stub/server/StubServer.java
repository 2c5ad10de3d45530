// Stand-in for the app's backend, which can't be had: HTTPS server (mutual TLS, 127.0.0.1 only) speaking the app's
// DES envelope (see EncryptionInterceptor); the routes and their state live in Backend.
package stub.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

public final class StubServer {
    /** Key-exchange route (UserApi.checkUserName): routeCode header, plaintext and reply under the app key. */
    static final String K0 = "2516039E60694558D85974DC2197C100";
    /** Password of stubs/server/server.p12 (see make-keys.sh). */
    static final String SERVER_STORE_PASSWORD = "krt-stub-server";

    private final HttpsServer http;
    private final ExecutorService pool;
    private final Backend backend;
    /** Calls the server has had so far, by route code. */
    private final Map<String, Integer> calls = new LinkedHashMap<>();

    private StubServer(HttpsServer http, ExecutorService pool, Backend backend) {
        this.http = http;
        this.pool = pool;
        this.backend = backend;
    }

    /** Starts on 127.0.0.1:port (0 = any free port), loading data.json and server.p12 from the stubs/server directory. */
    public static StubServer start(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        File dir = findDir();
        Backend backend = new Backend(JsonParser.parseString(
                new String(Files.readAllBytes(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
            ks.load(in, SERVER_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, SERVER_STORE_PASSWORD.toCharArray());
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(ks);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        HttpsServer http = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters p) {
                SSLParameters sp = ssl.getDefaultSSLParameters();
                sp.setNeedClientAuth(true);
                p.setSSLParameters(sp);
            }
        });
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        StubServer server = new StubServer(http, pool, backend);
        http.createContext("/", server::handle);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    private static File findDir() {
        String prop = System.getProperty("stub.server.dir");
        if (prop != null) return new File(prop);
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File c = new File(d, "stubs/server");
            if (new File(c, "data.json").isFile()) return c;
            if (new File(d, "data.json").isFile() && new File(d, "server.p12").isFile()) return d;
        }
        throw new IllegalStateException("stubs/server not found; set -Dstub.server.dir");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Last SMS code sent to this phone (a person would read it from the SMS), or null. */
    public String lastSms(String phone) {
        synchronized (backend) {
            return backend.lastSms.get(phone);
        }
    }

    /** Ends every session, as their idle time running out would. */
    public void expireSessions() {
        synchronized (backend) {
            backend.sessions.clear();
        }
    }

    /** The fields of the stored merchant whose field has this value (as the server keeps them), or null. */
    public Map<String, String> merchant(String field, String value) {
        synchronized (backend) {
            for (JsonObject m : backend.merchants.values()) {
                if (value.equals(Backend.s(m, field))) {
                    Map<String, String> fields = new LinkedHashMap<>();
                    m.entrySet().forEach(e -> fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
                    return fields;
                }
            }
            return null;
        }
    }

    /** How many calls of this route code the server has had so far. */
    public int calls(String routeCode) {
        synchronized (backend) {
            return calls.getOrDefault(routeCode, 0);
        }
    }

    /** Current code of a captcha id (a person would read it from the picture), or null. */
    public String captcha(String verificationCode) {
        synchronized (backend) {
            Backend.Captcha c = backend.captchas.get(verificationCode);
            return c == null ? null : c.code;
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("listening on https://127.0.0.1:" + s.port() + "/");
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod())) {
                Map<String, String> q = parseQuery(ex.getRequestURI().getRawQuery());
                byte[] png = null;
                String type = "image/png";
                synchronized (backend) {
                    if (path.endsWith("/getVerifyCodeImage")) {
                        Backend.Captcha c = backend.captchas.get(q.getOrDefault("verificationCode", ""));
                        if (c != null && c.token.equals(q.get("getCaptchaCode"))) png = image(c.code, 100, 40, true);
                    } else if (path.endsWith("/getPhoto")) {
                        Backend.Upload u = backend.files.get(q.getOrDefault("imgId", ""));
                        if (u != null) {
                            png = u.bytes;
                            type = u.type;
                        } else if (!q.getOrDefault("imgId", "").isEmpty()) {
                            png = image(q.get("imgId"), 240, 120, false);
                        }
                    }
                }
                if (png == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, type, png);
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", new byte[0]);
                return;
            }
            String base = "https://127.0.0.1:" + port() + path.substring(0, path.lastIndexOf('/') + 1);
            String reply = api(ex, base);
            send(ex, 200, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // connection gone
            }
        } finally {
            ex.close();
        }
    }

    private String api(HttpExchange ex, String base) throws Exception {
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, Backend.Upload> files = new LinkedHashMap<>();
        boolean multipart = ct.toLowerCase().startsWith("multipart/");
        if (multipart) parseMultipart(body, ct, fields, files);
        else fields.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
        String data = fields.getOrDefault("data", "");
        String route = String.valueOf(ex.getRequestHeaders().getFirst("routeCode"));
        synchronized (backend) {
            if (K0.equalsIgnoreCase(route)) {
                JsonObject plain;
                try {
                    plain = JsonParser.parseString(Crypto.decrypt(data, backend.appKey)).getAsJsonObject();
                } catch (Exception e) {
                    return outer("99", "报文解密失败", null);
                }
                JsonObject keyBean = backend.keyExchange();
                log("K0 " + Backend.s(plain, "username") + " -> session " + Backend.s(keyBean, "token"));
                // The app reads the key exchange's outer object itself: it carries the inner code too.
                JsonObject reply = JsonParser.parseString(outer("00", "", Crypto.encrypt(keyBean.toString(), backend.appKey))).getAsJsonObject();
                reply.addProperty("code", "1");
                return reply.toString();
            }
            String token = ex.getRequestHeaders().getFirst("transKeyToken");
            Backend.Session session = backend.session(token);
            if (session == null) return relogin();
            JsonObject env;
            try {
                env = JsonParser.parseString(Crypto.decrypt(data, session.key)).getAsJsonObject();
            } catch (Exception e) {
                return relogin();
            }
            String verify = token.length() > 8 ? token.substring(4, 8) + token.substring(3, 5) : "";
            if (!verify.equals(Backend.s(env, "verify")) || !env.has("param") || !env.get("param").isJsonObject()) return relogin();
            JsonObject param = env.getAsJsonObject("param");
            if (multipart) {
                for (Map.Entry<String, String> f : fields.entrySet()) {
                    if (!"data".equals(f.getKey()) && !param.has(f.getKey())) param.addProperty(f.getKey(), f.getValue());
                }
            }
            String rc = Backend.s(param, "routeCode").toUpperCase();
            calls.merge(rc, 1, Integer::sum);
            JsonObject inner = backend.call(rc, session, param, files, base);
            log(rc + " " + (inner == null ? "-> relogin" : "-> " + Backend.s(inner, "code") + " " + Backend.s(inner, "msg")));
            if (inner == null) return relogin();
            return outer("00", "", Crypto.encrypt(inner.toString(), session.key));
        }
    }

    private static String relogin() {
        return outer("11", "登录已过期，请重新登录", null);
    }

    private static String outer(String rspCode, String rspMsg, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("rspCode", rspCode);
        o.addProperty("rspMsg", rspMsg);
        if (data != null) o.addProperty("data", data);
        return o.toString();
    }

    static void log(String s) {
        System.out.println("[stub-server] " + s);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws Exception {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Text parts go to fields, parts with a filename to files. */
    private static void parseMultipart(byte[] body, String ct, Map<String, String> fields, Map<String, Backend.Upload> files) {
        String boundary = null;
        for (String p : ct.split(";")) {
            p = p.trim();
            if (p.toLowerCase().startsWith("boundary=")) boundary = p.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = headerParam(head, "name"), filename = headerParam(head, "filename"), type = "application/octet-stream";
            for (String line : head.split("\r\n")) {
                if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (name != null) {
                if (filename != null) files.put(name + "#" + files.size(), new Backend.Upload(filename, type, content));
                else fields.put(name, URLDecoder.decode(new String(content, StandardCharsets.UTF_8), StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String headerParam(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A PNG showing the text: the captcha (with noise) or a placeholder picture for an image id. */
    private static byte[] image(String text, int w, int h, boolean noise) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        Random r = new Random(text.hashCode());
        g.setColor(noise ? new Color(235, 240, 245) : new Color(47, 223, 189));
        g.fillRect(0, 0, w, h);
        if (noise) {
            g.setStroke(new BasicStroke(1.5f));
            for (int i = 0; i < 6; i++) {
                g.setColor(new Color(r.nextInt(200), r.nextInt(200), r.nextInt(200)));
                g.drawLine(r.nextInt(w), r.nextInt(h), r.nextInt(w), r.nextInt(h));
            }
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, noise ? 26 : 14));
        if (noise) {
            for (int i = 0; i < text.length(); i++) {
                g.setColor(new Color(r.nextInt(120), r.nextInt(120), r.nextInt(120)));
                g.drawString(String.valueOf(text.charAt(i)), 10 + i * 22, 29 + r.nextInt(6) - 3);
            }
        } else {
            g.setColor(Color.WHITE);
            g.drawString(text.length() > 30 ? text.substring(text.length() - 30) : text, 8, h / 2);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
