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
import java.util.WeakHashMap;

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
                Map<String, Object> gv = map("gv_Id", c.store.nextNumber(), "gv_Barcode", barcode, "gv_Checkcode", check,
                        "gv_BarcodeImageAddr", "", "gv_CheckcodeImageAddr", "",
                        "gv_ExchangePrice", price, "gv_IsExchange", "0",
                        "gv_EndUseTime", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
                got.add(gv);
                book(c).exchanges.add(0, map("er_Id", String.valueOf(c.store.nextNumber()), "er_time", Store.now(),
                        "customer_code", u.account, "customer_name", u.customerName, "dept_Name", "",
                        "gv_Id", gv.get("gv_Id"), "goodsVoucher", gv, "goodsVoucherValue", v, "shown", true));
            }
            return got;
        });
        TcServer.on("queryExchangeRecordByCustomerCode", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : book(c).exchanges) {
                if (c.user().account.equals(r.get("customer_code")) && Boolean.TRUE.equals(r.get("shown"))) {
                    rows.add(r);
                }
            }
            return rows;
        });
        TcServer.on("queryExchangeRecordById", c -> exchange(c));
        TcServer.onInfo("removeShowGoodsVoucher", c -> {
            exchange(c).put("shown", false);
            return "删除成功";
        });
        // J18: points to an oil card (55 points a yuan) or to the Sinopec wallet, and their records.
        TcServer.onInfo("integralRechargeOilCard", c -> {
            Store.User u = c.user();
            int score = spend(c, u, c.intOr("score", 0));
            double amount = c.num("amount", "金额有误");
            Store.Card card = c.store.cards.get(c.str("card_No"));
            if (card == null) {
                throw new TcServer.Fail("油卡不存在");
            }
            card.balance += amount;
            ServiceApi.score(u, -score, 13, "积分充油卡 " + card.no);
            book(c).conversions.add(0, map("account", u.account, "cardno", card.no, "inserttime", Store.now(),
                    "thenscore", String.valueOf(u.score), "changeamount", Store.money(amount),
                    "changescore", String.valueOf(score)));
            return "兑换成功";
        });
        TcServer.on("getAllIntegralDetailsInfosFromApp", c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : book(c).conversions) {
                if (c.user().account.equals(r.get("account"))) {
                    rows.add(r);
                }
            }
            return map("list", rows);
        });
        TcServer.onInfo("extractScoreToSinopecWallet", c -> {
            Store.User u = c.user();
            int score = spend(c, u, c.intOr("score", 0));
            ServiceApi.score(u, -score, 12, "提取到石化钱包 " + c.need("card_no", "请选择油卡"));
            return "提取成功";
        });
        TcServer.on("getMyScoreList", c -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : c.user().scoreLog) {
                long score = ((Number) r.get("score")).longValue();
                rows.add(map("time", r.get("modifyTime"), "item", r.get("memo"),
                        "value", Integer.valueOf(1).equals(r.get("andOrReduce")) ? score : -score));
            }
            int size = c.intOr("size", 10);
            return OilCardApi.slice(rows, Math.max(c.intOr("startIndex", 0), 0), size);
        });
        TcServer.on("getAllRecordInfosFromApp", c -> {
            Store.User u = c.user();
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : u.scoreLog) {
                if (Integer.valueOf(2).equals(r.get("type"))) {
                    rows.add(map("id", String.valueOf(rows.size() + 1), "record_time", r.get("modifyTime"),
                            "record_inserttime", r.get("modifyTime"), "record_total", String.valueOf(r.get("score")),
                            "record_last", String.valueOf(u.score), "customer_name", u.customerName,
                            "customer_code", u.account, "oilcard_main", ""));
                }
            }
            return map("list", rows);
        });
        TcServer.on("getWaiGoodsFromApp", c -> {
            int type = c.intOr("ordertypes", 0);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> o : book(c).orders) {
                int status = (Integer) o.get("order_status");
                if (c.user().account.equals(o.get("customer_code"))
                        && (type == 0 || (type == 1 && status < 3) || (type == 2 && status == 3))) {
                    rows.add(o);
                }
            }
            return map("list", rows);
        });
        TcServer.on("queryOrderLatestInfoFromZSH", c -> {
            for (Map<String, Object> o : book(c).orders) {
                if (o.get("order_num").equals(c.str("order_num")) && c.user().account.equals(o.get("customer_code"))) {
                    return o;
                }
            }
            throw new TcServer.Fail("订单不存在");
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

    /** Records of this area per store (a store lives as long as one run of the stand-in). */
    private static final class Book {
        final List<Map<String, Object>> exchanges = new ArrayList<>();
        final List<Map<String, Object>> conversions = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
    }

    private static final Map<Store, Book> BOOKS = new WeakHashMap<>();

    private static Book book(Call c) {
        synchronized (BOOKS) {
            return BOOKS.computeIfAbsent(c.store, s -> new Book());
        }
    }

    /**
     * J18: goods taken with points at a store (submitOrdersToZSH, served by HomeApi) are kept
     * as orders: 2 ready to pick up with its code, 3 picked up.
     */
    static void goodsOrdered(Call c, JsonObject goods, JsonObject store, int num) {
        book(c).orders.add(0, map("id", c.store.nextNumber(), "order_num", c.store.nextId("MO"),
                "customer_code", c.user().account, "goodsname", s(goods, "goods_name"),
                "goods_id", goods.get("id").getAsInt(), "goods_add_id", store.get("id").getAsInt(),
                "goods_amount", num, "buy_score", goods.get("score_price").getAsInt() * num, "buy_money", 0,
                "buy_time", Store.now(), "order_status", 2, "pay_way", "积分",
                "pick_goods_code", String.format("%08d", c.store.random(100000000)),
                "pick_goods_add", s(store, "store_address"), "store_name", s(store, "store_name"),
                "store_lat", s(store, "store_lat"), "store_lon", s(store, "store_lon"),
                "take_goods_time", "", "remarks", ""));
    }

    private static Map<String, Object> exchange(Call c) {
        for (Map<String, Object> r : book(c).exchanges) {
            if (r.get("er_Id").equals(c.str("er_id")) && c.user().account.equals(r.get("customer_code"))) {
                return r;
            }
        }
        throw new TcServer.Fail("兑换记录不存在");
    }

    /** Checks that the user can spend this many points. */
    private static int spend(Call c, Store.User u, int score) {
        if (score <= 0) {
            throw new TcServer.Fail("请输入积分");
        }
        if (score > u.score) {
            throw new TcServer.Fail("积分不足");
        }
        return score;
    }

    private static JsonObject voucher(Call c) {
        JsonObject v = HomeApi.find(c.store.list("vouchers"), "gvv_Id", c.str("gvv_Id"));
        if (v == null) {
            throw new TcServer.Fail("该兑换券不存在");
        }
        return v;
    }
}
