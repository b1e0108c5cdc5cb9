// Part of the back-end stand-in (see TcServer): oil cards (jobs J07 and J08). The issuer's cards
// (main cards with their sub cards, balances, fuelling records) come from the seed ("oilCards"); a
// user binds main cards, adds their sub cards to the app, assigns main-card money to sub cards and
// relates sub cards to cars.
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;
import static tcserver.Store.money;

final class OilCardApi {

    private static final int PAGE = 10;

    private OilCardApi() {
    }

    static void register() {
        TcServer.on("getAllMainOilCard", c -> {
            Store.User u = c.user();
            String company = c.str("companyName");
            List<Store.Card> mains = new ArrayList<>();
            double total = 0;
            for (Store.Card card : c.store.cards.values()) {
                if (card.isMain() && u.account.equals(card.owner)
                        && (company.isEmpty() || card.companyName.contains(company))) {
                    mains.add(card);
                    total += card.balance;
                    for (Store.Card sub : subs(c.store, card)) {
                        total += sub.balance;
                    }
                }
            }
            List<Object> rows = new ArrayList<>();
            for (Store.Card card : page(mains, c.intOr("page", 0))) {
                String discount = RebateApi.preference(c.store, card.no);
                // oilCardCount counts the main card too (the list shows it minus one as sub cards).
                rows.add(map("mainOilCardNumber", card.no, "card_match_name", card.companyName,
                        "canDistributeAmount", card.balance, "oilCardCount", subs(c.store, card).size() + 1,
                        "isRebateCustomer", discount, "isRebateCard", discount, "whetherKeepOnRecord", card.signed,
                        "if_has_record", card.signed ? "1" : "0"));
            }
            return map("remainAmountTotal", total, "mainOilCardCount", mains.size(), "mainOilCardList", rows);
        });
        TcServer.on("bindingOilCard", c -> {
            Store.User u = c.user();
            Store.Card card = c.store.cards.get(c.need("oilCardNum", "请输入中石化油卡主卡卡号"));
            if (card == null || !card.isMain()) {
                throw new TcServer.Fail("主卡卡号不存在");
            }
            if (!card.companyName.equals(c.str("customer_name"))) {
                throw new TcServer.Fail("油卡账户名称与卡号不符");
            }
            if (card.owner != null) {
                throw new TcServer.Fail(u.account.equals(card.owner) ? "该油卡已绑定" : "该油卡已被其他用户绑定");
            }
            card.owner = u.account;
            return "绑定成功";
        });
        TcServer.on("queryIdentity", c -> mainCard(c, c.str("card_id")).identity);
        TcServer.on("signContract", c -> {
            Store.Card card = mainCard(c, c.str("card_id"));
            card.signed = true;
            return "签约成功";
        });
        TcServer.on("getOneCardInfoFromApps", c -> {
            Store.Card card = ownCard(c, c.str("card_id"));
            Store.Card main = card.isMain() ? card : c.store.cards.get(card.mainNo);
            return map("cardinfo", cardInfo(c.store, card),
                    "companyIdentityInfo", map("companyName", main.companyName,
                            "whetherIdentity", "1".equals(main.identity), "whetherSignContract", main.signed,
                            "card_id", main.no, "contractUrl", "", "signContractLink", "",
                            "companyIdentityLink", ""),
                    "flag", card.isMain() ? "1" : "0");
        });
        TcServer.onInfo("updateOilCardInfoFromApp", c -> {
            Store.Card card = ownCard(c, c.str("card_id"));
            if (c.params.has("holder_name")) card.holder = c.str("holder_name");
            if (c.params.has("holder_phone")) card.holderPhone = c.str("holder_phone");
            if (c.params.has("match_lpn")) card.matchLpn = c.str("match_lpn");
            if (c.params.has("purpose")) card.purpose = c.str("purpose");
            return "修改成功";
        });
        TcServer.on("getSubOilCardByMainCard", c -> {
            Store.Card main = mainCard(c, c.str("mainOilCardNumber"));
            List<Store.Card> subs = subs(c.store, main);
            double total = 0;
            for (Store.Card sub : subs) {
                total += sub.balance;
            }
            List<Object> rows = new ArrayList<>();
            for (Store.Card sub : page(subs, c.intOr("page", 0))) {
                rows.add(map("oilCardNumber", sub.no, "remainAmount", sub.balance, "preBalance", sub.preBalance,
                        "holder", sub.holder, "lpn", sub.matchLpn, "ifAuthorize", "0",
                        "holder_phone", sub.holderPhone, "card_addTime", sub.addTime, "isShow", 0,
                        "strAmount", money(sub.balance), "strPreBalance", money(sub.preBalance),
                        "distributMoney", ""));
            }
            return map("subOilCardCount", subs.size(), "remainAmountTotal", total, "subOilCardList", rows);
        });
        TcServer.on("queryAllSecondaryCardByMainCard", c -> {
            Store.Card main = mainCard(c, c.str("main_card_no"));
            String filter = c.str("vice_card_id");
            List<Store.Card> all = new ArrayList<>();
            for (Store.Card sub : c.store.cards.values()) {
                if (main.no.equals(sub.mainNo) && sub.no.contains(filter)) {
                    all.add(sub);
                }
            }
            List<Object> rows = new ArrayList<>();
            // AddSubCard2Activity counts this list's pages from 1.
            for (Store.Card sub : page(all, Math.max(0, c.intOr("page", 1) - 1))) {
                rows.add(map("id", sub.id, "main_card_no", main.no, "sub_card_no", sub.no,
                        "if_main_card", "0", "if_add", sub.added ? "1" : "0"));
            }
            return rows;
        });
        TcServer.onInfo("bindingViceCardFromApp", c -> {
            Store.Card main = mainCard(c, c.str("main_card_no"));
            List<String> numbers = new ArrayList<>();
            if (c.params.has("secondaryCardArray")) {
                for (JsonElement e : c.array("secondaryCardArray")) {
                    numbers.add(Store.s(e.getAsJsonObject(), "vice_card_id"));
                }
            } else {
                numbers.add(c.str("vice_card_id"));
            }
            if (numbers.isEmpty()) {
                throw new TcServer.Fail("请选择副卡");
            }
            for (String no : numbers) {
                Store.Card sub = c.store.cards.get(no);
                if (sub == null || !main.no.equals(sub.mainNo)) {
                    throw new TcServer.Fail("副卡" + no + "不属于该主卡");
                }
                if (sub.added) {
                    throw new TcServer.Fail("副卡" + no + "已添加");
                }
            }
            for (String no : numbers) {
                Store.Card sub = c.store.cards.get(no);
                sub.added = true;
                sub.addTime = Store.now();
                if (!c.params.has("secondaryCardArray")) {
                    sub.holder = c.str("holder");
                    sub.holderPhone = c.str("holder_phone");
                    sub.purpose = c.str("purpose");
                    sub.matchLpn = c.str("match_lpn");
                }
            }
            return "添加成功";
        });
        TcServer.onInfo("deleteViceCard", c -> {
            Store.Card sub = subCard(c, c.str("secondaryCardNo"));
            sub.added = false;
            return "副卡删除成功";
        });
        TcServer.on("mainCardMoneyDistribute", OilCardApi::distribute);
        TcServer.on("getMainCardDistributeMoney", c -> map("remainAmount",
                mainCard(c, c.str("mainOilCardNumber")).balance));
        TcServer.on("getMainCardDistributeAmount", c -> {
            Store.Card main = mainCard(c, c.str("mainOilCardNumber"));
            return map("mainOilCard", main.no, "canDistributeAmount", (int) main.balance);
        });
        TcServer.on("getViceCardDistributionInfoToApp", c -> {
            Store.Card main = mainCard(c, c.str("card_id"));
            String vice = c.str("vice_card_id");
            List<Object> rows = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> d : main.distributions) {
                if ((vice.isEmpty() || vice.equals(d.get("oilCardNumber")))
                        && inRange((String) d.get("apply_time"), c.str("startTime"), c.str("endTime"))) {
                    rows.add(map("oilCardNumber", d.get("oilCardNumber"), "amount", d.get("amount"),
                            "dic_value_cl", d.get("dic_value_cl"), "apply_time", d.get("apply_time")));
                    total += (Double) d.get("amount");
                }
            }
            return map("totalAmount", total, "list", rows);
        });
        TcServer.on("queryMainCardDistributeList", c -> {
            Store.Card main = mainCard(c, c.str("mainOilCard"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> d : main.distributions) {
                if (inRange((String) d.get("apply_time"), c.str("startTime"), c.str("endTime"))) {
                    rows.add(map("topupAmount", d.get("amount"), "achieveApplyTime", d.get("apply_time"),
                            "status", d.get("dic_value_cl"), "subOilCard", d.get("oilCardNumber")));
                }
            }
            return slice(rows, c.intOr("startIndex", 0), c.intOr("size", 1000));
        });
        TcServer.on("querySubCardDistributeList", c -> {
            Store.Card sub = subCard(c, c.str("subOilCard"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> d : c.store.cards.get(sub.mainNo).distributions) {
                if (sub.no.equals(d.get("oilCardNumber"))
                        && inRange((String) d.get("apply_time"), c.str("startTime"), c.str("endTime"))) {
                    rows.add(map("topupAmount", d.get("amount"), "achieveApplyTime", d.get("apply_time"),
                            "status", d.get("dic_value_cl"), "subOilCard", sub.no));
                }
            }
            return slice(rows, c.intOr("startIndex", 0), c.intOr("size", 1000));
        });
        TcServer.on("queryChargeDetails", c -> {
            Store.Card card = ownCard(c, c.str("oilCardNumber"));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> r : card.charges) {
                if (inRange((String) r.get("achieveApplyTime"), c.str("startTime"), c.str("endTime"))) {
                    rows.add(r);
                }
            }
            return slice(rows, c.intOr("startIndex", 0), c.intOr("size", 1000));
        });
        TcServer.on("getSubOilCardBalanceByMainCard", c -> {
            Store.Card card = ownCard(c, c.str("subCardNumber"));
            List<Object> rows = new ArrayList<>();
            double pre = card.preBalance;
            for (Store.Card sub : card.isMain() ? subs(c.store, card) : java.util.Collections.singletonList(card)) {
                rows.add(map("oilCardNumber", sub.no, "card_match_name", sub.companyName, "holder", sub.holder,
                        "holder_phone", sub.holderPhone, "match_lpn", sub.matchLpn, "purpose", sub.purpose,
                        "status", "正常", "card_addTime", sub.addTime, "remainAmount", sub.balance,
                        "preBalance", sub.preBalance));
                if (card.isMain()) {
                    pre += sub.preBalance;
                }
            }
            return map("remainAmount", card.balance, "preBalance", pre, "subOilCardList", rows);
        });
        TcServer.on("queryOilCardDetail", c -> {
            Store.Card card = ownCard(c, c.str("oilCardNumber"));
            String last = card.fuelings.isEmpty() ? "" : Store.s(card.fuelings.get(0), "fuelingOilTime");
            return map("oilCardNumber", card.no, "lpn", card.matchLpn, "holder", card.holder,
                    "telephone", card.holderPhone, "remainAmount", card.balance, "status", "正常",
                    "lastFuelingOilTime", last);
        });
        TcServer.on("queryFuelingOilDetails", c -> {
            String no = c.str("oilCardNumber");
            List<Object> rows = new ArrayList<>();
            for (Store.Card card : no.isEmpty() ? ownCards(c) : java.util.Collections.singletonList(ownCard(c, no))) {
                for (JsonObject f : card.fuelings) {
                    JsonObject row = f.deepCopy();
                    row.addProperty("oilCardNumber", card.no);
                    if (!row.has("lpn")) {
                        row.addProperty("lpn", card.matchLpn);
                    }
                    String lpn = c.str("lpn");
                    if ((lpn.isEmpty() || lpn.equals(Store.s(row, "lpn")))
                            && inRange(Store.s(row, "fuelingOilTime"), c.str("startTime"), c.str("endTime"))) {
                        rows.add(row);
                    }
                }
            }
            return slice(rows, c.intOr("startIndex", 0), c.intOr("size", 1000));
        });
        TcServer.on("oilCardRelateOrNotVehicle", c -> {
            Store.User u = c.user();
            Store.Card sub = ownCard(c, c.str("oilCardNum"));
            String lpn = c.str("relateLpn");
            for (Store.Car car : u.cars) {
                if (car.oilCardNumber.equals(sub.no)) {
                    car.oilCardNumber = "";
                }
            }
            if (!lpn.isEmpty()) {
                Store.Car car = u.car(lpn);
                if (car == null) {
                    throw new TcServer.Fail("车辆不存在");
                }
                car.oilCardNumber = sub.no;
            }
            sub.matchLpn = lpn;
            if (c.params.has("holder")) sub.holder = c.str("holder");
            if (c.params.has("telephone")) sub.holderPhone = c.str("telephone");
            return lpn.isEmpty() ? "解绑成功" : "关联成功";
        });
        TcServer.on("modifySubOilCardHolder", c -> {
            Store.Card sub = subCard(c, c.str("oilCardNumber"));
            sub.holder = c.str("holder");
            sub.holderPhone = c.str("telephone");
            return "修改成功";
        });
        // A company transfer (seed "transfers", by serial_no) recharges main cards (chargeType "1").
        TcServer.onInfo("publicCharge", c -> {
            Store.User u = c.user();
            if (!"1".equals(c.str("chargeType"))) {
                throw new TcServer.Fail("暂不支持该充值类型");
            }
            String serial = c.str("serial_no");
            double left = transferLeft(c.store, serial);
            List<Store.Card> to = new ArrayList<>();
            List<Double> amounts = new ArrayList<>();
            double sum = 0;
            for (JsonElement e : c.array("distributes")) {
                JsonObject o = e.getAsJsonObject();
                double amount = o.has("preAmount") ? o.get("preAmount").getAsDouble() : 0;
                if (amount > 0) {
                    to.add(mainCard(c, Store.s(o, "cardNo")));
                    amounts.add(amount);
                    sum += amount;
                }
            }
            if (to.isEmpty()) {
                throw new TcServer.Fail("请输入充值金额");
            }
            if (sum > left + 1e-9) {
                throw new TcServer.Fail("转账余额不足");
            }
            c.store.transferUsed.merge(serial, sum, Double::sum);
            for (int i = 0; i < to.size(); i++) {
                Store.Card card = to.get(i);
                card.balance += amounts.get(i);
                String time = Store.now();
                card.charges.add(0, map("lpn", "", "topupAmount", amounts.get(i), "oilCardNumber", card.no,
                        "achieveApplyTime", time, "achieveFinishTime", time, "status", "充值成功",
                        "month", time.substring(0, 7), "info", "对公转账 " + serial));
            }
            return "充值成功";
        });
        TcServer.on("sendOilCradInfoChangeCode", c -> {
            Store.User u = c.user();
            return map("info", "验证码已发送", "smsCode", c.store.issueSmsCode(u.phone));
        });
    }

