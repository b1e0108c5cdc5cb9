// Part of the back-end stand-in (see TcServer): bank cards and company transfers (J12), addresses
// (J13), points records (J18) and the online service chat (J20). Company transfers, bank names and
// the service's automatic answers come from the seed ("transfers", "bankBins", "answers").
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;

final class ServiceApi {

    private ServiceApi() {
    }

    static void register() {
        TcServer.on("queryAllBankCardInfoToApp", c -> c.user().bankCards);
        TcServer.on("bundlingBankCardFromApp", c -> {
            Store.User u = c.user();
            String no = c.need("cardNo", "请输入卡号").replace(" ", "");
            if (!no.matches("\\d{12,30}")) {
                throw new TcServer.Fail("卡号格式不正确");
            }
            for (Map<String, Object> b : u.bankCards) {
                if (no.equals(b.get("cardNo"))) {
                    throw new TcServer.Fail("该卡已绑定");
                }
            }
            // The app sends the account's company name under "bankName" (AddBankCardActivity) and shows
            // it, and looks up the company's transfers with it, as holderName.
            String holder = c.str("bankName").isEmpty() ? u.customerName : c.str("bankName");
            u.bankCards.add(map("id", c.store.nextNumber(), "bankName", AccountApi.bankName(c.store, no), "cardNo", no, "cardStatus", 1,
                    "customer_Id", 0, "customer_code", u.account, "customer_name", u.customerName,
                    "customer_request", 0, "holderName", holder, "phone", u.phone,
                    "bundlingTime", Store.now(), "unbundlingTime", "", "remarks", ""));
            return "绑定成功";
        });
        TcServer.on("deleteBankCardFromApp", c -> {
            Iterator<Map<String, Object>> it = c.user().bankCards.iterator();
            while (it.hasNext()) {
                if (c.str("cardNo").equals(it.next().get("cardNo"))) {
                    it.remove();
                    return "解绑成功";
                }
            }
            throw new TcServer.Fail("银行卡不存在");
        });
        TcServer.on("getAllRecordByAcno", c -> {
            c.user();
            String acno = c.str("opp_acno");
            String name = c.str("opp_name");
            List<Object> out = new ArrayList<>();
            for (JsonElement e : c.store.list("transfers")) {
                JsonObject t = e.getAsJsonObject();
                double left = OilCardApi.transferLeft(c.store, Store.s(t, "serial_no"));
                if ((acno.isEmpty() || acno.equals(Store.s(t, "acno")))
                        && (name.isEmpty() || name.equals(Store.s(t, "acname"))) && left > 0) {
                    out.add(map("serial_no", Store.s(t, "serial_no"), "acno", Store.s(t, "acno"),
                            "acname", Store.s(t, "acname"), "amt", Store.money(left), "tr_acdt", Store.s(t, "tr_acdt")));
                }
            }
            return out;
        });

        TcServer.on("getOrderAddressInfoToApp", c -> c.user().addresses);
        TcServer.on("submitOnlineAddressInfo", c -> {
            Store.User u = c.user();
            String name = c.need("customer_name", "请输入收货人");
            String tel = c.need("customer_tel", "请输入联系电话");
            String address = c.need("address", "请输入地址");
            int id = c.intOr("address_id", 0);
            Map<String, Object> row = id == 0 ? null : address(u, id);
            if (row == null) {
                row = map("addressId", c.store.nextNumber());
                u.addresses.add(0, row);
            }
            row.put("customerName", name);
            row.put("customerTel", tel);
            row.put("address", address);
            row.put("zipCode", c.str("zip_code"));
            row.put("status", c.str("status"));
            row.put("lat", c.str("lat"));
            row.put("lon", c.str("lon"));
            if ("1".equals(c.str("status"))) {
                for (Map<String, Object> other : u.addresses) {
                    if (other != row) {
                        other.put("status", "0");
                    }
                }
            }
            return "保存成功";
        });
        TcServer.on("deleteVehicleAddressById", c -> {
            Store.User u = c.user();
            Map<String, Object> row = address(u, c.intOr("address_id", -1));
            if (row == null) {
                throw new TcServer.Fail("地址不存在");
            }
            u.addresses.remove(row);
            return "删除成功";
        });

        TcServer.on("getLuckAllScoreRecord", c -> {
            int filter = c.intOr("andOrReduce", 2);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> r : c.user().scoreLog) {
                if (filter == 2 || Integer.valueOf(filter).equals(r.get("andOrReduce"))) {
                    rows.add(r);
                }
            }
            return map("list", OilCardApi.slice(rows, (Math.max(c.intOr("pageNum", 1), 1) - 1) * 10, 10));
        });

        TcServer.on("getLuckSwitch", c -> c.store.seedObject("luckSwitch"));
        TcServer.on("getLuckScore", c -> {
            Store.User u = c.user();
            double paid = c.num("paymoney", "金额有误");
            JsonObject sw = c.store.seedObject("luckSwitch");
            if (!"开".equals(Store.s(sw, "status")) || paid <= 0) {
                throw new TcServer.Fail("暂无幸运积分");
            }
            // Up to one point per 50 yuan paid, at least one.
            int most = Math.max(1, (int) (paid / 50));
            u.lockedScore = 1 + c.store.random(most);
            return map("bonus", u.lockedScore);
        });
        TcServer.onInfo("updateLuckScore", c -> {
            Store.User u = c.user();
            if (u.lockedScore == 0 || u.lockedScore != c.intOr("luckScore", -1)) {
                throw new TcServer.Fail("幸运积分已失效");
            }
            score(u, u.lockedScore, 6, "支付幸运积分");
            u.lockedScore = 0;
            return "领取成功";
        });
        TcServer.on("releaseLockScore", c -> {
            c.user().lockedScore = 0;
            return "已释放";
        });

        TcServer.on("queryQuestions", c ->
                OilCardApi.slice(c.user().questions, (Math.max(c.intOr("startIndex", 1), 1) - 1) * c.intOr("size", 10),
                        c.intOr("size", 10)));
        TcServer.on("addQuestion", c -> {
            Store.User u = c.user();
            String q = c.need("question", "请输入问题");
            u.questions.add(0, map("questionOrAnswer", 1, "content", q, "time", Store.now()));
            String answer = "您好，您的问题已收到，客服将尽快回复您。";
            for (JsonElement e : c.store.list("answers")) {
                JsonObject a = e.getAsJsonObject();
                if (q.contains(Store.s(a, "keyword"))) {
                    answer = Store.s(a, "answer");
                    break;
                }
            }
            u.questions.add(0, map("questionOrAnswer", 2, "content", answer, "time", Store.now()));
            return "提交成功";
        });
    }

    private static Map<String, Object> address(Store.User u, int id) {
        for (Map<String, Object> row : u.addresses) {
            if (Integer.valueOf(id).equals(row.get("addressId"))) {
                return row;
            }
        }
        return null;
    }

    /** Adds a points change to the user's record (type as ScoreChangeAdapter names them, e.g. 14 mall). */
    static void score(Store.User u, int points, int type, String memo) {
        u.score += points;
        u.scoreLog.add(0, map("modifyTime", Store.now(), "memo", memo, "score", (long) Math.abs(points),
                "andOrReduce", points >= 0 ? 1 : 0, "type", type));
    }
}
