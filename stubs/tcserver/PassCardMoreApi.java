// Part of the back-end stand-in (see TcServer): the ETC pass-card and Sutong stored-value card calls
// that PassCardApi does not answer (job J11): applications, the combo A / B account lists and
// refunds, and loading a paid top-up onto a Sutong card. Cards, accounts and top-ups are the seed's
// "passCards", "passCardAccounts" (by phone) and "stCards" (with "recharges" and "consumes"); the
// calls change those records of the running store only. stCardTransfer answers the MAC2 for a load
// with the key of the OBU stand-in's cards (obusim.ObuCard.mac2Data). After a pass / Sutong card
// payment PayWayApi serves, the ...Charged / refunded hooks here record it: a paid Sutong top-up
// becomes a pending record of the card.
package tcserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static tcserver.Store.map;
import static tcserver.Store.money;
import static tcserver.Store.s;

public final class PassCardMoreApi {

    /** What this part keeps per store. */
    public static final class State {
        /** Pass-card (type "pass") and Sutong-card (type "st") applications. */
        public final List<Map<String, Object>> applications = new ArrayList<>();
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    /** Repayment fee of a combo B account on what it borrowed. */
    private static final double REFUND_FEE_RATE = 0.01;

    private PassCardMoreApi() {
    }

    /** This part's records in the store of the running stand-in (for tests). */
    public static synchronized State state(Store store) {
        State s = STATES.get(store);
        if (s == null) {
            s = new State();
            STATES.put(store, s);
        }
        return s;
    }

