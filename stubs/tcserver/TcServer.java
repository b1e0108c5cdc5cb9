// Stand-in for the app's back end behind Appurl.BASE_URL (http://api.example/tc_vsmp/, not reachable):
// a small HTTP server on 127.0.0.1 (com.sun.net.httpserver) serving the paths under /tc_vsmp/ that the
// app calls. A request carries one value "params" (query, urlencoded form field, or ?params= beside a
// multipart body) = Base64 of JSON; the answer is Base64 of JSON {"result":1|0,"info":...}.
// Users log in with a JSESSIONID cookie; all state lives in memory (Store), computed from the
// requests; records no app call creates come from stubs/tcserver/seed.json.
// Runs point the app at url() through the system property "tc.base.url".
package tcserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TcServer {

    /** The system property the app reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "tc.base.url";
    static final String PREFIX = "/tc_vsmp/";
    private static final String UPLOAD = "upload/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: returns the "info" of a result-1 answer, or throws Fail for a result-0 answer. */
    interface Handler {
        Object handle(Call call);
    }

    /** A result-0 answer carrying the message the app shows. */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private static final class Route {
        final Handler handler;
        /** Key of the error text inside "info", or null when "info" is the text itself. */
        final String errorKey;

        Route(Handler handler, String errorKey) {
            this.handler = handler;
            this.errorKey = errorKey;
        }
    }

    private static HttpServer server;
    private static Store store;
    private static final Map<String, Route> ROUTES = new HashMap<>();

    static {
        AccountApi.register();
        HomeApi.register();
        CarApi.register();
        OilCardApi.register();
        PayApi.register();
        SubCardApi.register();
        ServiceApi.register();
        OrderApi.register();
        InvoiceApi.register();
        RebateApi.register();
        OilCardMoreApi.register();
        PassCardApi.register();
        MineApi.register();
        LoanApi.register();
        FuelRulesApi.register();
        PayWayApi.register();
        PassCardMoreApi.register();
        BankRepairApi.register();
    }

    private TcServer() {
    }

    /** Errors answered as {"result":0,"info":{"result":msg}} (ErrorBean). */
    static void on(String path, Handler handler) {
        ROUTES.put(path, new Route(handler, "result"));
    }

    /** Errors answered as {"result":0,"info":msg}: the app reads these answers as InfoBean (info is a String). */
    static void onInfo(String path, Handler handler) {
        ROUTES.put(path, new Route(handler, null));
    }

    /** Errors answered as {"result":0,"info":{errorKey:msg}}, where the app reads the text from another field. */
    static void on(String path, String errorKey, Handler handler) {
        ROUTES.put(path, new Route(handler, errorKey));
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with a fresh store loaded from the seed file. */
    public static synchronized String start(int port) throws IOException {
        if (server != null) {
            stop();
        }
        store = new Store(Store.loadSeed());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", TcServer::serve);
        server.start();
        return url();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL to hand to the app, e.g. http://127.0.0.1:40123/tc_vsmp/ */
    public static synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** The last SMS code the stand-in issued to this phone (register, password reset, pay password), or null. */
    public static String smsCode(String phone) {
        synchronized (store) {
            return store.smsCodes.get(phone);
        }
    }

    /** The in-memory records (users, cards, orders...), for tests that check what a call stored. */
    public static Store store() {
        return store;
    }

    private static void serve(HttpExchange ex) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        Call call = null;
        try {
            String path = ex.getRequestURI().getPath();
            String name = path.startsWith(PREFIX) ? path.substring(PREFIX.length()).trim() : null;
            if (name != null && name.startsWith(UPLOAD)) {
                byte[] file;
                synchronized (store) {
                    file = store.files.get(name.substring(UPLOAD.length()));
                }
                ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
                if (file != null) {
                    ex.getResponseBody().write(file);
                }
                ex.close();
                return;
            }
            Route route = name == null ? null : ROUTES.get(name);
            if (route == null) {
                System.err.println("tcserver: no handler for " + path);
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            call = new Call(store, ex);
            readParams(ex, call);
            try {
                Object info;
                synchronized (store) {
                    info = route.handler.handle(call);
                }
                answer.put("result", 1);
                answer.put("info", info);
            } catch (Fail f) {
                answer.put("result", 0);
                answer.put("info", route.errorKey == null ? f.getMessage() : Store.map(route.errorKey, f.getMessage()));
            }
        } catch (RuntimeException e) {
            answer.clear();
            answer.put("result", 0);
            answer.put("info", Store.map("result", "服务器异常：" + e));
        }
        byte[] body = Base64.getEncoder().encode(GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        if (call != null && call.newSessionId != null) {
            ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + call.newSessionId + "; Path=/");
        }
        ex.getResponseHeaders().add("Content-Type", "text/plain;charset=UTF-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The URL under which an uploaded file (see Store.files) is served. */
    static String fileUrl(String fileName) {
        return url() + UPLOAD + fileName;
    }

    /**
     * Finds "params" in the query, an urlencoded body or a multipart body, and decodes it to JSON;
     * keeps a multipart "file" part.
     */
    private static void readParams(HttpExchange ex, Call call) throws IOException {
        String raw = field(ex.getRequestURI().getRawQuery(), "params");
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (raw == null && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            raw = field(new String(body, StandardCharsets.UTF_8), "params");
        }
        if (type != null && type.startsWith("multipart/")) {
            if (raw == null) {
                raw = multipartField(body, type, "params");
            }
            String file = multipartField(body, type, "file");
            call.file = file == null ? null : file.getBytes(StandardCharsets.ISO_8859_1);
        }
        if (raw == null || raw.trim().isEmpty()) {
            return;
        }
        // Base64 has no spaces: a '+' that arrived unescaped and was read as a space goes back.
        String b64 = raw.replace(' ', '+');
        String json = new String(Base64.getMimeDecoder().decode(b64), StandardCharsets.UTF_8);
        JsonElement el = JsonParser.parseString(json);
        if (el.isJsonObject()) {
            call.params = el.getAsJsonObject();
        }
    }

    private static String field(String encoded, String name) {
        if (encoded == null) {
            return null;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                try {
                    return URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    private static String multipartField(byte[] body, String type, String name) {
        int b = type.indexOf("boundary=");
        if (b < 0) {
            return null;
        }
        String boundary = "--" + type.substring(b + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd > 0 && part.substring(0, headEnd).contains("name=\"" + name + "\"")) {
                String value = part.substring(headEnd + 4);
                return value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value;
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stand-in alone: java tcserver.TcServer [port] */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
    }
}
