// Part of the back-end stand-in (see TcServer): the rest of the sub-card job (J08): quick
// distribution (search, recently used, main-card remain, records) and authorised recharge (an owner
// lets another customer recharge one of its sub cards from the main card, paying for it).
package tcserver;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static tcserver.Store.map;

final class SubCardApi {

    private SubCardApi() {
    }

    static void register() {
        TcServer.on("viceCardPointsQuickly/getSubCardApp", c -> {
            String q = c.need("cardNo", "请输入卡号!");
            List<String> out = new ArrayList<>();
            for (Store.Card card : OilCardApi.ownCards(c)) {
                if (!card.isMain() && card.no.contains(q)) {
                    out.add(card.no);
                }
            }
            return out;
        });
        TcServer.on("viceCardPointsQuickly/getRecentlyUsedListApp", c -> {
            Set<String> out = new LinkedHashSet<>();
            for (Map<String, Object> r : quickRecords(c)) {
                if (out.size() < 5) {
                    out.add((String) r.get("subCardNo"));
                }
            }
            return out;
        });
        TcServer.on("oilCardConsumptionAnaly/getDistributionAmountInfoApp", c -> {
            Store.Card sub = OilCardApi.subCard(c, c.str("cardNo"));
            Store.Card main = c.store.cards.get(sub.mainNo);
            return map("customerName", main.companyName, "mainCardNo", main.no, "amount", main.balance);
        });
        TcServer.on("viceCardPointsQuickly/getRecordApp", c ->
                OilCardApi.slice(quickRecords(c), c.intOr("pageIndex", 0), c.intOr("pageSize", 1000)));

        TcServer.on("findCustomerCodeByPhone", "customerCode", c -> {
            Store.User u = c.store.findUser(c.need("phone", "请输入手机号"));
            if (u == null) {
                throw new TcServer.Fail("该手机号未注册");
            }
            return map("customerCode", u.account, "customerName", u.customerName);
        });
        TcServer.onInfo("addSubCardRechargeAuthorize", c -> {
            Store.Card sub = OilCardApi.subCard(c, c.str("subCardNum"));
            Store.User to = c.store.findUser(c.str("customerCode"));
            if (to == null) {
                throw new TcServer.Fail("被授权客户不存在");
            }
            double discount = c.num("rechargeDiscount", "请输入充值折扣");
            if (discount <= 0 || discount > 1) {
                throw new TcServer.Fail("充值折扣须在0到1之间");
            }
            sub.authorizedTo = to.account;
            sub.rechargeDiscount = discount;
            sub.rechargeLimit = c.params.has("rechargeLimit") && !c.str("rechargeLimit").isEmpty()
                    ? c.num("rechargeLimit", "充值限额有误") : 0;
            sub.holderPhone = c.str("phone").isEmpty() ? sub.holderPhone : c.str("phone");
            return "授权成功";
        });
        TcServer.on("viewSubCardRechargeAuthorize", c -> {
            Store.Card sub = OilCardApi.subCard(c, c.str("subCardNum"));
            if (sub.authorizedTo == null) {
                throw new TcServer.Fail("该副卡未授权");
            }
            Store.User to = c.store.users.get(sub.authorizedTo);
            return map("id", String.valueOf(sub.id), "customerCode", to.account, "customerName", to.customerName,
                    "subCardNum", sub.no, "rechargeLimit", sub.rechargeLimit,
                    "rechargeDiscount", sub.rechargeDiscount, "cardHolderPhone", sub.holderPhone);
        });
        TcServer.onInfo("cancelSubCardRechargeAuthorize", c -> {
            Store.Card sub = OilCardApi.subCard(c, c.str("subCardNum"));
            if (sub.authorizedTo == null) {
                throw new TcServer.Fail("该副卡未授权");
            }
            sub.authorizedTo = null;
            return "已取消授权";
        });
        TcServer.on("findAuthorizeSubCard", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Card sub : authorizedTo(c)) {
                Store.Card main = c.store.cards.get(sub.mainNo);
                out.add(map("mainCardNo", main.no, "remainAmount", sub.balance,
                        "rechargeDiscount", sub.rechargeDiscount, "rechargeLimit", sub.rechargeLimit,
                        "mainCompanyName", main.companyName, "subCardNum", sub.no));
            }
            return out;
        });
        TcServer.on("checkMainCardRemainIfEnough", c -> {
            Store.Card sub = authorized(c, c.str("subCardNum"));
            double arrival = c.num("arrivalAmount", "金额有误");
            return map("remainIfEnough", c.store.cards.get(sub.mainNo).balance >= arrival ? 1 : 0);
        });
        TcServer.on("findAuthorizeCardRechargeList", c -> {
            String no = c.str("subCardNum");
            List<Object> out = new ArrayList<>();
            for (Store.Card sub : authorizedTo(c)) {
                if (!c.store.cards.containsKey(no) || sub.no.equals(no)) {
                    out.addAll(sub.authorizedCharges);
                }
            }
            return out;
        });
    }

    /** The quick (pre-)distributions from the user's main cards, newest first. */
    private static List<Map<String, Object>> quickRecords(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Card main : OilCardApi.ownCards(c)) {
            if (main.isMain()) {
                for (Map<String, Object> d : main.distributions) {
                    if ("预分配".equals(d.get("dic_value_cl"))) {
                        out.add(map("amount", d.get("amount"), "applyTime", d.get("apply_time"),
                                "mainCardNo", main.no, "subCardNo", d.get("oilCardNumber"), "dicValueCl", "预分配"));
                    }
                }
            }
        }
        out.sort((a, b) -> ((String) b.get("applyTime")).compareTo((String) a.get("applyTime")));
        return out;
    }

    private static List<Store.Card> authorizedTo(Call c) {
        String account = c.user().account;
        List<Store.Card> out = new ArrayList<>();
        for (Store.Card card : c.store.cards.values()) {
            if (account.equals(card.authorizedTo)) {
                out.add(card);
            }
        }
        return out;
    }

    private static Store.Card authorized(Call c, String no) {
        for (Store.Card sub : authorizedTo(c)) {
            if (sub.no.equals(no)) {
                return sub;
            }
        }
        throw new TcServer.Fail("该副卡未授权给您");
    }

    /** A paid authorised recharge (PayWayActivity type 10, parameter "main-sub-arrival"). */
    static void settle(Store store, Store.Charge charge) {
        String[] p = charge.parameter.split("-");
        Store.Card sub = p.length == 3 ? store.cards.get(p[1]) : null;
        if (sub == null || sub.mainNo == null || !charge.account.equals(sub.authorizedTo)) {
            return;
        }
        Store.Card main = store.cards.get(sub.mainNo);
        double arrival = Double.parseDouble(p[2]);
        int status = main.balance >= arrival ? 1 : 0;
        if (status == 1) {
            main.balance -= arrival;
            sub.balance += arrival;
        }
        sub.authorizedCharges.add(0, map("subCardNum", sub.no, "rechargeTime", Store.now(), "rechargeStatus", status,
                "payWay", charge.chargeWay, "actualPay", charge.amount, "receiveMoney", status == 1 ? arrival : 0));
    }
}
