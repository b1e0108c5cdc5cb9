package com.torvidor.tanchengbox.net;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Test helper: a tiny server on 127.0.0.1 (free port) that answers a path with the Base64 of a
 * JSON text, as the app's server does, and records the Cookie header of every request.
 * Appurl.BASE_URL is pointed at it.
 */
public class LocalApi {

    public final List<String> cookies = new CopyOnWriteArrayList<>();
    private final Map<String, String[]> answers = new ConcurrentHashMap<>();
    private final HttpServer server;

    public LocalApi() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/tc_vsmp/", exchange -> {
            String cookie = exchange.getRequestHeaders().getFirst("Cookie");
            cookies.add(cookie == null ? "" : cookie);
            String[] answer = answers.get(exchange.getRequestURI().getPath().substring("/tc_vsmp/".length()));
            byte[] body = Base64.getEncoder().encode(answer[0].getBytes(StandardCharsets.UTF_8));
            if (answer[1] != null) {
                exchange.getResponseHeaders().add("Set-Cookie", answer[1]);
            }
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        Appurl.BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/tc_vsmp/";
    }

    /** Answers requests to path with json, adding a Set-Cookie header when setCookie is not null. */
    public void answer(String path, String json, String setCookie) {
        answers.put(path, new String[]{json, setCookie});
    }

    public void stop() {
        server.stop(0);
    }
}
