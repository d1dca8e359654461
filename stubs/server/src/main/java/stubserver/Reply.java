// Backend stand-in: an answer of the app's remote server, the JSON envelope its beans parse (see StubServer).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * An answer. The JSON ones are the envelope {@code {"success":..,"msg":"..","code":..,"data":..}}
 * (code and data only when given), serialized with Gson without nulls. Build with {@link #ok},
 * {@link #fail}, {@link #page}; {@link #msg} and {@link #put} adjust the envelope.
 */
public class Reply {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int status;
    final String contentType;
    private final byte[] raw;
    private final Map<String, Object> envelope;

    private Reply(int status, String contentType, byte[] raw, Map<String, Object> envelope) {
        this.status = status;
        this.contentType = contentType;
        this.raw = raw;
        this.envelope = envelope;
    }

    private static Reply envelope(boolean success, String msg, Object code, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", success);
        m.put("msg", msg);
        if (code != null) m.put("code", code);
        if (data != null) m.put("data", data);
        return new Reply(200, "application/json; charset=utf-8", null, m);
    }

    /** Success without data. */
    public static Reply ok() { return envelope(true, "成功", null, null); }

    /** Success with data (a row, a list, a map, a string...). */
    public static Reply ok(Object data) { return envelope(true, "成功", null, data); }

    /** Success with data and a code (Integer or String, as the bean's {@code code} field reads it). */
    public static Reply ok(Object data, Object code) { return envelope(true, "成功", code, data); }

    /** Failure with a message. */
    public static Reply fail(String msg) { return envelope(false, msg, null, null); }

    /** Failure with a message and a code. */
    public static Reply fail(String msg, Object code) { return envelope(false, msg, code, null); }

    /**
     * Success whose data is one page of {@code records}, after the request's {@code pageNum}
     * (1-based, default 1) and {@code pageSize} (default 10): see {@link #pageData}.
     */
    public static Reply page(List<?> records, Request req) { return ok(pageData(records, req)); }

    /**
     * The paged data map: {@code {"result":[page], "totalPageCount":N, "totalCount":M,
     * "pageNum":p, "pageSize":s}}; add more keys to it before answering if a bean reads them.
     */
    public static Map<String, Object> pageData(List<?> records, Request req) {
        return pageData(records, req.intParam("pageNum", 1), req.intParam("pageSize", 10));
    }

    /** As {@link #pageData(List, Request)} with the page number and size given. */
    public static Map<String, Object> pageData(List<?> records, int pageNum, int pageSize) {
        if (pageNum < 1) pageNum = 1;
        if (pageSize < 1) pageSize = 10;
        int total = records.size();
        int from = Math.min((pageNum - 1) * pageSize, total);
        int to = Math.min(from + pageSize, total);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("result", new ArrayList<Object>(records.subList(from, to)));
        d.put("totalPageCount", (total + pageSize - 1) / pageSize);
        d.put("totalCount", total);
        d.put("pageNum", pageNum);
        d.put("pageSize", pageSize);
        return d;
    }

    /** A non-JSON answer (files). */
    public static Reply raw(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body, null);
    }

    /** 404 with a failure envelope. */
    static Reply notFound(String path) {
        Reply r = fail("接口不存在: " + path);
        return new Reply(404, r.contentType, null, r.envelope);
    }

    /** Replaces the envelope's msg. */
    public Reply msg(String msg) {
        if (envelope != null) envelope.put("msg", msg);
        return this;
    }

    /** Adds (or replaces) a top-level key of the envelope, for beans that read fields beside data. */
    public Reply put(String key, Object value) {
        if (envelope != null) envelope.put(key, value);
        return this;
    }

    /** The envelope as a read-only map (null for raw answers). */
    public Map<String, Object> envelope() {
        return envelope == null ? null : Collections.unmodifiableMap(envelope);
    }

    byte[] body() {
        if (raw != null) return raw;
        return GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
    }
}
