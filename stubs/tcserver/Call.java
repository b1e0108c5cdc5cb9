// Part of the back-end stand-in (see TcServer): one request as a handler sees it (decoded params,
// the cookie session, the logged-in user).
package tcserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.UUID;

final class Call {

    final Store store;
    JsonObject params = new JsonObject();
    /** The multipart "file" part, if any. */
    byte[] file;
    private String sessionId;
    /** Set when this call opened a session: sent back as Set-Cookie. */
    String newSessionId;

    Call(Store store, HttpExchange ex) {
        this.store = store;
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String c : cookie.split(";")) {
                String t = c.trim();
                if (t.startsWith("JSESSIONID=")) {
                    sessionId = t.substring("JSESSIONID=".length());
                }
            }
        }
    }

    /** A string param, "" when missing or null. */
    String str(String key) {
        JsonElement e = params.get(key);
        return e == null || e.isJsonNull() ? "" : (e.isJsonPrimitive() ? e.getAsString() : e.toString()).trim();
    }

    /** A required string param. */
    String need(String key, String message) {
        String v = str(key);
        if (v.isEmpty()) {
            throw new TcServer.Fail(message);
        }
        return v;
    }

    double num(String key, String message) {
        try {
            return Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            throw new TcServer.Fail(message);
        }
    }

    int intOr(String key, int dflt) {
        try {
            return (int) Double.parseDouble(str(key));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    JsonArray array(String key) {
        JsonElement e = params.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The session of this call, opened (and sent as a cookie) if the request had none. */
    Store.Session session() {
        Store.Session s = sessionId == null ? null : store.sessions.get(sessionId);
        if (s == null) {
            s = newSession();
        }
        return s;
    }

    /** Always opens a new session (login, register). */
    Store.Session newSession() {
        sessionId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        newSessionId = sessionId;
        Store.Session s = new Store.Session();
        store.sessions.put(sessionId, s);
        return s;
    }

    /** The session the request's cookie names, or null (opens none). */
    Store.Session sessionOrNull() {
        return sessionId == null ? null : store.sessions.get(sessionId);
    }

    /** The logged-in user of this session, or null. */
    Store.User userOrNull() {
        Store.Session s = sessionOrNull();
        return s == null ? null : s.user;
    }

    /** The logged-in user; a call without one answers result 0. */
    Store.User user() {
        Store.User u = userOrNull();
        if (u == null) {
            throw new TcServer.Fail("登录已失效，请重新登录");
        }
        return u;
    }
}