    /** mainCardMoneyDistribute: main-card money to sub cards; type 2 is a pre-distribution (not yet loaded). */
    private static Object distribute(Call c) {
        Store.Card main = mainCard(c, c.str("mainOilCardNumber"));
        boolean pre = c.intOr("predistributionType", 0) == 2;
        List<Store.Card> to = new ArrayList<>();
        List<Double> amounts = new ArrayList<>();
        double sum = 0;
        for (JsonElement e : c.array("distributes")) {
            JsonObject o = e.getAsJsonObject();
            String no = o.has("cardNo") ? Store.s(o, "cardNo") : Store.s(o, "oilCardNumber");
            double amount = o.has("preAmount") ? o.get("preAmount").getAsDouble()
                    : o.has("distributeAmount") ? o.get("distributeAmount").getAsDouble() : 0;
            if (amount <= 0) {
                continue;
            }
            Store.Card sub = c.store.cards.get(no);
            if (sub == null || !main.no.equals(sub.mainNo) || !sub.added) {
                throw new TcServer.Fail("副卡" + no + "不属于该主卡");
            }
            to.add(sub);
            amounts.add(amount);
            sum += amount;
        }
        if (to.isEmpty()) {
            throw new TcServer.Fail("请输入分配金额");
        }
        if (sum > main.balance + 1e-9) {
            throw new TcServer.Fail("主卡可分配余额不足");
        }
        main.balance -= sum;
        String time = Store.now();
        for (int i = 0; i < to.size(); i++) {
            Store.Card sub = to.get(i);
            if (pre) {
                sub.preBalance += amounts.get(i);
            } else {
                sub.balance += amounts.get(i);
            }
            main.distributions.add(0, map("mainCardNo", main.no, "oilCardNumber", sub.no, "amount", amounts.get(i),
                    "dic_value_cl", pre ? "预分配" : "分配成功", "apply_time", time));
        }
        return "分配成功";
    }