    static void register() {
        TcServer.onInfo("applyPassCard", c -> apply(c, "pass"));
        TcServer.onInfo("applyStCard", c -> apply(c, "st"));
        TcServer.onInfo("uplaodCertImage", c -> {
            c.user();
            if (c.file == null || c.file.length == 0) {
                throw new TcServer.Fail("请选择图片");
            }
            String name = "cert" + c.store.nextNumber() + ".jpg";
            c.store.files.put(name, c.file);
            return TcServer.fileUrl(name);
        });
        TcServer.onInfo("getMyPassCards", PassCardMoreApi::myPassCards);
        TcServer.onInfo("searchAMealAddValueList", c -> {
            JsonObject acc = account(c);
            return map("totalMoney", s(acc, "unionRemain"), "addValueList", Store.array(acc, "addValueList"));
        });
        TcServer.onInfo("unionPassCardRefundDetail", c -> {
            JsonObject acc = account(c);
            double borrow = sum(Store.array(acc, "borrowList"), "borrowMoney");
            double fee = Math.round(borrow * REFUND_FEE_RATE * 100) / 100.0;
            return map("fee", borrow == 0 ? "0" : money(fee), "refundTotal", money(borrow + fee),
                    "consumeTotal", monthConsume(c), "borrowTotal", money(borrow),
                    "finalRefundTime", s(acc, "finalRefundTime"), "total", money(borrow + fee),
                    "borrowList", Store.array(acc, "borrowList"));
        });
        TcServer.onInfo("searchBMealRefundList", c -> {
            JsonObject acc = account(c);
            return map("monthConsumeFee", money(monthConsume(c)),
                    "monthBorrowFee", money(sum(Store.array(acc, "borrowList"), "borrowMoney")),
                    "refundList", Store.array(acc, "refundList"));
        });

        TcServer.onInfo("getStCardConsumeList", c -> {
            JsonObject st = stCard(c, c.str("stCardNum"));
            return map("lpn", s(st, "lpn"), "remain", s(st, "remain"), "stCardConsumeList", Store.array(st, "consumes"));
        });
        TcServer.onInfo("getStCardRechargeList", c -> {
            JsonObject st = stCard(c, c.str("stCardNum"));
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : Store.array(st, "recharges")) {
                JsonObject r = e.getAsJsonObject();
                rows.add(map("tradeTime", s(r, "tradeTime"), "raiseValue", r.get("raiseValue").getAsDouble(),
                        "status", s(r, "status"), "rechargeStatus", s(r, "rechargeStatus"), "info", s(r, "info")));
            }
            return map("stcRechargeList", rows);
        });
        TcServer.onInfo("updateStCardRemain", c -> {
            JsonObject st = stCard(c, c.str("stCardNum"));
            double remain = c.num("remain", "余额有误");
            st.addProperty("remain", money(remain));
            st.addProperty("lastUpdateRemainTime", Store.now());
            // A balance read from the card settles an earlier write error.
            if (c.str("isExistWriteCardException").contains("1_")) {
                st.addProperty("existException", "0");
            }
            return "更新成功";
        });
        TcServer.onInfo("getStCardTransferAmount", c -> {
            JsonObject st = stCard(c, c.str("stCardNum"));
            List<JsonObject> pending = pending(st);
            if (pending.isEmpty()) {
                throw new TcServer.Fail("暂无待圈存金额");
            }
            JsonObject r = pending.get(0);
            return map("lpn", s(st, "lpn"), "stCardNum", s(st, "st_card_num"),
                    "existMultipleRecords", pending.size() > 1 ? "1" : "0", "pin", s(st, "pin"),
                    "terminalNo", s(st, "terminalNo"), "chargeNo", s(r, "chargeNo"), "keyIndex", s(st, "keyIndex"),
                    "procType", s(st, "procType"), "raiseValue", cents(r.get("raiseValue").getAsDouble()));
        });
        TcServer.onInfo("stCardTransfer", c -> {
            JsonObject st = stCard(c, c.str("stCardNum"));
            JsonObject r = charge(st, c.str("chargeNo"));
            if (!"2".equals(s(r, "status"))) {
                throw new TcServer.Fail("该笔充值已圈存");
            }
            if (c.intOr("transferAmount", -1) != cents(r.get("raiseValue").getAsDouble())) {
                throw new TcServer.Fail("圈存金额不符");
            }
            if (!s(st, "terminalNo").equals(c.str("terminalNo"))) {
                throw new TcServer.Fail("终端号不符");
            }
            String random = c.need("randomValue", "缺少随机数");
            String serial = c.need("serialNo", "缺少联机交易序号");
            String time = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            String mac2 = obusim.ObuCard.mac2Data(random, serial, c.intOr("transferAmount", 0), s(st, "procType"),
                    s(st, "terminalNo"), time);
            r.addProperty("cardRemainBefore", c.str("stCardRemain"));
            r.addProperty("info", "写卡中");
            return map("mac2", mac2, "result", "0000");
        });
        TcServer.onInfo("stCardTransferBack", c -> {
            JsonObject st = stCard(c, c.str("stCardNum"));
            JsonObject r = charge(st, c.str("chargeNo"));
            if ("1".equals(c.str("result"))) {
                r.addProperty("status", "9");
                r.addProperty("info", "圈存成功");
            } else {
                r.addProperty("info", "写卡失败");
            }
            pendingChanged(st);
            return "通知成功";
        });
        TcServer.onInfo("writeCardException", c -> {
            String chargeNo = c.need("chargeNo", "缺少充值单号");
            for (JsonElement e : c.store.list("stCards")) {
                JsonObject st = e.getAsJsonObject();
                for (JsonElement re : Store.array(st, "recharges")) {
                    if (chargeNo.equals(s(re.getAsJsonObject(), "chargeNo")) && mine(c, st)) {
                        st.addProperty("existException", "1_" + chargeNo);
                        re.getAsJsonObject().addProperty("info", "写卡异常，请重新读取余额");
                        return "已记录";
                    }
                }
            }
            throw new TcServer.Fail("充值单不存在");
        });
    }

    static void singleCharged(Call c, double amount) {
        JsonObject card = PassCardApi.passCard(c, c.str("lpn"));
        JsonObject row = new JsonObject();
        row.addProperty("time", Store.now());
        row.addProperty("addMoney", money(amount));
        row.addProperty("status", 0);
        addFirst(card, "addMoneyList", row);
    }

    static void unionCharged(Call c, double amount) {
        JsonObject row = new JsonObject();
        row.addProperty("time", Store.now());
        row.addProperty("addMoney", money(amount));
        row.addProperty("dealStatus", "0");
        addFirst(account(c), "addValueList", row);
    }

