// Part of the back-end stand-in (see TcServer): the user's cars (job J03: list by status, detail,
// add, edit, nickname) and their positions (job J04). Position, state and service term come from the
// car's tracking device in the seed ("devices", by plate); a car without one shows as offline.
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;
import static tcserver.Store.s;

final class CarApi {

    private CarApi() {
    }

    static void register() {
        TcServer.on("getMyVehList", c -> {
            String status = c.str("status");
            List<Object> out = new ArrayList<>();
            for (Store.Car car : c.user().cars) {
                String st = s(device(c.store, car.lpn), "status");
                if (status.isEmpty() || "全部".equals(status) || ("在线".equals(status) && st.startsWith("在线"))
                        || status.equals(st)) {
                    out.add(entity(c.store, car));
                }
            }
            return out;
        });
        TcServer.on("getVehDetail", c -> detail(c.store, car(c, c.str("lpn"))));
        TcServer.on("addVehicleInfo", c -> {
            Store.User u = c.user();
            String lpn = c.need("lpn", "请输入车牌号");
            for (Store.User other : c.store.users.values()) {
                if (other.car(lpn) != null) {
                    throw new TcServer.Fail("该车辆已添加");
                }
            }
            Store.Car car = new Store.Car();
            car.lpn = lpn;
            car.addTime = Store.now();
            car.vehicleType = c.str("vehicleType");
            car.oilCardNumber = c.str("oilCardNum");
            edit(c, car);
            u.cars.add(car);
            return "添加成功";
        });
        TcServer.on("modifyVehicleInfo", c -> {
            edit(c, car(c, c.str("lpn")));
            return "修改成功";
        });
        TcServer.onInfo("updateVehicleNickName", c -> {
            car(c, c.str("lpn")).nickName = c.str("lpnNickName");
            return "修改成功";
        });
        TcServer.on("getMyVehListOnlyLpn", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Car car : c.user().cars) {
                out.add(map("licensePlateNumber", car.lpn));
            }
            return out;
        });
        TcServer.on("queryVehiclesLatestPosition", c -> {
            Store.User u = c.user();
            List<Object> out = new ArrayList<>();
            for (String lpn : c.str("lpns").split(",")) {
                Store.Car car = u.car(lpn.trim());
                if (car != null) {
                    out.add(entity(c.store, car));
                }
            }
            return out;
        });
        TcServer.on("analyseSingleVehOilConsume", c -> {
            Store.Car car = car(c, c.str("lpn"));
            JsonObject d = device(c.store, car.lpn);
            String from = c.str("startTime");
            String to = c.str("endTime");
            List<Object> fills = new ArrayList<>();
            String cardNo = car.oilCardNumber;
            for (Store.Card card : c.store.cards.values()) {
                for (JsonObject f : card.fuelings) {
                    String time = s(f, "fuelingOilTime");
                    if (car.lpn.equals(s(f, "lpn")) && OilCardApi.inRange(time, from, to)) {
                        double byCard = f.get("fuelingOilLiter").getAsDouble();
                        double bySensor = 0;
                        for (JsonElement se : Store.array(d, "fills")) {
                            if (time.equals(s(se.getAsJsonObject(), "time"))) {
                                bySensor = se.getAsJsonObject().get("liters").getAsDouble();
                            }
                        }
                        double diff = byCard - bySensor;
                        fills.add(map("addOilTime", time, "address", s(f, "address"), "oilCardAddAmount", byCard,
                                "oilSensorAddAmount", bySensor, "diff", diff, "isAbnormal", diff > byCard * 0.05));
                        cardNo = cardNo.isEmpty() ? card.no : cardNo;
                    }
                }
            }
            List<Object> abnormal = new ArrayList<>();
            for (JsonElement e : Store.array(d, "abnormal")) {
                if (OilCardApi.inRange(s(e.getAsJsonObject(), "startTime"), from, to)) {
                    abnormal.add(e);
                }
            }
            return map("lpn", car.lpn, "oilCardNumber", cardNo,
                    "fuelingOilDetail", OilCardApi.slice(fills, c.intOr("startIndex", 0), c.intOr("size", 1000)),
                    "abnormalConsumingOil", abnormal);
        });
        TcServer.on("queryOilConsume", c -> {
            Store.Car car = car(c, c.str("lpn"));
            List<Object> out = new ArrayList<>();
            for (JsonElement e : Store.array(device(c.store, car.lpn), "oilTrack")) {
                if (OilCardApi.inRange(s(e.getAsJsonObject(), "time"), c.str("startTime"), c.str("endTime"))) {
                    out.add(e);
                }
            }
            return out;
        });
        TcServer.on("getMyNotRelateVehList", c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Car car : c.user().cars) {
                if (car.oilCardNumber.isEmpty()) {
                    out.add(map("licensePlateNumber", car.lpn, "driver", car.driver,
                            "driverTelephone", car.driverTelephone));
                }
            }
            return out;
        });
    }

    /** One of the user's cars. */
    static Store.Car car(Call c, String lpn) {
        Store.Car car = c.user().car(lpn);
        if (car == null) {
            throw new TcServer.Fail("车辆不存在");
        }
        return car;
    }

    /** Fields the add and edit forms send; a missing key keeps the old value. */
    private static void edit(Call c, Store.Car car) {
        if (c.params.has("vin")) car.vin = c.str("vin");
        if (c.params.has("engine")) car.engine = c.str("engine");
        if (c.params.has("driverName")) car.driver = c.str("driverName");
        if (c.params.has("driverTelephone")) car.driverTelephone = c.str("driverTelephone");
        if (c.params.has("inspectTime")) car.inspectTime = c.str("inspectTime");
        if (c.params.has("insuranceTime")) car.insuranceTime = c.str("insuranceTime");
    }

    /** The seed's tracking device of this plate; an empty one (offline) when there is none. */
    static JsonObject device(Store store, String lpn) {
        for (JsonElement e : store.list("devices")) {
            JsonObject d = e.getAsJsonObject();
            if (lpn.equals(s(d, "lpn"))) {
                if (d.has("serviceEndDate")) {
                    d.addProperty("remainDays", daysUntil(s(d, "serviceEndDate")));
                }
                return d;
            }
        }
        JsonObject none = new JsonObject();
        none.addProperty("status", "离线");
        return none;
    }

    private static int daysUntil(String date) {
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
            return (int) Math.floor((end - new Date().getTime()) / 86400000.0) + 1;
        } catch (ParseException e) {
            return 0;
        }
    }

    private static double num(JsonObject d, String key) {
        return d.has(key) ? d.get(key).getAsDouble() : 0;
    }

    private static String cardRemain(Store store, Store.Car car) {
        Store.Card card = store.cards.get(car.oilCardNumber);
        return card == null ? "" : Store.money(card.balance);
    }

    /** One car as CarInfo.InfoEntity. */
    static Map<String, Object> entity(Store store, Store.Car car) {
        JsonObject d = device(store, car.lpn);
        int remainDays = d.has("remainDays") ? d.get("remainDays").getAsInt() : 0;
        double percent = num(d, "oilCapacityPercent");
        return map("remainDays", remainDays,
                "vehicleStatus", !d.has("serviceEndDate") ? 0 : remainDays >= 0 ? 1 : 3,
                "serviceEndDate", s(d, "serviceEndDate"),
                "stopTimeDesc", s(d, "stopTimeDesc"),
                "offlineTimeDesc", s(d, "offlineTimeDesc"),
                "consumeStatus", d.has("consumeStatus") ? s(d, "consumeStatus") : "1",
                "direction", s(d, "direction"),
                "isExistInvalidUseOil", "0",
                "latitude", num(d, "latitude"),
                "licensePlateNumber", car.lpn,
                "longitude", num(d, "longitude"),
                "lpnNickName", car.nickName,
                "oilCapacityPercent", percent,
                "oilCapacityRemain", s(d, "oilCapacityRemain"),
                "oilCardRemainAmount", cardRemain(store, car),
                "postion", s(d, "postion"),
                "speed", s(d, "speed"),
                "status", s(d, "status"),
                "time", s(d, "time"),
                "isEnough", percent >= 20,
                "isWarm", d.has("oilCapacityPercent") && percent < 20,
                "isError", false,
                // YoukaApplyActivity offers only cars without an oil card (isExist false).
                "isExist", !car.oilCardNumber.isEmpty());
    }

    private static Map<String, Object> detail(Store store, Store.Car car) {
        JsonObject d = device(store, car.lpn);
        Store.Card card = store.cards.get(car.oilCardNumber);
        return map("addOilTimesByCard", card == null ? 0 : card.fuelings.size(),
                "addOilTimesBySense", num(d, "addOilTimesBySense"),
                "consumeOilTimeInfo", s(d, "consumeOilTimeInfo"),
                "driver", car.driver,
                "driverTelephone", car.driverTelephone,
                "engine", car.engine,
                "inspectTime", car.inspectTime,
                "insuranceTime", car.insuranceTime,
                "lpn", car.lpn,
                "lpnNickName", car.nickName,
                "oilCapacityRemain", num(d, "oilCapacityRemain"),
                "oilCardNumber", car.oilCardNumber,
                "oilCardRemainAmount", card == null ? 0 : card.balance,
                "oilRemainPercent", num(d, "oilCapacityPercent"),
                "overSpeedRecord", num(d, "overSpeedRecord"),
                "overTimeStopRecord", num(d, "overTimeStopRecord"),
                "passCardRemain", "",
                "passCardType", "",
                "postion", s(d, "postion"),
                "serviceEndTime", s(d, "serviceEndDate"),
                "stealOilAlarmTimes", num(d, "stealOilAlarmTimes"),
                "time", s(d, "time"),
                "vin", car.vin);
    }
}
