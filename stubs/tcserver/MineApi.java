// Part of the back-end stand-in (see TcServer): the points vouchers and the red packet (job J18),
// the message centre (J19), the common questions of the online service (J20) and the station and
// store search (J23). Seed keys: "vouchers", "messages", "commonQuestions", "stations", "stores".
package tcserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;
import static tcserver.Store.s;

final class MineApi {

    private MineApi() {
    }

    static void register() {
        // J18: vouchers bought with points.
        TcServer.on("queryAllGoodsVoucherValues", c -> map("customerScore", c.user().score,
                "list", c.store.list("vouchers")));
        TcServer.on("queryAllGoodsVoucherValueDetail", c -> voucher(c));
        TcServer.on("confirmExchange", c -> {
            Store.User u = c.user();
            JsonObject v = voucher(c);
            int count = c.intOr("exchangeCount", 0);
            if (count <= 0) {
                throw new TcServer.Fail("请选择兑换数量");
            }
            int price = Integer.parseInt(s(v, "gvv_Score"));
            if (u.score < price * count) {
                throw new TcServer.Fail("积分不足");
            }
            ServiceApi.score(u, -price * count, 11, s(v, "gvv_Title") + " x" + count);
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, 30);
            List<Map<String, Object>> got = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                String barcode = c.store.nextId("GV");
                String check = String.format("%06d", c.store.random(1000000));
                got.add(map("gv_Barcode", barcode, "gv_Checkcode", check,
                        "gv_BarcodeImageAddr", "", "gv_CheckcodeImageAddr", "",
                        "gv_ExchangePrice", s(v, "gvv_Score"),
                        "gv_EndUseTime", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime())));
            }
            return got;
        });
        // J18: the red packet after a payment (luck switch type "金额"): a money bonus paid to the balance.
        TcServer.on("getLuckBonus", c -> {
            Store.User u = c.user();
            double paid = c.num("paymoney", "金额有误");
            if (paid <= 0) {
                throw new TcServer.Fail("金额有误");
            }
            // Up to 1% of the amount paid, in fen, at least 0.01.
            double bonus = (1 + c.store.random(Math.max(1, (int) paid))) / 100.0;
            u.amount += bonus;
            return map("bonus", bonus);
        });

        // J19: pushed messages, and the unread summary of messages and service answers.
        TcServer.on("pushAllPhone", c -> c.store.list("messages"));
        TcServer.on("myNewsAndService", c -> {
            Store.User u = c.user();
            JsonArray msgs = c.store.list("messages");
            JsonObject last = msgs.size() == 0 ? new JsonObject() : msgs.get(0).getAsJsonObject();
            Map<String, Object> answer = null;
            int answers = 0;
            for (Map<String, Object> q : u.questions) {
                if (Integer.valueOf(2).equals(q.get("questionOrAnswer"))) {
                    answers++;
                    answer = answer == null ? q : answer;
                }
            }
            return map("notReadMsgNum", msgs.size(), "msgTitle", s(last, "title"), "msgPushTime", s(last, "pushTime"),
                    "notReadServiceNum", answers, "serviceTitle", answer == null ? "" : answer.get("content"),
                    "servicePushTime", answer == null ? "" : answer.get("time"));
        });

        // J20: common questions and answers per topic.
        TcServer.on("getCommonQuestionAndAnswer", c -> c.store.seedObject("commonQuestions"));

        // J23: Sinopec stations (10 a page) and points-mall stores by city and name.
        TcServer.on("getRepairedStation", c -> {
            String city = c.str("city");
            String name = c.str("stationName");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : c.store.list("stations")) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "city").contains(city) && s(o, "stationName").contains(name)) {
                    rows.add(o);
                }
            }
            return OilCardApi.slice(rows, (Math.max(c.intOr("currentPage", 1), 1) - 1) * 10, 10);
        });
        TcServer.on("getOneStoreByNameFromApp", c -> {
            String city = c.str("city");
            String name = c.str("store_name");
            JsonArray rows = new JsonArray();
            for (JsonElement e : c.store.list("stores")) {
                JsonObject o = e.getAsJsonObject();
                if (s(o, "store_city").contains(city) && s(o, "store_name").contains(name)) {
                    rows.add(o);
                }
            }
            return map("storeList", rows);
        });
    }

    private static JsonObject voucher(Call c) {
        JsonObject v = HomeApi.find(c.store.list("vouchers"), "gvv_Id", c.str("gvv_Id"));
        if (v == null) {
            throw new TcServer.Fail("该兑换券不存在");
        }
        return v;
    }
}
