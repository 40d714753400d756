package server;

import java.util.Map;

/** One incoming request as seen by a handler. */
public class Request {
    public final String method;
    public final String path;                  // relative, without leading slash, e.g. "api/user/mobileLogin"
    public final Map<String, String> query;    // URL-decoded query parameters (first value wins)
    public final Map<String, String> pathParams; // values of {name} segments in the route pattern
    public final Map<String, String> headers;  // lower-case names, first value
    public final String body;                  // UTF-8 decoded, "" when empty

    public Request(String method, String path, Map<String, String> query, Map<String, String> pathParams,
                   Map<String, String> headers, String body) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.pathParams = pathParams;
        this.headers = headers;
        this.body = body;
    }

    public String query(String name) {
        return query.get(name);
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** The caller's token: the token header, else the token parameter; null if neither. */
    public String token() {
        String token = header("token");
        return token != null ? token : query("token");
    }

    /** Lower-case header lookup; null if absent. */
    public String header(String name) {
        return headers.get(name.toLowerCase(java.util.Locale.ROOT));
    }
}
