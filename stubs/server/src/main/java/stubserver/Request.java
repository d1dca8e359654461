// Backend stand-in: a request to the app's remote server, parsed by hand (see StubServer).
package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A parsed request: method, path, every parameter (URL query, url-encoded form body and multipart
 * form fields, UTF-8; the first value of a name wins) and the uploaded files of a multipart body.
 */
public class Request {
    private final StubServer server;
    private final String method;
    private final String path;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Upload> files = new ArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();

    Request(StubServer server, String method, String path, String rawQuery,
            Map<String, String> headers, byte[] body) {
        this.server = server;
        this.method = method;
        this.path = path;
        for (Map.Entry<String, String> h : headers.entrySet()) {
            this.headers.put(h.getKey().toLowerCase(Locale.ROOT), h.getValue());
        }
        parseUrlEncoded(rawQuery);
        String type = header("content-type");
        if (body != null && body.length > 0 && type != null) {
            String lower = type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8));
            } else if (lower.startsWith("multipart/")) {
                String boundary = attribute(type, "boundary");
                if (boundary != null) parseMultipart(body, boundary);
            }
        }
    }

    /** The server that received this request (for its store, uploads and SMS codes). */
    public StubServer server() { return server; }

    /** The store of the server that received this request. */
    public Store store() { return server.store(); }

    public String method() { return method; }

    public String path() { return path; }

    /** All parameters, name to first value, in arrival order (unmodifiable). */
    public Map<String, String> params() { return Collections.unmodifiableMap(params); }

    /** The parameter's value, or null when absent. */
    public String param(String name) { return params.get(name); }

    /** The parameter's value, or {@code def} when absent or empty. */
    public String param(String name, String def) {
        String v = params.get(name);
        return v == null || v.isEmpty() ? def : v;
    }

    /** True when the parameter is present and not empty. */
    public boolean has(String name) {
        String v = params.get(name);
        return v != null && !v.isEmpty();
    }

    /** The parameter as an int, or 0 when absent or not a number. */
    public int intParam(String name) { return intParam(name, 0); }

    /** The parameter as an int, or {@code def} when absent or not a number. */
    public int intParam(String name, int def) {
        String v = params.get(name);
        if (v == null) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    /** The parameter as a double, or {@code def} when absent or not a number. */
    public double doubleParam(String name, double def) {
        String v = params.get(name);
        if (v == null) return def;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The uploaded files of a multipart body, in order (unmodifiable). */
    public List<Upload> files() { return Collections.unmodifiableList(files); }

    /** The first uploaded file, or null. */
    public Upload file() { return files.isEmpty() ? null : files.get(0); }

    /** A request header (name case-insensitive), or null. */
    public String header(String name) { return headers.get(name.toLowerCase(Locale.ROOT)); }

    private void put(String name, String value) {
        if (!params.containsKey(name)) params.put(name, value);
    }

    private void parseUrlEncoded(String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            put(decode(k), decode(v));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** Value of {@code name=value} (optionally quoted) inside a header like Content-Type. */
    private static String attribute(String header, String name) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(name)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    private void parseMultipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing
            if (start + 1 < body.length && body[start] == '\r' && body[start + 1] == '\n') start += 2;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            readPart(body, start, end);
            pos = next;
        }
    }

    private void readPart(byte[] body, int start, int end) {
        byte[] sep = {'\r', '\n', '\r', '\n'};
        int h = indexOf(body, sep, start);
        if (h < 0 || h > end) return;
        String head = new String(body, start, h - start, StandardCharsets.UTF_8);
        int dataStart = h + sep.length;
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        if (end > dataStart) data.write(body, dataStart, end - dataStart);
        String disposition = null;
        String type = null;
        for (String line : head.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String n = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String v = line.substring(colon + 1).trim();
            if (n.equals("content-disposition")) disposition = v;
            else if (n.equals("content-type")) type = v;
        }
        if (disposition == null) return;
        String name = attribute(disposition, "name");
        String filename = attribute(disposition, "filename");
        if (filename != null) {
            files.add(new Upload(name, filename, type, data.toByteArray()));
        } else if (name != null) {
            put(name, new String(data.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
