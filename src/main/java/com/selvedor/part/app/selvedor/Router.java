package com.selvedor.part.app.selvedor;

import android.content.Context;
import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Routes the app's own deep links to callbacks. A route pattern is a host and path such as
 * "jobs/:id": plain segments must match exactly, and each ":name" segment matches any one segment,
 * whose decoded value is handed to the callback under "name". A link like
 * "scheme://jobs/12?from=push" is matched on "jobs/12"; the query and fragment are ignored.
 * Routes are tried in the order they were mapped, and the first match wins.
 */
public class Router {

    private Context context;
    private String scheme;
    private final Map<String, RouterCallback> routes = new LinkedHashMap<>();

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getScheme() {
        return scheme;
    }

    /**
     * The scheme without "://", e.g. "myapp". Links of any other scheme are not routed.
     */
    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /**
     * Mapping a pattern again replaces its callback but keeps its place in the order.
     */
    public void map(String pattern, RouterCallback callback) {
        routes.put(trimSlashes(pattern), callback);
    }

    /**
     * Runs the callback of the first route matching url, on the calling thread.
     *
     * @throws RouteNotFoundException when the link has another scheme or no route matches it
     */
    public void open(String url) {
        String path = pathOf(url);
        if (path != null) {
            String[] segments = path.split("/", -1);
            for (Map.Entry<String, RouterCallback> route : routes.entrySet()) {
                Map<String, String> params = match(route.getKey().split("/", -1), segments);
                if (params != null) {
                    route.getValue().run(new RouteContext(params, url, context));
                    return;
                }
            }
        }
        throw new RouteNotFoundException("No route for " + url);
    }

    /**
     * The host and path of url, without slashes at either end, or null if url has a scheme other
     * than ours. A url without any scheme is taken as a bare path.
     */
    private String pathOf(String url) {
        if (url == null) {
            return null;
        }
        String rest = url;
        int schemeEnd = url.indexOf("://");
        if (schemeEnd >= 0) {
            if (scheme == null || !scheme.equalsIgnoreCase(url.substring(0, schemeEnd))) {
                return null;
            }
            rest = url.substring(schemeEnd + 3);
        }
        int end = rest.length();
        int query = rest.indexOf('?');
        if (query >= 0) {
            end = query;
        }
        int fragment = rest.indexOf('#');
        if (fragment >= 0 && fragment < end) {
            end = fragment;
        }
        return trimSlashes(rest.substring(0, end));
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith(":")) {
                if (segments[i].isEmpty()) {
                    return null;
                }
                params.put(pattern[i].substring(1), Uri.decode(segments[i]));
            } else if (!pattern[i].equals(segments[i])) {
                return null;
            }
        }
        return params;
    }

    private static String trimSlashes(String s) {
        int start = 0;
        int end = s.length();
        while (start < end && s.charAt(start) == '/') {
            start++;
        }
        while (end > start && s.charAt(end - 1) == '/') {
            end--;
        }
        return s.substring(start, end);
    }

    /**
     * What a route's callback receives: the ":name" values of its pattern, the whole link as
     * opened, and the router's context.
     */
    public static class RouteContext {
        public final Map<String, String> params;
        public final String url;
        public final Context context;

        RouteContext(Map<String, String> params, String url, Context context) {
            this.params = Collections.unmodifiableMap(params);
            this.url = url;
            this.context = context;
        }
    }

    public interface RouterCallback {
        void run(RouteContext routeContext);
    }

    public static class RouteNotFoundException extends RuntimeException {
        public RouteNotFoundException(String message) {
            super(message);
        }
    }
}
