// Part of the back-end stand-in (see TcServer): rebates and service fees (job J09). The monthly
// rebate records of each main card and the discounts a card enjoys come from the seed ("rebates",
// "preferences"); the user sees those of the main cards bound to them, and pays the service fees
// by balance, by a company transfer, or by an outside payment (PayWayActivity type 11).
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;
import static tcserver.Store.s;

final class RebateApi {

    private static final List<String> TYPES = Arrays.asList("定站优惠", "增量优惠", "达标优惠");

    private RebateApi() {
    }

    static void register() {
        TcServer.on("rebateInfo/myRebateInfo", c -> {
            String month = c.str("yearMonth");
            double rebate = 0;
            double fee = 0;
            double left = 0;
            double past = 0;
            StringBuilder pastIds = new StringBuilder();
            List<Object> rows = new ArrayList<>();
            for (JsonObject r : rebates(c)) {
                String ym = s(r, "yearMonth");
                boolean unpaid = !c.store.paidRebates.contains(r.get("id").getAsInt());
                double charge = r.get("serviceCharge").getAsDouble();
                if (ym.equals(month)) {
                    rebate += r.get("rebateAmount").getAsDouble();
                    fee += charge;
                    left += unpaid ? charge : 0;
                    Map<String, Object> row = map("id", r.get("id").getAsInt(), "cardNo", s(r, "cardNo"),
                            "payStatus", unpaid ? "未支付" : "已支付", "rebateAmount", r.get("rebateAmount").getAsDouble(),
                            "serviceCharge", charge, "jsAmountPercent", s(r, "jsAmountPercent"),
                            "lastMonthOrHis", ym.equals(lastMonth()) ? "上一月" : "历史",
                            "preferentialType", s(r, "preferentialType"), "compyName", companyOf(c, r),
                            "consumptionShareIncreases", s(r, "consumptionShareIncreases"),
                            "dieselOilIncrement", s(r, "dieselOilIncrement"));
                    for (String k : new String[]{"incrementalDiscounts", "reachStandard", "setStation"}) {
                        row.put(k, r.get(k));
                    }
                    rows.add(row);
                } else if (ym.compareTo(month) < 0 && unpaid && charge > 0) {
                    past += charge;
                    pastIds.append(r.get("id").getAsInt()).append('#');
                }
            }
            return map("residueServiceChargeTotal", left, "rebateAmountTotal", rebate, "serviceChargeTotal", fee,
                    "pastRemainsUnpaid", past, "lastMonthOrHis", month.equals(lastMonth()) ? "上一月" : "历史",
                    "pastUnpayRebateIds", pastIds.toString(), "detailVoList", rows);
        });
        TcServer.on("rebateInfo/myRebateInfoDetail", c -> {
            for (JsonObject r : rebates(c)) {
                if (r.get("id").getAsInt() == c.intOr("id", -1)) {
                    boolean paid = c.store.paidRebates.contains(r.get("id").getAsInt());
                    String ym = s(r, "yearMonth");
                    return map("id", r.get("id").getAsInt(), "cardNo", s(r, "cardNo"), "companyName", companyOf(c, r),
                            "yearAndMonth", ym.length() == 6 ? ym.substring(0, 4) + "-" + ym.substring(4) : ym,
                            "rebateAmount", r.get("rebateAmount").getAsDouble(),
                            "serviceCharge", r.get("serviceCharge").getAsDouble(),
                            "payStatus", paid ? 1 : 0, "payStatusStr", paid ? "已支付" : "未支付",
                            "preferentialType", TYPES.indexOf(s(r, "preferentialType")) + 1,
                            "preferentialTypeStr", s(r, "preferentialType"),
                            "rebateStatus", "1", "rebateStatusStr", "已返利",
                            "incrementalDiscounts", r.get("incrementalDiscounts"),
                            "reachStandard", r.get("reachStandard"), "setStation", r.get("setStation"),
                            "remark", s(r, "remark"));
                }
            }
            throw new TcServer.Fail("返利记录不存在");
        });
        TcServer.on("rebateInfo/getPreferencesEnjoyed", c -> {
            List<Object> out = new ArrayList<>();
            for (JsonElement e : c.store.list("preferences")) {
                JsonObject p = e.getAsJsonObject();
                Store.Card card = c.store.cards.get(s(p, "cardNo"));
                if (card != null && c.user().account.equals(card.owner)) {
                    JsonObject row = p.deepCopy();
                    row.addProperty("compyName", card.companyName);
                    out.add(row);
                }
            }
            return out;
        });
        TcServer.on("rebateInfo/getAllUnpaidServiceCharges", c -> unpaid(c, "999999"));
        TcServer.on("rebateInfo/getPastUnpaidServiceChargesApp", c -> unpaid(c, lastMonth()));
        TcServer.on("rebatePayByRemain", c -> {
            Store.User u = c.user();
            double money = due(c);
            if (u.amount < money) {
                throw new TcServer.Fail("余额不足");
            }
            u.amount -= money;
            u.moneyLog.add(0, map("item", "2", "amount", Store.money(money), "time", Store.now(), "remark", "支付服务费",
                    "transactionSeq", "", "balance", Store.money(u.amount), "chargeWay", "6"));
            markPaid(c.store, c.str("rebate_ids"));
            return "支付成功";
        });
        TcServer.on("comTransferPayRebateFee", c -> {
            double money = due(c);
            String serial = c.str("serial_no");
            if (OilCardApi.transferLeft(c.store, serial) < money - 1e-9) {
                throw new TcServer.Fail("转账余额不足");
            }
            c.store.transferUsed.merge(serial, money, Double::sum);
            markPaid(c.store, c.str("rebate_ids"));
            return "支付成功";
        });
    }

