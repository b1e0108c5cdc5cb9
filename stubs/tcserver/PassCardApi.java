// Part of the back-end stand-in (see TcServer): the read side of the ETC pass cards and Sutong
// stored-value cards (job J11). The cards, their tolls and top-ups come from the seed ("passCards",
// by plate; "stCards"); the user sees those of their own cars. The card-writing calls (transfer
// amount, MAC2) are not served here.
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static tcserver.Store.map;
import static tcserver.Store.s;

final class PassCardApi {

    private PassCardApi() {
    }

    static void register() {
        TcServer.on("passCardDetail", c -> {
            JsonObject card = passCard(c, c.str("lpn"));
            return map("passCardNo", s(card, "passCardNo"), "remain", s(card, "remain"),
                    "comsumeList", Store.array(card, "comsumeList"), "addMoneyList", Store.array(card, "addMoneyList"));
        });
        TcServer.on("passCardConsumeStat", c -> {
            JsonObject card = passCard(c, c.str("lpn"));
            String from = c.str("startDate");
            String to = c.str("endDate");
            double total = 0;
            List<Object> rows = new ArrayList<>();
            for (JsonElement e : Store.array(card, "comsumeList")) {
                JsonObject t = e.getAsJsonObject();
                if (OilCardApi.inRange(s(t, "inTime"), from, to)) {
                    rows.add(map("lpn", s(card, "lpn"), "inTime", s(t, "inTime"), "fee", s(t, "fee")));
                    total += Double.parseDouble(s(t, "fee"));
                }
            }
            return map("cardConsumeTotal", Store.money(total), "cardConsumeList", rows);
        });
        TcServer.on("getMySTPassCards", c -> {
            Store.User u = c.user();
            List<Object> out = new ArrayList<>();
            for (JsonElement e : c.store.list("stCards")) {
                JsonObject st = e.getAsJsonObject();
                if (u.car(s(st, "lpn")) != null) {
                    JsonObject row = st.deepCopy();
                    row.addProperty("customer_codes", u.account);
                    row.addProperty("customer_Names", u.customerName);
                    out.add(row);
                }
            }
            return out;
        });
    }

    /** The seed's pass card of one of the user's cars. */
    static JsonObject passCard(Call c, String lpn) {
        if (c.user().car(lpn) == null) {
            throw new TcServer.Fail("车辆不存在");
        }
        for (JsonElement e : c.store.list("passCards")) {
            if (lpn.equals(s(e.getAsJsonObject(), "lpn"))) {
                return e.getAsJsonObject();
            }
        }
        throw new TcServer.Fail("该车辆未办理通行卡");
    }
}