    /** What is left of a company transfer; fails when there is no such transfer. */
    static double transferLeft(Store store, String serial) {
        for (JsonElement e : store.list("transfers")) {
            JsonObject t = e.getAsJsonObject();
            if (serial.equals(Store.s(t, "serial_no"))) {
                return t.get("amt").getAsDouble() - store.transferUsed.getOrDefault(serial, 0.0);
            }
        }
        throw new TcServer.Fail("转账记录不存在");
    }

    /** The user's main card with this number. */
    static Store.Card mainCard(Call c, String no) {
        Store.User u = c.user();
        Store.Card card = c.store.cards.get(no);
        if (card == null || !card.isMain() || !u.account.equals(card.owner)) {
            throw new TcServer.Fail("主卡不存在或未绑定");
        }
        return card;
    }

    /** A sub card the user added, under one of the user's main cards. */
    static Store.Card subCard(Call c, String no) {
        Store.User u = c.user();
        Store.Card card = c.store.cards.get(no);
        if (card == null || card.isMain() || !card.added || !u.account.equals(c.store.cards.get(card.mainNo).owner)) {
            throw new TcServer.Fail("副卡不存在");
        }
        return card;
    }

    /** One of the user's main cards or added sub cards. */
    private static Store.Card ownCard(Call c, String no) {
        Store.Card card = c.store.cards.get(no);
        return card != null && card.isMain() ? mainCard(c, no) : subCard(c, no);
    }

