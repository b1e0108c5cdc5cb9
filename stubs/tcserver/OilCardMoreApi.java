// Part of the back-end stand-in (see TcServer): the oil-card calls that OilCardApi / SubCardApi /
// RebateApi do not answer: the enterprise e-sign authorisation (J07: the provider's page is a
// stand-in path that records the authorisation) and the legacy oil-card application, change and
// recharge application (J10; suppliers from the seed "oilSuppliers"). State that only these calls
// make lives here, per Store.
package tcserver;


import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static tcserver.Store.map;

public final class OilCardMoreApi {

    /** What this part keeps per store. */
    public static final class State {
        /** Main cards whose e-sign authorisation page was completed. */
        public final Set<String> authDone = new HashSet<>();
        /** Legacy oil-card applications, change requests and recharge applications, by account. */
        public final List<Map<String, Object>> applications = new ArrayList<>();
        public final List<Map<String, Object>> changes = new ArrayList<>();
        public final List<Map<String, Object>> rechargeApplies = new ArrayList<>();
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private OilCardMoreApi() {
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
        // e-sign step 1: the provider's authorisation page (here a stand-in path that marks it done).
        TcServer.onInfo("getOrgAuthUrl", c -> {
            Store.Card main = OilCardApi.mainCard(c, c.str("card_id"));
            String p = TcServer.GSON.toJson(map("card_id", main.no, "companyName", main.companyName));
            try {
                return TcServer.url() + "orgAuthPage?params=" + java.net.URLEncoder.encode(
                        Base64.getEncoder().encodeToString(p.getBytes(StandardCharsets.UTF_8)), "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        });
        TcServer.on("orgAuthPage", c -> {
            Store.Card main = c.store.cards.get(c.str("card_id"));
            if (main == null || !main.isMain()) {
                throw new TcServer.Fail("主卡不存在");
            }
            state(c.store).authDone.add(main.no);
            return "企业认证已提交";
        });
        // "1": authorised (identity passed, the contract is next), "0": not yet.
        TcServer.onInfo("queryOrgAuthUrl", c -> {
            Store.Card main = OilCardApi.mainCard(c, c.str("card_id"));
            if (!state(c.store).authDone.contains(main.no)) {
                return "0";
            }
            main.identity = "2";
            return "1";
        });

        // J10 legacy screens.
        TcServer.onInfo("getOilSuppliers", c -> c.store.list("oilSuppliers"));
        TcServer.onInfo("oilCardApply", c -> {
            Store.User u = c.user();
            String lpn = c.need("lpn", "请选择车辆");
            if (u.car(lpn) == null) {
                throw new TcServer.Fail("车辆不存在");
            }
            Map<String, Object> a = map("account", u.account, "lpn", lpn,
                    "oilSupplyCom", c.need("oilSupplyCom", "请选择油卡供应商"), "oilCardPwd", c.str("oilCardPwd"),
                    "remindPhone", c.str("remindPhone"), "limitOil", c.str("limitOil"),
                    "oilAmountLimit", c.str("oilAmountLimit"), "oilAmountPerDay", c.str("oilAmountPerDay"),
                    "oilCountPerDay", c.str("oilCountPerDay"), "applyTime", Store.now());
            state(c.store).applications.add(a);
            return "申请成功";
        });
        TcServer.onInfo("modifyOilCardInfo", c -> {
            Store.User u = c.user();
            String no = c.need("oilCardNumber", "请选择油卡");
            String choice = c.str("changeChoice");
            if (!"1".equals(choice) && !"2".equals(choice)) {
                throw new TcServer.Fail("变更类型有误");
            }
            state(c.store).changes.add(map("account", u.account, "oilCardNumber", no, "changeChoice", choice,
                    "oldPwd", c.str("oldPwd"), "newPwd", c.str("newPwd"), "oldVehicle", c.str("oldVehicle"),
                    "newVehicle", c.str("newVehicle"), "remark", c.str("remark"), "applyTime", Store.now()));
            return "变更申请已提交";
        });
        TcServer.onInfo("getMyAmount", c -> map("amount", c.user().amount));
        TcServer.onInfo("oilCardChargeApply", c -> {
            Store.User u = c.user();
            String no = c.need("oilCardNumber", "请输入油卡卡号");
            double amount = c.num("amount", "请输入充值金额");
            if (amount <= 0) {
                throw new TcServer.Fail("请输入充值金额");
            }
            if (amount > u.amount - u.frozen + 1e-9) {
                throw new TcServer.Fail("余额不足");
            }
            u.amount -= amount;
            u.moneyLog.add(0, map("item", "2", "amount", Store.money(amount), "time", Store.now(),
                    "remark", "油卡充值申请 " + no, "balance", Store.money(u.amount)));
            state(c.store).rechargeApplies.add(map("account", u.account, "oilCardNumber", no, "amount", amount,
                    "applyTime", Store.now()));
            return "充值申请已提交";
        });
    }
}