    /** A paid repayment settles what the account borrowed. */
    static void refunded(Call c, double amount) {
        JsonObject acc = account(c);
        double borrow = sum(Store.array(acc, "borrowList"), "borrowMoney");
        JsonObject row = new JsonObject();
        row.addProperty("time", Store.now());
        row.addProperty("returnMoney", money(amount));
        row.addProperty("loanMoney", money(borrow));
        row.addProperty("dealCharge", money(amount - borrow));
        addFirst(acc, "refundList", row);
        acc.add("borrowList", new JsonArray());
    }

    /** A paid Sutong top-up waits to be loaded onto the card (QuancunActivity / WriteCardActivity). */
    static void stCharged(Call c, double amount) {
        JsonObject st = stCard(c, c.str("stCardNum"));
        JsonObject row = new JsonObject();
        row.addProperty("chargeNo", c.store.nextId("ST"));
        row.addProperty("tradeTime", Store.now());
        row.addProperty("raiseValue", amount);
        row.addProperty("status", "2");
        row.addProperty("rechargeStatus", "1");
        row.addProperty("info", "待圈存");
        addFirst(st, "recharges", row);
        pendingChanged(st);
    }

    private static Object apply(Call c, String type) {
        Store.User u = c.user();
        String name = c.need("name", "请输入姓名");
        String phone = c.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new TcServer.Fail("手机号不正确");
        }
        String lpn = c.str("lpn");
        for (Map<String, Object> a : state(c.store).applications) {
            if (type.equals(a.get("type")) && !lpn.isEmpty() && lpn.equals(a.get("lpn"))) {
                throw new TcServer.Fail("该车辆已提交申请");
            }
        }
        state(c.store).applications.add(map("type", type, "account", u.account, "name", name, "phone", phone,
                "address", c.str("address"), "lpn", lpn, "drivingLicenseUrl", c.str("drivingLicenseUrl"),
                "time", Store.now()));
        return "申请成功";
    }

    /**
     * The user's pass cards as PassCardComboABean / PassCardComboBBean read them: a customer with a
     * combo B card is a B customer (customerType 2, the A lists left out), else an A customer
     * (customerType 1, the B list left out); the beans type the other side's lists as strings.
     */
    private static Object myPassCards(Call c) {
        Store.User u = c.user();
        List<JsonObject> one = new ArrayList<>();
        List<JsonObject> union = new ArrayList<>();
        List<JsonObject> b = new ArrayList<>();
        for (JsonElement e : c.store.list("passCards")) {
            JsonObject card = e.getAsJsonObject();
            if (u.car(s(card, "lpn")) == null) {
                continue;
            }
            if ("B".equals(s(card, "passCardType"))) {
                b.add(card);
            } else if ("union".equals(s(card, "settle"))) {
                union.add(card);
            } else {
                one.add(card);
            }
        }
        JsonObject acc = account(c);
        if (!b.isEmpty()) {
            List<Object> rows = new ArrayList<>();
            double consume = 0;
            for (JsonObject card : b) {
                rows.add(map("monthConsume", s(card, "monthConsume"), "lpn", s(card, "lpn"),
                        "passCardType", s(card, "passCardType"), "passCardStatus", status(card)));
                consume += Double.parseDouble(s(card, "monthConsume"));
            }
            return map("customerType", 2, "BUnionCalNum", b.size(), "BUnionCalTotalConsume", consume,
                    "BUnionCalTotalBorrow", money(sum(Store.array(acc, "borrowList"), "borrowMoney")),
                    "BUnionCalList", rows, "AOneCardNum", 0, "AUnionCalNum", 0);
        }
        List<Object> oneRows = new ArrayList<>();
        double oneTotal = 0;
        for (JsonObject card : one) {
            oneRows.add(map("lpn", s(card, "lpn"), "passCardNum", s(card, "passCardNo"), "remain", s(card, "remain"),
                    "passCardType", s(card, "passCardType"), "passCardStatus", status(card)));
            oneTotal += Double.parseDouble(s(card, "remain"));
        }
        List<Object> unionRows = new ArrayList<>();
        for (JsonObject card : union) {
            JsonArray tolls = Store.array(card, "comsumeList");
            JsonObject last = tolls.size() == 0 ? new JsonObject() : tolls.get(tolls.size() - 1).getAsJsonObject();
            unionRows.add(map("tradeMoney", s(last, "fee"), "lpn", s(card, "lpn"), "tradeTime", s(last, "inTime"),
                    "passCardType", s(card, "passCardType"), "passCardStatus", status(card)));
        }
        String unionRemain = s(acc, "unionRemain");
        return map("customerType", 1, "AOneCardNum", one.size(), "AOneCardTotalMoney", money(oneTotal),
                "AOneCardList", oneRows, "AUnionCalNum", union.size(),
                "AUnionCalTotalMoney", unionRemain.isEmpty() ? "0.00" : unionRemain, "AUnionCalList", unionRows,
                "BUnionCalNum", 0);
    }

    private static int status(JsonObject card) {
        return card.has("passCardStatus") ? card.get("passCardStatus").getAsInt() : 0;
    }

    /** This month's consumption of the user's combo B cards. */
    private static double monthConsume(Call c) {
        Store.User u = c.user();
        double total = 0;
        for (JsonElement e : c.store.list("passCards")) {
            JsonObject card = e.getAsJsonObject();
            if ("B".equals(s(card, "passCardType")) && u.car(s(card, "lpn")) != null) {
                total += Double.parseDouble(s(card, "monthConsume"));
            }
        }
        return total;
    }

    /** The pass-card account (unified settlement / combo B) of the logged-in user, made empty if the seed has none. */
    private static JsonObject account(Call c) {
        Store.User u = c.user();
        JsonArray accounts = live(c.store, "passCardAccounts");
        for (JsonElement e : accounts) {
            if (u.phone.equals(s(e.getAsJsonObject(), "phone"))) {
                return e.getAsJsonObject();
            }
        }
        JsonObject acc = new JsonObject();
        acc.addProperty("phone", u.phone);
        accounts.add(acc);
        return acc;
    }

    private static boolean mine(Call c, JsonObject st) {
        return c.user().car(s(st, "lpn")) != null;
    }

    /** One of the user's Sutong cards. */
    private static JsonObject stCard(Call c, String no) {
        for (JsonElement e : c.store.list("stCards")) {
            JsonObject st = e.getAsJsonObject();
            if (!no.isEmpty() && no.equals(s(st, "st_card_num")) && mine(c, st)) {
                return st;
            }
        }
        throw new TcServer.Fail("苏通卡不存在");
    }

    private static JsonObject charge(JsonObject st, String chargeNo) {
        for (JsonElement e : Store.array(st, "recharges")) {
            if (!chargeNo.isEmpty() && chargeNo.equals(s(e.getAsJsonObject(), "chargeNo"))) {
                return e.getAsJsonObject();
            }
        }
        throw new TcServer.Fail("充值单不存在");
    }

    /** Paid top-ups not yet loaded, oldest first. */
    private static List<JsonObject> pending(JsonObject st) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Store.array(st, "recharges")) {
            if ("2".equals(s(e.getAsJsonObject(), "status"))) {
                out.add(0, e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Keeps the card's list fields (isNeedLoad, transfAmount) in step with its pending top-ups. */
    private static void pendingChanged(JsonObject st) {
        double total = 0;
        for (JsonObject r : pending(st)) {
            total += r.get("raiseValue").getAsDouble();
        }
        st.addProperty("isNeedLoad", total > 0 ? "1" : "0");
        st.addProperty("transfAmount", total > 0 ? money(total) : "0");
    }

    private static int cents(double yuan) {
        return (int) Math.round(yuan * 100);
    }

    private static double sum(JsonArray rows, String key) {
        double total = 0;
        for (JsonElement e : rows) {
            total += Double.parseDouble(s(e.getAsJsonObject(), key));
        }
        return total;
    }

    private static void addFirst(JsonObject o, String key, JsonObject row) {
        JsonArray old = Store.array(o, key);
        JsonArray now = new JsonArray();
        now.add(row);
        now.addAll(old);
        o.add(key, now);
    }

    /** The seed array under key of this store, added to the seed when missing. */
    private static JsonArray live(Store store, String key) {
        JsonElement e = store.seed.get(key);
        if (e == null || !e.isJsonArray()) {
            store.seed.add(key, new JsonArray());
        }
        return store.seed.getAsJsonArray(key);
    }
}
