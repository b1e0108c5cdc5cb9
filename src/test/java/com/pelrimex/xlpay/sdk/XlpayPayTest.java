/*
 * Tests XlpayClientSDK and UnionpayActivity against a local HttpServer that answers the gateway
 * path. The server starts on a free port before each test, and its base URL goes into the system
 * properties xlpay.gateway.prod and xlpay.web.base. The tests cover submitOrder reporting the bank
 * TN or the gateway's refusal, UnionpayActivity starting UPPayCashierActivity with that TN and
 * returning its status, and a refused order showing a popup whose exit button ends with "cancel".
 * Answers arrive asynchronously, so await polls while idling the main looper. After each test the
 * server stops, the properties are cleared and the static paid flag of UPPayAssistEx is reset.
 */
package com.pelrimex.xlpay.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrimex.xlpay.sdk.utils.MD5X;
import com.sun.net.httpserver.HttpServer;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPPayCashierActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/** L4: an order submitted to the pay gateway (stand-in below) and the UnionPay cashier opened with its answer. */
@RunWith(RobolectricTestRunner.class)
public class XlpayPayTest {
    private HttpServer gateway;

    /**
     * Gateway stand-in: POST /mca/OSDKMCA1/SDK4090380.dom, a GBK form whose req_data is the order JSON.
     * An order with an order_id and a positive total_amount gets RSP_CD MCA00000 and BANK_TN_NO
     * "TN" + order_id; any other gets RSP_CD MCA10001 with RSP_MSG.
     */
    @Before
    public void startGateway() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 means the system default.
        gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/mca/OSDKMCA1/SDK4090380.dom", exchange -> {
            Map<String, String> form = new HashMap<>();
            // split with limit 2 keeps any '=' inside a value, and a pair without '=' is mapped to
            // an empty string.
            for (String pair : read(exchange.getRequestBody()).split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "GBK"), kv.length > 1 ? URLDecoder.decode(kv[1], "GBK") : "");
            }
            JsonObject order = JsonParser.parseString(form.get("req_data")).getAsJsonObject();
            JsonObject reply = new JsonObject();
            // The order is also refused unless TXN_CD equals SDK4090380. total_amount is parsed
            // from its JSON string, so "12.50" gives 12.5 and passes, while "0" fails.
            if ("SDK4090380".equals(form.get("TXN_CD")) && order.has("order_id")
                    && order.has("total_amount") && order.get("total_amount").getAsDouble() > 0) {
                reply.addProperty("RSP_CD", "MCA00000");
                reply.addProperty("BANK_TN_NO", "TN" + order.get("order_id").getAsString());
            } else {
                reply.addProperty("RSP_CD", "MCA10001");
                reply.addProperty("RSP_MSG", "订单金额有误");
            }
            // The length sent is the GBK byte count, which matches the body written below.
            byte[] body = reply.toString().getBytes("GBK");
            exchange.sendResponseHeaders(200, body.length);
            OutputStream os = exchange.getResponseBody();
            os.write(body);
            // Closing the response body completes the exchange.
            os.close();
        });
        gateway.start();
        // The actual port is known only after the server is created, so the properties are set
        // here rather than up front.
        String base = "http://127.0.0.1:" + gateway.getAddress().getPort() + "/mca/";
        System.setProperty("xlpay.gateway.prod", base);
        System.setProperty("xlpay.web.base", base);
    }

    @After
    public void stopGateway() {
        gateway.stop(0);
        System.clearProperty("xlpay.gateway.prod");
        System.clearProperty("xlpay.web.base");
        // The paid flag is static, so it is reset to keep one test's payment from leaking into the
        // next.
        UPPayAssistEx.setPaid(false);
    }

    @Test
    public void submitOrderGivesBankTnOrTheGatewayMessage() throws Exception {
        assertEquals("TNA1001", submit("A1001", "12.50"));
        // The failure callback formats its result as code:message, so the refusal arrives with
        // code 0 and the gateway's RSP_MSG.
        assertEquals("0:订单金额有误", submit("A1002", "0"));
    }

    @Test
    public void cashierOpensWithBankTnAndReportsUnpaidUntilPaid() throws Exception {
        assertEquals("cancel", payOnCashier("B2001"));
        // Only once the flag is set does the cashier report success; before that it reports
        // "cancel".
        UPPayAssistEx.setPaid(true);
        assertEquals("success", payOnCashier("B2002"));
    }

    @Test
    public void refusedOrderShowsGatewayMessageAndExitReportsCancel() throws Exception {
        UnionpayActivity pay = Robolectric.buildActivity(UnionpayActivity.class, cashierIntent("C3001", "0")).setup().get();
        // The popup appears only after the gateway's asynchronous refusal, so the test waits for
        // it.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertNotNull(findText(tip, "订单金额有误"));
        findText(tip, "退出").performClick();
        assertEquals(MixPayMainActivity.RSP_BACK_CODE, shadowOf(pay).getResultCode());
        assertEquals("cancel", shadowOf(pay).getResultIntent().getStringExtra("status"));
        // A refused order must never start the cashier activity.
        assertNull(shadowOf(pay).peekNextStartedActivityForResult());
    }

    private String submit(String orderId, String amount) throws Exception {
        // A one-element array lets the anonymous callback store the answer for the polling loop to
        // read.
        final String[] answer = new String[1];
        Map<String, String> paras = new HashMap<>();
        paras.put("req_data", orderJson(orderId, amount));
        paras.put("sign_type", "MD5");
        // The signature is the MD5 of exactly the req_data string; orderJson builds the same text
        // on both calls.
        paras.put("req_sign", MD5X.getMD5(orderJson(orderId, amount)));
        XlpayClientSDK.getInstance().submitOrder(paras, SdkConfig.ENV_PROD, new XlpayClientSDK.Callback() {
            public void onStart() {}
            public void onSuccess(String bankTn) { answer[0] = bankTn; }
            public void onFailure(int code, String msg) { answer[0] = code + ":" + msg; }
        });
        await(() -> answer[0] != null);
        return answer[0];
    }

    /** Opens UnionpayActivity as a merchant screen does; returns the "status" it hands back (result 22). */
    private String payOnCashier(String orderId) throws Exception {
        UnionpayActivity pay = Robolectric.buildActivity(UnionpayActivity.class, cashierIntent(orderId, "30.00")).setup().get();
        // Waits for UnionpayActivity's round trip to the gateway to end with the cashier being
        // started for a result.
        await(() -> shadowOf(pay).peekNextStartedActivityForResult() != null);
        Intent cashier = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertEquals("TN" + orderId, cashier.getStringExtra("tn"));
        UPPayCashierActivity up = Robolectric.buildActivity(UPPayCashierActivity.class, cashier).create().get();
        // Feeds the cashier's result code and intent back to UnionpayActivity, as returning from
        // it would.
        shadowOf(pay).receiveResult(cashier, shadowOf(up).getResultCode(), shadowOf(up).getResultIntent());
        assertEquals(MixPayMainActivity.RSP_BACK_CODE, shadowOf(pay).getResultCode());
        assertNotNull(shadowOf(pay).getResultIntent());
        return shadowOf(pay).getResultIntent().getStringExtra("status");
    }

    /** The extras a merchant screen (the SDK's MainActivity) starts UnionpayActivity with. */
    private static Intent cashierIntent(String orderId, String amount) {
        return new Intent(RuntimeEnvironment.getApplication(), UnionpayActivity.class)
                .putExtra("select_pay_type", "01").putExtra("charset", "00")
                .putExtra("req_data", orderJson(orderId, amount)).putExtra("req_cert", "3082")
                .putExtra("req_sign", MD5X.getMD5(orderJson(orderId, amount))).putExtra("sign_type", "MD5");
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly,
     * or null if there is none.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The amount is a JSON string; the gateway parses it with getAsDouble.
     */
    private static String orderJson(String orderId, String amount) {
        return "{\"order_id\":\"" + orderId + "\",\"total_amount\":\"" + amount + "\",\"product_name\":\"测试\"}";
    }

    /**
     * Checks the condition first, then sleeps 20 ms and idles the main looper so posted callbacks
     * run, for up to 10 seconds before failing with AssertionError.
     */
    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        for (int n; (n = in.read(buf)) != -1; ) bos.write(buf, 0, n);
        // A URL-encoded body is ASCII, which GBK decodes unchanged; the GBK decoding of non-ASCII
        // values is done by URLDecoder.
        return new String(bos.toByteArray(), "GBK");
    }
}
