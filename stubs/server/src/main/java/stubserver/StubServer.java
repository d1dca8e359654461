// Backend stand-in: stands for the app's remote server (the API behind net/RequestService, its SMS
// gateway and its image host) as a small in-memory HTTP server on 127.0.0.1.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: an HTTP server on 127.0.0.1 answering the app's {@code RequestService}.
 *
 * <p>API for endpoint classes ({@code AccountEndpoints}, {@code HomeEndpoints}, {@code BiddingEndpoints},
 * {@code GroupEndpoints}, {@code LabourEndpoints}, {@code ProfileEndpoints}, each in package
 * {@code stubserver} with {@code public static void register(StubServer s)}, found by name on start):
 * <ul>
 * <li>{@link #route(String, Handler)}: {@code s.route("/user/login", req -> Reply.ok(...))}, the path exactly
 *     as RequestService writes it (a leading "/" is added if missing, so "qiNiu/imgs" is "/qiNiu/imgs");
 *     any method. Unknown paths answer 404 with {@code {"success":false,"msg":...}}.</li>
 * <li>{@link Request}: {@code req.param("uid")}, {@code req.param("type", "1")}, {@code req.intParam("pageNum", 1)},
 *     {@code req.params()} (URL query, form and multipart fields, UTF-8), {@code req.files()} /
 *     {@code req.file()} ({@link Upload}: field, filename, contentType, bytes), {@code req.store()}.</li>
 * <li>{@link Reply}: {@code ok()}, {@code ok(data)}, {@code ok(data, code)}, {@code fail(msg)},
 *     {@code fail(msg, code)} build {@code {"success","msg","code","data"}} (code only when given, no nulls);
 *     {@code .msg(..)}, {@code .put(key, value)} adjust it; {@code Reply.page(records, req)} answers
 *     {@code data: {"result":[page], "totalPageCount", "totalCount", "pageNum", "pageSize"}} after the
 *     request's pageNum (1-based) / pageSize; {@code Reply.pageData(..)} gives that map to extend.</li>
 * <li>{@link Store} ({@code s.store()}): tables of {@code Map<String,Object>} rows with auto "id" and
 *     "createTime": insert, get, find, findOne, query, list (newest first), update, set, delete, size;
 *     {@code Store.row("k", v, ...)} builds a row; rows handed out are copies. Toggles (kind, uid, target)
 *     for collect/praise/follow/block: toggle, mark, has, count, targets, sources.
 *     Users are in table {@code "user"}, id = the app's stored "useId" (see AccountEndpoints for its
 *     fields; {@code AccountEndpoints.user(s, uid)}, {@code AccountEndpoints.brief(user)} for an author's
 *     uid/userName/userUrl/userType...). The label catalogue is table {@code "label"}.</li>
 * <li>Uploads: {@link #saveFile(String, byte[])} keeps bytes and answers {@code http://127.0.0.1:PORT/files/NAME},
 *     served by GET /files/NAME; {@link #saveUploads(Request)} saves all files of a request;
 *     {@link #file(String)}, {@link #deleteFile(String)}. "/qiniu/image", "qiNiu/imgs" and "/qiniu/delete"
 *     are answered by AccountEndpoints.</li>
 * <li>SMS: {@link #sendSms(String, int)} makes and logs a code ("SMS code for PHONE: CODE"),
 *     {@link #checkSms(String, String)} checks it, {@link #lastSmsCode(String)} reads it (tests).</li>
 * </ul>
 * A handler that throws answers {@code {"success":false}} (and the stack trace goes to stderr).
 * Start: {@code StubServer.start(0)} (free port), {@link #port()}, {@link #url()}, {@link #stop()}; alone:
 * {@code main} (port from args, default 8081).
 */
public class StubServer {
    /** The area endpoint classes found by name on start, after AccountEndpoints. */
    private static final String[] AREAS = {
            "stubserver.HomeEndpoints", "stubserver.BiddingEndpoints", "stubserver.GroupEndpoints",
            "stubserver.LabourEndpoints", "stubserver.ProfileEndpoints"};

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Store store = new Store();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int fileCounter;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 at {@code port} (0 = a free port) with every endpoint class registered. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            AccountEndpoints.register(s);
            for (String area : AREAS) {
                Class<?> c;
                try {
                    c = Class.forName(area);
                } catch (ClassNotFoundException e) {
                    continue;
                }
                c.getMethod("register", StubServer.class).invoke(null, s);
            }
            s.http.start();
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    /** The port it listens on. */
    public int port() { return http.getAddress().getPort(); }

    /** Its base URL, {@code http://127.0.0.1:PORT/}. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** Stops it. */
    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Its store. */
    public Store store() { return store; }

    /**
     * Registers the endpoint at {@code path}, written as RequestService writes it. A later
     * registration of the same path replaces the earlier one (and says so on stderr).
     */
    public void route(String path, Handler h) {
        if (routes.put(normalize(path), h) != null) {
            System.err.println("stub server: route " + normalize(path) + " registered again, the later one answers");
        }
    }

    private static String normalize(String path) {
        return path.startsWith("/") ? path : "/" + path;
    }

    // ---- uploads: the image host ----

    /** Keeps the bytes as a file and answers its URL {@code http://127.0.0.1:PORT/files/NAME}. */
    public String saveFile(String filename, byte[] bytes) {
        String clean = filename == null ? "file" : filename.replaceAll("[^A-Za-z0-9._-]", "_");
        String name;
        synchronized (this) {
            name = (++fileCounter) + "_" + clean;
        }
        files.put(name, bytes);
        fileTypes.put(name, guessType(clean));
        return url() + "files/" + name;
    }

    /** Saves every file of the request; answers their URLs in order. */
    public List<String> saveUploads(Request req) {
        List<String> urls = new java.util.ArrayList<>();
        for (Upload u : req.files()) urls.add(saveFile(u.filename, u.bytes));
        return urls;
    }

    /** The bytes of a kept file by NAME (the last part of its URL), or null. */
    public byte[] file(String name) { return files.get(name); }

    /** Forgets a kept file by NAME (the last part of its URL); true if it was kept. */
    public boolean deleteFile(String name) {
        fileTypes.remove(name);
        return files.remove(name) != null;
    }

    private static String guessType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    // ---- the SMS gateway ----

    /** Makes a random code of {@code digits} digits for the phone, keeps it and logs it; answers it. */
    public String sendSms(String phone, int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        String code = b.toString();
        synchronized (smsCodes) {
            smsCodes.put(phone, code);
        }
        System.out.println("SMS code for " + phone + ": " + code);
        return code;
    }

    /** Whether {@code code} is the last code sent to the phone. */
    public boolean checkSms(String phone, String code) {
        String last = lastSmsCode(phone);
        return last != null && code != null && last.equals(code.trim());
    }

    /** The last code sent to the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (smsCodes) {
            return phone == null ? null : smsCodes.get(phone);
        }
    }

    // ---- dispatch ----

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getPath();
            if (path == null || path.isEmpty()) path = "/";
            if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                String name = path.substring(7);
                reply = Reply.raw(200, fileTypes.get(name), files.get(name));
            } else {
                Handler h = routes.get(path);
                if (h == null) {
                    reply = Reply.notFound(path);
                } else {
                    Map<String, String> headers = new LinkedHashMap<>();
                    for (Map.Entry<String, List<String>> e : ex.getRequestHeaders().entrySet()) {
                        if (!e.getValue().isEmpty()) headers.put(e.getKey(), e.getValue().get(0));
                    }
                    Request req = new Request(this, ex.getRequestMethod(), path,
                            ex.getRequestURI().getRawQuery(), headers, readAll(ex.getRequestBody()));
                    reply = h.handle(req);
                    if (reply == null) reply = Reply.ok();
                }
            }
        } catch (Throwable t) {
            System.err.println("stub server: " + ex.getRequestURI() + " failed: " + t);
            t.printStackTrace();
            reply = Reply.fail("服务器错误: " + t);
        }
        byte[] body = reply.body();
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Runs the server alone: port from the first argument (default 8081), until killed. */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8081;
        StubServer s = start(port);
        System.out.println("Stub server listening on " + s.url() + "  (start the app with -Dapi.url=" + s.url() + ")");
        Thread.currentThread().join();
    }
}