    /** The seed's rebate records of the user's main cards. */
    private static List<JsonObject> rebates(Call c) {
        String account = c.user().account;
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : c.store.list("rebates")) {
            Store.Card card = c.store.cards.get(s(e.getAsJsonObject(), "cardNo"));
            if (card != null && account.equals(card.owner)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static String companyOf(Call c, JsonObject r) {
        return c.store.cards.get(s(r, "cardNo")).companyName;
    }

    /** Unpaid service fees of the months before a month (yyyyMM). */
    private static List<Object> unpaid(Call c, String upTo) {
        List<Object> out = new ArrayList<>();
        for (JsonObject r : rebates(c)) {
            double charge = r.get("serviceCharge").getAsDouble();
            if (charge > 0 && !c.store.paidRebates.contains(r.get("id").getAsInt())
                    && s(r, "yearMonth").compareTo(upTo) < 0) {
                out.add(map("id", r.get("id").getAsInt(), "cardNo", s(r, "cardNo"), "yearMonth", s(r, "yearMonth"),
                        "unpaidServiceCharges", charge));
            }
        }
        return out;
    }

    /** The unpaid fees of rebate_ids ("1#2#"), which must equal pay_money. */
    private static double due(Call c) {
        double sum = 0;
        for (Object o : unpaid(c, "999999")) {
            Map<?, ?> m = (Map<?, ?>) o;
            if (ids(c.str("rebate_ids")).contains(m.get("id"))) {
                sum += (Double) m.get("unpaidServiceCharges");
            }
        }
        if (sum <= 0) {
            throw new TcServer.Fail("没有待支付的服务费");
        }
        if (Math.abs(sum - c.num("pay_money", "金额有误")) > 0.005) {
            throw new TcServer.Fail("支付金额与服务费不符");
        }
        return sum;
    }

    private static List<Integer> ids(String text) {
        List<Integer> out = new ArrayList<>();
        for (String p : text.split("[#,]")) {
            if (p.trim().matches("\\d+")) {
                out.add(Integer.parseInt(p.trim()));
            }
        }
        return out;
    }

    static void markPaid(Store store, String rebateIds) {
        store.paidRebates.addAll(ids(rebateIds));
    }

    private static String lastMonth() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyyMM").format(cal.getTime());
    }

    /** A card's discount label from the seed "preferences" ("" when none). */
    static String preference(Store store, String cardNo) {
        for (JsonElement e : store.list("preferences")) {
            if (cardNo.equals(s(e.getAsJsonObject(), "cardNo"))) {
                return s(e.getAsJsonObject(), "preferentialType");
            }
        }
        return "";
    }
}
