// Part of the back-end stand-in (see TcServer): fuel alarms (job J05: low fuel, abnormal fuel, low
// oil-card balance, alarm thresholds) and traffic violations (job J06: per-car summary, the list of
// one car, query permit, pay order, fee). Violations come from the seed ("violations", by plate);
// each user's alarm thresholds are kept here, per store.
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static tcserver.Store.map;
import static tcserver.Store.s;

final class FuelRulesApi {

    /** Thresholds per user: oiltankRemainAlarm (%), cardRemainAlarm (yuan), stealOilAlarm (L), passCardRemain (yuan). */
    private static final Map<Store.User, Map<String, Double>> ALARMS = new WeakHashMap<>();
    private static final String[] ALARM_KEYS = {"oiltankRemainAlarm", "cardRemainAlarm", "stealOilAlarm", "passCardRemain"};
    /** Fee the service charges per violation it handles. */
    private static final int SERVICE_CHARGE = 20;

    private FuelRulesApi() {
    }

    static void register() {
        TcServer.on("getAlarmSet", c -> alarms(c.user()));
        TcServer.on("setAlarmValue", c -> {
            Map<String, Double> a = alarms(c.user());
            for (String key : ALARM_KEYS) {
                if (!c.str(key).isEmpty()) {
                    double v = c.num(key, "请输入正确的数值");
                    if (v < 0) {
                        throw new TcServer.Fail("请输入正确的数值");
                    }
                    a.put(key, v);
                }
            }
            return "设置成功";
        });
        TcServer.on("getOilLowVehicles", c -> {
            double limit = alarms(c.user()).get("oiltankRemainAlarm");
            List<Object> out = new ArrayList<>();
            for (Store.Car car : c.user().cars) {
                JsonObject d = CarApi.device(c.store, car.lpn);
                if (d.has("oilCapacityPercent") && d.get("oilCapacityPercent").getAsDouble() < limit) {
                    out.add(map("lpn", car.lpn, "position", s(d, "postion"),
                            "oillAmount", Double.parseDouble(s(d, "oilCapacityRemain")),
                            "oilPercent", d.get("oilCapacityPercent").getAsDouble()));
                }
            }
            return map("count", out.size(), "oilLowVehicles", out);
        });
        TcServer.on("getOilAbnormalVehicles", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Car car : c.user().cars) {
                for (JsonElement e : Store.array(CarApi.device(c.store, car.lpn), "abnormal")) {
                    JsonObject a = e.getAsJsonObject();
                    out.add(map("lpn", car.lpn, "time", s(a, "startTime"), "position", s(a, "address"),
                            "oilChange", a.get("value").getAsDouble()));
                }
            }
            return map("oilAbnormalVehicles", out);
        });
        TcServer.on("getOilCardRemainLackVehicles", c -> {
            double limit = alarms(c.user()).get("cardRemainAlarm");
            List<Object> out = new ArrayList<>();
            for (Store.Car car : c.user().cars) {
                Store.Card card = c.store.cards.get(car.oilCardNumber);
                if (card != null && card.balance < limit) {
                    out.add(map("mainOilCard", card.mainNo, "remain", card.balance, "oilCardNumber", card.no,
                            "lpn", car.lpn, "holder", card.holder));
                }
            }
            return map("count", out.size(), "oilCardRemainLackVehicles", out);
        });

        TcServer.on("getMyViolations", c -> {
            Map<String, List<Object>> lists = new LinkedHashMap<>();
            String[] names = {"notDealList", "dealingList", "dealOverList", "dealFailList"};
            String[] times = {"updateTime", "submitTime", "dealTime", "dealFailTime"};
            for (String n : names) {
                lists.put(n, new ArrayList<>());
            }
            for (Store.Car car : c.user().cars) {
                for (int st = 0; st < names.length; st++) {
                    int count = 0;
                    int money = 0;
                    int score = 0;
                    String last = "";
                    for (JsonObject v : violations(c.store, car.lpn)) {
                        if (v.get("status").getAsInt() == st) {
                            count++;
                            money += Integer.parseInt(s(v, "money"));
                            score += Integer.parseInt(s(v, "score"));
                            last = s(v, "time").compareTo(last) > 0 ? s(v, "time") : last;
                        }
                    }
                    if (count > 0) {
                        lists.get(names[st]).add(map("lpn", car.lpn, "count", count, "money", money,
                                "score", score, times[st], last));
                    }
                }
            }
            return lists;
        });
        TcServer.on("searchViolationByLpn", c -> {
            String lpn = CarApi.car(c, c.need("lpn", "请选择车辆")).lpn;
            List<Object> out = new ArrayList<>();
            for (JsonObject v : violations(c.store, lpn)) {
                out.add(map("time", s(v, "time"), "vehicle_num", lpn, "behavior", s(v, "behavior"),
                        "score", s(v, "score"), "money", s(v, "money"), "address", s(v, "address"),
                        "city_name", s(v, "city_name"), "city_id", s(v, "city_id"),
                        "status", v.get("status").getAsInt(), "can_submit", v.get("can_submit").getAsInt()));
            }
            return out;
        });
        TcServer.on("getConsumeScoreRemind", c -> {
            boolean may = c.user().score >= 10;
            return map("desc", may ? "再次查询将消耗10积分，是否继续？" : "积分不足，无法继续查询", "permit", may ? 1 : 0);
        });
        TcServer.on("submitPaycostOrder", c -> {
            if (c.str("violateIds").isEmpty()) {
                throw new TcServer.Fail("请选择违章记录");
            }
            return map("orderId", "WZ" + System.currentTimeMillis());
        });
        TcServer.on("calculateViolateFee", c -> {
            List<String> ids = Arrays.asList(c.str("violateIds").split(","));
            int fines = 0;
            int n = 0;
            for (Store.Car car : c.user().cars) {
                for (JsonObject v : violations(c.store, car.lpn)) {
                    if (ids.contains(s(v, "city_id"))) {
                        fines += Integer.parseInt(s(v, "money"));
                        n++;
                    }
                }
            }
            return map("fines", fines, "serviceCharge", n * SERVICE_CHARGE, "totalAmount", fines + n * SERVICE_CHARGE,
                    "canPay", n > 0, "requiredCartInfo", "");
        });
        TcServer.on("getVehicleBaseData", c -> {
            Store.Car car = CarApi.car(c, c.str("lpn"));
            return map("vehicleOwner", c.user().customerName, "lpn", car.lpn, "frameNum", car.vin,
                    "motorNum", car.engine, "vehicleType", 2);
        });
        TcServer.on("saveVehicleBaseData", c -> {
            Store.User u = c.user();
            String lpn = c.need("lpn", "请输入车牌号");
            Store.Car car = u.car(lpn);
            if (car == null) {
                car = new Store.Car();
                car.lpn = lpn;
                car.addTime = Store.now();
                u.cars.add(car);
            }
            car.vin = c.need("frameNum", "请输入车架号");
            car.engine = c.need("motorNum", "请输入发动机号");
            car.vehicleType = c.str("vehicleType");
            return "保存成功";
        });
    }

    /** This user's thresholds; 20 %, 500 yuan, 10 L and 100 yuan until set. */
    static Map<String, Double> alarms(Store.User u) {
        synchronized (ALARMS) {
            Map<String, Double> a = ALARMS.get(u);
            if (a == null) {
                a = new LinkedHashMap<>();
                a.put("oiltankRemainAlarm", 20.0);
                a.put("cardRemainAlarm", 500.0);
                a.put("stealOilAlarm", 10.0);
                a.put("passCardRemain", 100.0);
                ALARMS.put(u, a);
            }
            return a;
        }
    }

    private static List<JsonObject> violations(Store store, String lpn) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("violations")) {
            if (lpn.equals(s(e.getAsJsonObject(), "lpn"))) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }
}