    static List<Store.Card> ownCards(Call c) {
        List<Store.Card> out = new ArrayList<>();
        String account = c.user().account;
        for (Store.Card card : c.store.cards.values()) {
            Store.Card main = card.isMain() ? card : c.store.cards.get(card.mainNo);
            if (account.equals(main.owner) && (card.isMain() || card.added)) {
                out.add(card);
            }
        }
        return out;
    }

    static List<Store.Card> subs(Store store, Store.Card main) {
        List<Store.Card> out = new ArrayList<>();
        for (Store.Card card : store.cards.values()) {
            if (main.no.equals(card.mainNo) && card.added) {
                out.add(card);
            }
        }
        return out;
    }

    private static Map<String, Object> cardInfo(Store store, Store.Card card) {
        double distributed = 0;
        if (card.isMain()) {
            for (Map<String, Object> d : card.distributions) {
                distributed += (Double) d.get("amount");
            }
        }
        return map("main_card_no", card.isMain() ? card.no : card.mainNo, "card_id", card.no,
                "card_balance", card.balance, "amount", card.balance, "holder", card.holder,
                "holder_phone", card.holderPhone, "match_lpn", card.matchLpn, "purpose", card.purpose,
                "status", 1, "card_match_name", card.companyName, "if_main_card", card.isMain() ? "1" : "0",
                "card_addTime", card.addTime, "sub_card_num", card.isMain() ? String.valueOf(subs(store, card).size()) : "",
                "distribute_money", distributed, "locked_distribute_money", 0, "sum_charge", 0,
                "if_has_record", card.signed ? "1" : "0", "whetherKeepOnRecord", card.signed,
                "last_gas_time", card.fuelings.isEmpty() ? "" : Store.s(card.fuelings.get(0), "fuelingOilTime"),
                "remark", "");
    }

    private static <T> List<T> page(List<T> all, int page) {
        return slice(all, page * PAGE, PAGE);
    }

    static <T> List<T> slice(List<T> all, int start, int size) {
        int from = Math.max(0, Math.min(start, all.size()));
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 0))));
    }

    /** Whether a "yyyy-MM-dd HH:mm:ss" time is within [start, end] (string order; empty bounds are open). */
    static boolean inRange(String time, String start, String end) {
        return (start.isEmpty() || time.compareTo(start) >= 0)
                && (end.isEmpty() || time.compareTo(end.length() == 10 ? end + " 23:59:59" : end) <= 0);
    }
}
