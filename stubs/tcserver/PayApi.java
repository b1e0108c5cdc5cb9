// Part of the back-end stand-in (see TcServer): payment plumbing (job J22): pay ways (seed
// "payWays"), transaction numbers, charge records, the payment result the app reports, and the
// balance change list. A charge only counts once notifyTransactionStatus reports it paid (ifSuccess 1);
// a plain recharge then raises the balance, a main-card recharge (type "1", parameter = card number)
// the card, a device order (type "9", the order number as transaction number) becomes paid, an
// authorised sub-card recharge (type "10") moves main-card money to the sub card, service fees
// (type "11", parameter "ids-total") become paid. The charge record calls are checked for their
// sha1String (HMAC-SHA1 of "amount;time", as utils.PasswordUtil computes it in the app) first.
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;
import static tcserver.Store.money;

final class PayApi {

    /** The signing key the app uses for sha1String. */
    private static final String SIGN_KEY = "4000000000";

    private PayApi() {
    }

    static void register() {
        TcServer.on("getSupportPayWays", c -> {
            c.user();
            JsonObject ways = c.store.seedObject("payWays");
            JsonElement list = ways.has(c.str("payUsage")) ? ways.get(c.str("payUsage")) : ways.get("default");
            return map("supportPayWays", list);
        });
        TcServer.on("getTransactionSeq", c -> {
            Store.Charge charge = new Store.Charge();
            charge.account = c.user().account;
            charge.seq = c.store.nextId("TS");
            c.store.charges.put(charge.seq, charge);
            return map("transactionSeq", charge.seq);
        });
        TcServer.on("createChargeRecord", c -> {
            checkSigned(c);
            Store.Charge charge = c.store.charges.get(c.str("transactionSeq"));
            if (charge == null || !charge.account.equals(c.user().account)) {
                throw new TcServer.Fail("交易流水号无效");
            }
            record(c, charge);
            return "充值记录已生成";
        });
        TcServer.on("createChargeRecordFollowingDeals", c -> {
            checkSigned(c);
            String seq = c.need("transactionSeq", "交易流水号无效");
            Store.Charge charge = c.store.charges.get(seq);
            if (charge == null) {
                charge = new Store.Charge();
                charge.seq = seq;
                charge.account = c.user().account;
                c.store.charges.put(seq, charge);
            } else if (!charge.account.equals(c.user().account)) {
                throw new TcServer.Fail("交易流水号无效");
            }
            charge.type = c.str("type");
            charge.parameter = c.str("parameter");
            record(c, charge);
            return "充值记录已生成";
        });
        // Always answered with result 1: the app repeats the call for as long as it gets result 0.
        TcServer.on("notifyTransactionStatus", c -> {
            Store.Charge charge = c.store.charges.get(c.str("transactionSeq"));
            if (charge == null || charge.status == null || charge.status != 0) {
                return "无待处理交易";
            }
            if (!"1".equals(c.str("ifSuccess"))) {
                charge.status = -1;
                return "交易未成功";
            }
            charge.status = 1;
            settle(c.store, charge);
            return "交易成功";
        });
        TcServer.on("getAmountChangeDetails", c -> {
            String item = c.str("item");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : c.user().moneyLog) {
                if ((item.isEmpty() || item.equals(r.get("item")))
                        && OilCardApi.inRange((String) r.get("time"), c.str("startTime"), c.str("endTime"))) {
                    rows.add(r);
                }
            }
            return OilCardApi.slice(rows, c.intOr("startIndex", 0), c.intOr("size", 1000));
        });
    }

    private static void checkSigned(Call c) {
        String amount;
        try {
            amount = String.valueOf(Double.parseDouble(c.str("amount")));
        } catch (NumberFormatException e) {
            throw new TcServer.Fail("金额有误");
        }
        if (!hmacSha1(amount + ";" + c.str("time")).equals(c.str("sha1String"))) {
            throw new TcServer.Fail("签名校验失败");
        }
    }

    private static String hmacSha1(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void record(Call c, Store.Charge charge) {
        if (charge.status != null) {
            throw new TcServer.Fail("该交易已提交");
        }
        charge.amount = c.num("amount", "金额有误");
        if (charge.amount <= 0) {
            throw new TcServer.Fail("金额有误");
        }
        charge.fee = c.params.has("fee") ? c.num("fee", "手续费有误") : 0;
        charge.chargeWay = c.str("chargeWay");
        charge.remark = c.str("remark");
        charge.time = c.str("time").isEmpty() ? Store.now() : c.str("time");
        charge.status = 0;
    }

    /** A paid charge takes effect. */
    private static void settle(Store store, Store.Charge charge) {
        Store.User u = store.users.get(charge.account);
        if ("1".equals(charge.type)) {
            Store.Card card = store.cards.get(charge.parameter);
            if (card != null && card.isMain()) {
                card.balance += charge.amount;
                card.charges.add(0, map("lpn", "", "topupAmount", charge.amount, "oilCardNumber", card.no,
                        "achieveApplyTime", charge.time, "achieveFinishTime", Store.now(), "status", "充值成功",
                        "month", charge.time.length() >= 7 ? charge.time.substring(0, 7) : "", "info", charge.remark));
            }
        } else if ("9".equals(charge.type)) {
            Store.Order o = store.orders.get(charge.seq);
            if (o != null && o.status == 0) {
                o.payType = charge.chargeWay.matches("\\d+") ? Integer.parseInt(charge.chargeWay) : 0;
                OrderApi.paid(store, o);
            }
        } else if ("11".equals(charge.type)) {
            RebateApi.markPaid(store, charge.parameter.split("-")[0]);
        } else if ("10".equals(charge.type)) {
            SubCardApi.settle(store, charge);
        } else if (charge.type.isEmpty()) {
            u.amount += charge.amount;
            u.moneyLog.add(0, map("item", "1", "amount", money(charge.amount), "time", Store.now(),
                    "remark", "余额充值", "transactionSeq", charge.seq, "balance", money(u.amount),
                    "chargeWay", charge.chargeWay));
        }
    }
}
