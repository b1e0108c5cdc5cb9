// Part of the back-end stand-in (see TcServer): the home page (job J02: banner, goods and stores,
// small-loan click) and the points mall the goods tiles lead to (stock, orders paid with points).
package tcserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static tcserver.Store.map;
import static tcserver.Store.s;

final class HomeApi {

    private HomeApi() {
    }

    static void register() {
        TcServer.onInfo("getBannerUrls", c -> c.store.list("banners"));
        TcServer.onInfo("getAllGoodsAndStoreInfoFromApp", c -> map("goodsList", c.store.list("goods"),
                "storeList", stores(c.store, c.str("city"))));
        TcServer.on("getAllGoodsInfoFromApp", c -> map("goodsList", c.store.list("goods")));
        TcServer.on("smallLoanClick", c -> {
            c.user();
            return "ok";
        });
        TcServer.on("getInventoryInfoFromZSH", c -> {
            List<Object> rows = new ArrayList<>();
            String goods = c.str("goods_id");
            for (String store : c.str("goods_store_id").split(",")) {
                if (!store.trim().isEmpty()) {
                    rows.add(map("store_code", store.trim(), "goods_code", goods,
                            "amount", stock(c.store, store.trim(), goods)));
                }
            }
            return rows;
        });
        TcServer.onInfo("submitOrdersToZSH", c -> {
            Store.User u = c.user();
            String store = c.str("goods_store_code");
            String goodsCode = c.str("goods_code");
            JsonObject goods = find(c.store.list("goods"), "goods_code", goodsCode);
            int num = c.intOr("num", 0);
            JsonObject shop = find(c.store.list("stores"), "store_code", store);
            if (goods == null || shop == null) {
                throw new TcServer.Fail("商品或门店不存在");
            }
            if (num <= 0) {
                throw new TcServer.Fail("请选择数量");
            }
            JsonObject row = inventory(c.store, store, goodsCode);
            if (row == null || row.get("amount").getAsInt() < num) {
                throw new TcServer.Fail("库存不足");
            }
            int score = goods.get("score_price").getAsInt() * num;
            if (u.score < score) {
                throw new TcServer.Fail("积分不足");
            }
            ServiceApi.score(u, -score, 14, goods.get("goods_name").getAsString() + " x" + num);
            row.addProperty("amount", row.get("amount").getAsInt() - num);
            MineApi.goodsOrdered(c, goods, shop, num);
            return "提货申请已提交";
        });
    }

    private static JsonArray stores(Store store, String city) {
        if (city.isEmpty()) {
            return store.list("stores");
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("stores")) {
            if (city.equals(s(e.getAsJsonObject(), "store_city"))) {
                out.add(e);
            }
        }
        return out;
    }

    private static int stock(Store store, String storeCode, String goodsCode) {
        JsonObject row = inventory(store, storeCode, goodsCode);
        return row == null ? 0 : row.get("amount").getAsInt();
    }

    private static JsonObject inventory(Store store, String storeCode, String goodsCode) {
        for (JsonElement e : store.list("inventory")) {
            JsonObject o = e.getAsJsonObject();
            if (storeCode.equals(s(o, "store_code")) && goodsCode.equals(s(o, "goods_code"))) {
                return o;
            }
        }
        return null;
    }

    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equals(s(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }
}
