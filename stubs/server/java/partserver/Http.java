/*
 * Part of the stand-in for the app's backend, written from the client's calls alone (see PartServer).
 * HTTP plumbing: request parsing (query, url-encoded form, multipart), routing, JSON and error replies.
 */
package partserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Http() {
    }

    /** An error the client reads as PtError {"message","error_key"}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String key;

        ApiError(int status, String key, String message) {
            super(message);
            this.status = status;
            this.key = key;
        }
    }

    static ApiError error(int status, String key, String message) {
        return new ApiError(status, key, message);
    }

    static ApiError notFound() {
        return new ApiError(404, "not_found", "找不到資料");
    }

    /** A reply that is not JSON (pages, uploaded files) or has another status. */
    static final class Raw {
        final int status;
        final String contentType;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Raw(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An uploaded file part. */
    static final class FilePart {
        final String fileName;
        final String contentType;
        final byte[] bytes;

        FilePart(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Req {
        String method;
        String path;
        final Map<String, String> query = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        final Map<String, FilePart> files = new HashMap<>();
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> headers = new HashMap<>();
        /** "http://host:port" as the client addressed us, for absolute URLs in replies. */
        String base;

        String param(String name) {
            return params.get(name);
        }

        /** A form field, else a query parameter, else null. */
        String field(String name) {
            String v = form.get(name);
            return v != null ? v : query.get(name);
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        int intQuery(String name, int def) {
            String v = query.get(name);
            if (v == null || v.isBlank()) {
                return def;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw error(422, "invalid_parameter", "參數格式錯誤：" + name);
            }
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** Routes "/api/v1/jobs/{id}": a trailing ".json" on the last segment is ignored on both sides. */
    static final class Router {
        private static final class Route {
            final String method;
            final String[] segments;
            final Handler handler;

            Route(String method, String[] segments, Handler handler) {
                this.method = method;
                this.segments = segments;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();

        void clear() {
            routes.clear();
        }

        void add(String method, String pattern, Handler handler) {
            routes.add(new Route(method, split(pattern), handler));
        }

        /** Returns the handler with path params filled into r, or null. */
        Handler find(Req r) {
            String[] path = split(r.path);
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> captured = match(route.segments, path);
                if (captured == null) {
                    continue;
                }
                pathKnown = true;
                if (route.method.equals(r.method)) {
                    r.params.putAll(captured);
                    return route.handler;
                }
            }
            if (pathKnown) {
                throw error(405, "method_not_allowed", "不支援的操作");
            }
            return null;
        }

        private static Map<String, String> match(String[] pattern, String[] path) {
            if (pattern.length != path.length) {
                return null;
            }
            Map<String, String> captured = new HashMap<>();
            for (int i = 0; i < pattern.length; i++) {
                String p = pattern[i];
                if (p.startsWith("{") && p.endsWith("}")) {
                    captured.put(p.substring(1, p.length() - 1), decode(path[i]));
                } else if (!p.equals(path[i])) {
                    return null;
                }
            }
            return captured;
        }

        private static String[] split(String path) {
            String[] segments = path.split("/", -1);
            String last = segments[segments.length - 1];
            if (last.endsWith(".json")) {
                segments[segments.length - 1] = last.substring(0, last.length() - ".json".length());
            }
            return segments;
        }
    }

    // ------------------------------------------------------------------ parsing

    static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod().toUpperCase();
        r.path = ex.getRequestURI().getRawPath();
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), r.query);
        ex.getRequestHeaders().forEach((k, v) -> {
            if (!v.isEmpty()) {
                r.headers.put(k.toLowerCase(), v.get(0));
            }
        });
        String host = r.header("Host");
        r.base = "http://" + (host != null ? host : "127.0.0.1");
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = r.header("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
            parseMultipart(body, boundary(type), r);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
        }
        return r;
    }

    static void parseUrlEncoded(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.putIfAbsent(k, v);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            piece = piece.trim();
            if (piece.startsWith("boundary=")) {
                String b = piece.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        throw error(400, "bad_request", "multipart 缺少 boundary");
    }

    /** Text parts go to form, parts with a file name to files. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, contentStart, Math.max(contentStart, contentEnd));
            String name = null;
            String fileName = null;
            String partType = null;
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = dispositionValue(line, "name");
                    fileName = dispositionValue(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    partType = line.substring("content-type:".length()).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    r.files.put(name, new FilePart(fileName, partType != null ? partType : "application/octet-stream", content));
                } else {
                    r.form.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String dispositionValue(String line, String key) {
        for (String piece : line.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                String v = piece.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ replies

    static void send(HttpExchange ex, Object result) throws IOException {
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            raw.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            write(ex, raw.status, raw.contentType, raw.body);
        } else {
            write(ex, 200, "application/json; charset=utf-8", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        }
    }

    static void sendError(HttpExchange ex, ApiError e) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("message", e.getMessage());
        body.put("error_key", e.key);
        write(ex, e.status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        boolean empty = body.length == 0 || "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }
}
