// Part of the back-end stand-in (see TcServer): device and service orders (job J15): packages (seed
// "packages"), plate checks, photo uploads, the vehicle record and its order, payment (points at 55
// per yuan, or an outside payment reported through notifyTransactionStatus), my orders. A paid
// renewal (order_type "2") extends the car's service end date by the package's years.
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;

final class OrderApi {

    /** Points per yuan when an order is paid with points. */
    static final int POINTS_PER_YUAN = 55;

    private static final String[] CAR_KEYS = {"car_affiliating_area", "car_approved_quality", "car_brand",
            "car_color", "car_engine_model", "car_engine_no", "car_head_pic", "car_inner_carton_h",
            "car_inner_carton_l", "car_inner_carton_w", "car_license", "car_license_date", "car_license_deputy",
            "car_master_carton_h", "car_master_carton_l", "car_master_carton_w", "car_model", "car_no",
            "car_regiseration_one", "car_regiseration_two", "car_shaft", "car_totel_quality", "car_traction_mass",
            "car_type", "car_vin", "con_name", "cus_name", "cus_tel", "road_transport_number"};

    private OrderApi() {
    }

    static void register() {
        TcServer.on("getOrderPackageInfoTApp", c -> {
            String type = c.str("package_type");
            List<Object> list = new ArrayList<>();
            for (JsonElement e : c.store.list("packages")) {
                JsonObject p = e.getAsJsonObject();
                if (type.isEmpty() || type.equals(Store.s(p, "packageType"))) {
                    JsonObject row = p.deepCopy();
                    Date now = new Date();
                    row.add("effectTime", TcServer.GSON.toJsonTree(timeBean(now)));
                    row.add("endTime", TcServer.GSON.toJsonTree(timeBean(addYears(now, p.get("serviceYear").getAsInt()))));
                    list.add(row);
                }
            }
            return map("list", list);
        });
        TcServer.on("ifExistInGlbByLpn", c -> {
            String lpn = c.need("lpn", "请输入车牌号");
            boolean exists = CarApi.device(c.store, lpn).has("lpn");
            for (Store.Order o : c.store.orders.values()) {
                exists |= o.status > 0 && "1".equals(o.orderType) && lpn.equals(o.car.get("car_no"));
            }
            return map("ifExist", exists ? 1 : 0);
        });
        TcServer.on("whetherVehiclehasRecord", c -> {
            String lpn = c.str("car_no");
            for (Store.Order o : userOrders(c)) {
                if (o.status == 0 && lpn.equals(o.car.get("car_no"))) {
                    return true;
                }
            }
            return false;
        });
        TcServer.on("uploadFileToOSS", c -> {
            c.user();
            if (c.file == null || c.file.length == 0) {
                throw new TcServer.Fail("请选择图片");
            }
            String name = "oss" + c.store.nextNumber() + ".jpg";
            c.store.files.put(name, c.file);
            return map("filepath", TcServer.fileUrl(name), "res", "", "ifExist", 0);
        });
        TcServer.on("submitVehicleOrderInfo", c -> {
            Store.User u = c.user();
            JsonObject pkg = pkg(c.store, c.str("order_package"));
            if (pkg == null) {
                throw new TcServer.Fail("请选择套餐");
            }
            Store.Order o = new Store.Order();
            o.id = c.store.nextNumber();
            o.orderNo = c.store.nextId("VO");
            o.account = u.account;
            o.orderType = c.str("order_type");
            o.packageId = pkg.get("packageId").getAsInt();
            o.packageValue = c.str("order_package_value");
            o.price = pkg.get("price").getAsDouble();
            o.addTime = new Date();
            copyCar(c, o);
            if (o.car.get("car_no").isEmpty()) {
                throw new TcServer.Fail("请输入车牌号");
            }
            c.store.orders.put(o.orderNo, o);
            return map("transactionSeq", o.orderNo);
        });
        TcServer.on("queryVehicleInfoToAPPById", c -> carInfo(order(c, c.intOr("car_id", -1))));
        TcServer.onInfo("updataVehicleInfo", c -> {
            copyCar(c, order(c, c.intOr("car_id", -1)));
            return "修改成功";
        });
        TcServer.on("getSupportPayWaysOfVehicle", c -> {
            c.user();
            return map("supportPayWays", c.store.seedObject("payWays").get("vehicle"));
        });
        TcServer.onInfo("submitOrderBeforePay", c -> {
            Store.User u = c.user();
            Store.Order o = c.store.orders.get(c.str("orderNo"));
            if (o == null || !o.account.equals(u.account)) {
                throw new TcServer.Fail("订单不存在");
            }
            if (o.status != 0) {
                throw new TcServer.Fail("订单已支付");
            }
            int address = c.intOr("address_id", 0);
            if (address != 0) {
                o.addressId = address;
            }
            o.payType = c.intOr("pay_type", 0);
            if (o.payType == 1) {
                int points = (int) Math.ceil(o.price * POINTS_PER_YUAN);
                if (c.intOr("pay_integral", 0) < points || u.score < points) {
                    throw new TcServer.Fail("积分不足");
                }
                ServiceApi.score(u, -points, 15, o.packageValue);
                o.payIntegral = points;
                paid(c.store, o);
                return "积分支付成功";
            }
            return "订单已提交";
        });
        TcServer.on("queryVehicleOrderToAPP", c -> {
            String status = c.str("order_status");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.Order o : userOrders(c)) {
                if ("0".equals(status) || status.isEmpty() || ("1".equals(status) && o.status == 0)
                        || ("2".equals(status) && o.status == 4) || ("3".equals(status) && o.status >= 1 && o.status <= 3)) {
                    rows.add(entity(o));
                }
            }
            return map("size", rows.size(), "list", OilCardApi.slice(rows, c.intOr("page", 0) * 10, 10));
        });
        TcServer.onInfo("deleteVehicleOrderById", c -> {
            Store.Order o = order(c, c.intOr("order_id", -1));
            if (o.status != 0 && o.status != 4) {
                throw new TcServer.Fail("订单处理中，不能删除");
            }
            c.store.orders.remove(o.orderNo);
            return "删除成功";
        });
        TcServer.onInfo("submitEvaluationInfo", c -> {
            for (Store.Order o : userOrders(c)) {
                if (o.id == c.intOr("work_order_id", -1) && o.status == 4) {
                    o.evaluation = c.intOr("evaluation", 0);
                    o.evaluationValue = c.str("evaluationInfo");
                    return "评价成功";
                }
            }
            throw new TcServer.Fail("订单未完成，不能评价");
        });
    }

    /** An order is paid: a renewal extends the car's service term. */
    static void paid(Store store, Store.Order o) {
        o.status = 1;
        o.successTime = new Date();
        if ("2".equals(o.orderType)) {
            JsonObject d = CarApi.device(store, o.car.get("car_no"));
            JsonObject pkg = pkg(store, String.valueOf(o.packageId));
            if (d.has("lpn") && pkg != null) {
                Date end = new Date();
                try {
                    Date old = new SimpleDateFormat("yyyy-MM-dd").parse(Store.s(d, "serviceEndDate"));
                    end = old.after(end) ? old : end;
                } catch (ParseException ignored) {
                    // no end date yet: count from today
                }
                d.addProperty("serviceEndDate",
                        new SimpleDateFormat("yyyy-MM-dd").format(addYears(end, pkg.get("serviceYear").getAsInt())));
            }
        }
    }

    private static List<Store.Order> userOrders(Call c) {
        String account = c.user().account;
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : c.store.orders.values()) {
            if (o.account.equals(account)) {
                out.add(0, o);
            }
        }
        return out;
    }

    private static Store.Order order(Call c, int id) {
        for (Store.Order o : userOrders(c)) {
            if (o.id == id) {
                return o;
            }
        }
        throw new TcServer.Fail("订单不存在");
    }

    private static JsonObject pkg(Store store, String id) {
        for (JsonElement e : store.list("packages")) {
            if (id.equals(Store.s(e.getAsJsonObject(), "packageId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static void copyCar(Call c, Store.Order o) {
        for (String k : CAR_KEYS) {
            if (c.params.has(k) || !o.car.containsKey(k)) {
                o.car.put(k, c.str(k));
            }
        }
    }

    private static Map<String, Object> carInfo(Store.Order o) {
        Map<String, String> k = o.car;
        Date licenseDate = null;
        try {
            licenseDate = k.get("car_license_date").isEmpty() ? null
                    : new SimpleDateFormat("yyyy-MM-dd").parse(k.get("car_license_date"));
        } catch (ParseException ignored) {
            // shown empty
        }
        int shaft;
        try {
            shaft = Integer.parseInt(k.get("car_shaft"));
        } catch (NumberFormatException e) {
            shaft = 0;
        }
        return map("id", o.id, "customerId", 0, "carAffiliatingArea", k.get("car_affiliating_area"),
                "carApprovedQuality", k.get("car_approved_quality"), "carBrand", k.get("car_brand"),
                "carColor", k.get("car_color"), "carEngineModel", k.get("car_engine_model"),
                "carEngineNo", k.get("car_engine_no"), "carHeadPic", k.get("car_head_pic"),
                "carInnerCartonH", k.get("car_inner_carton_h"), "carInnerCartonL", k.get("car_inner_carton_l"),
                "carInnerCartonW", k.get("car_inner_carton_w"), "carLicense", k.get("car_license"),
                "carLicenseDeputy", k.get("car_license_deputy"),
                "carLicenseDate", licenseDate == null ? null : timeBean(licenseDate),
                "carMasterCartonH", k.get("car_master_carton_h"), "carMasterCartonL", k.get("car_master_carton_l"),
                "carMasterCartonW", k.get("car_master_carton_w"), "carModel", k.get("car_model"),
                "carNo", k.get("car_no"), "carRegistrationOne", k.get("car_regiseration_one"),
                "carRegistrationTwo", k.get("car_regiseration_two"), "carShaft", shaft,
                "carTotalQuality", k.get("car_totel_quality"), "carTractionMass", k.get("car_traction_mass"),
                "carType", k.get("car_type"), "carVin", k.get("car_vin"), "conName", k.get("con_name"),
                "cusName", k.get("cus_name"), "cusTel", k.get("cus_tel"),
                "roadTransportNumber", k.get("road_transport_number"), "serviceAmount", (int) o.price);
    }

    private static Map<String, Object> entity(Store.Order o) {
        return map("id", o.id, "carId", o.id, "carNo", o.car.get("car_no"), "cusName", o.car.get("cus_name"),
                "cusTel", o.car.get("cus_tel"), "customerId", 0, "evaluation", o.evaluation,
                "evaluationValue", o.evaluationValue, "invoice", 0, "orderAddress", o.addressId,
                "orderNo", o.orderNo, "orderPackage", o.packageId, "orderPackageValue", o.packageValue,
                "orderStatus", o.status, "orderType", Integer.parseInt(o.orderType.isEmpty() ? "1" : o.orderType),
                "payIntegral", o.payIntegral, "payTicket", 0, "payType", o.payType, "pay_amount", o.price,
                "remarks", "", "workStatus", o.status >= 1 ? 1 : 0, "work_order_id", o.id,
                "orderPackagePrice", o.price, "orderAddTime", timeBean(o.addTime),
                "successTime", o.successTime == null ? null : timeBean(o.successTime));
    }

    /** A date as java.util.Date's bean fields (the app's TimeBean). */
    @SuppressWarnings("deprecation")
    static Map<String, Object> timeBean(Date d) {
        return map("date", d.getDate(), "day", d.getDay(), "hours", d.getHours(), "minutes", d.getMinutes(),
                "month", d.getMonth(), "seconds", d.getSeconds(), "time", d.getTime(),
                "timezoneOffset", d.getTimezoneOffset(), "year", d.getYear());
    }

    private static Date addYears(Date d, int years) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.add(Calendar.YEAR, years);
        return cal.getTime();
    }
}
