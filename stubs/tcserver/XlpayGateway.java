// Stand-in for the xlpay ("信联支付") merchant gateway (settings xlpay.gateway.prod / xlpay.gateway.test /
// xlpay.web.base; the real hosts are not reachable): a small HTTP server on 127.0.0.1 answering the order
// submit POST <base>OSDKMCA1/SDK4090380.dom (a GBK form; req_data = the order JSON). An order with an
// order_id and a positive total_amount gets RSP_CD "MCA00000" and a new UnionPay transaction number
// BANK_TN_NO; any other gets an RSP_CD error code and RSP_MSG. The orders it took are kept (orders()).
// Paying happens afterwards in the UnionPay control (com.unionpay stand-in), not here.
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XlpayGateway {

    static final String PREFIX = "/mca/";
    private static final String SUBMIT = "OSDKMCA1/SDK4090380.dom";
    private static HttpServer server;
    private static final List<Map<String, String>> ORDERS = new ArrayList<>();
    private static long tn = System.currentTimeMillis() % 1000000;

    private XlpayGateway() {
    }

    /**
     * Starts the gateway (port 0 = any free port) and points the pay SDK's three URL settings at it.
     *
     * @return the base URL, e.g. http://127.0.0.1:40125/mca/
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        ORDERS.clear();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(PREFIX, XlpayGateway::serve);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
        System.setProperty("xlpay.gateway.prod", base);
        System.setProperty("xlpay.gateway.test", base);
        System.setProperty("xlpay.web.base", base);
        return base;
    }

    /** Stops the gateway and clears the URL settings it made. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("xlpay.gateway.prod");
            System.clearProperty("xlpay.gateway.test");
            System.clearProperty("xlpay.web.base");
        }
    }

    /** The orders taken so far (order_id, total_amount, offline_notify_url..., plus the BANK_TN_NO given). */
    public static synchronized List<Map<String, String>> orders() {
        return new ArrayList<>(ORDERS);
    }

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!"POST".equals(ex.getRequestMethod()) || !path.equals(PREFIX + SUBMIT)) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        Map<String, String> form = new HashMap<>();
        for (String pair : read(ex.getRequestBody()).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "GBK"), kv.length > 1 ? URLDecoder.decode(kv[1], "GBK") : "");
        }
        JsonObject reply = answer(form);
        byte[] body = reply.toString().getBytes("GBK");
        ex.getResponseHeaders().add("Content-Type", "text/html;charset=GBK");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static synchronized JsonObject answer(Map<String, String> form) {
        JsonObject reply = new JsonObject();
        JsonObject order = null;
        try {
            JsonElement e = JsonParser.parseString(form.getOrDefault("req_data", ""));
            order = e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException ignored) {
            // not JSON: refused below
        }
        double amount = -1;
        try {
            amount = order == null || !order.has("total_amount") ? -1 : order.get("total_amount").getAsDouble();
        } catch (RuntimeException ignored) {
            // not a number: refused below
        }
        if (!"SDK4090380".equals(form.get("TXN_CD")) || order == null) {
            reply.addProperty("RSP_CD", "MCA10000");
            reply.addProperty("RSP_MSG", "报文格式有误");
        } else if (!order.has("order_id") || order.get("order_id").getAsString().isEmpty()) {
            reply.addProperty("RSP_CD", "MCA10002");
            reply.addProperty("RSP_MSG", "缺少订单号");
        } else if (amount <= 0) {
            reply.addProperty("RSP_CD", "MCA10001");
            reply.addProperty("RSP_MSG", "订单金额有误");
        } else {
            String bankTn = String.format("%021d", ++tn);
            Map<String, String> taken = new HashMap<>();
            for (Map.Entry<String, JsonElement> f : order.entrySet()) {
                taken.put(f.getKey(), f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : f.getValue().toString());
            }
            taken.put("BANK_TN_NO", bankTn);
            ORDERS.add(taken);
            reply.addProperty("RSP_CD", "MCA00000");
            reply.addProperty("BANK_TN_NO", bankTn);
        }
        return reply;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) {
            bos.write(buf, 0, n);
        }
        return new String(bos.toByteArray(), "GBK");
    }
}
