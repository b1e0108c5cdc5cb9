// Part of the back-end stand-in (see TcServer): invoices (job J14: the user's invoice companies,
// paid orders not yet invoiced, issuing an invoice for chosen orders, issued invoices) and repair
// requests (job J16; common faults and answers come from the seed "repairFaq").
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;

final class InvoiceApi {

    private InvoiceApi() {
    }

    static void register() {
        TcServer.on("findInvoiceRelateCom", c -> c.user().invoiceCompanies);
        TcServer.on("addInvoiceRelateCom", c -> {
            Store.User u = c.user();
            Map<String, Object> row = map("id", c.store.nextNumber());
            company(c, row);
            u.invoiceCompanies.add(row);
            return "添加成功";
        });
        TcServer.on("modifyInvoiceRelateCom", c -> {
            company(c, company(c.user(), c.intOr("id", -1)));
            return "修改成功";
        });
        TcServer.on("delInvoiceRelateCom", c -> {
            Store.User u = c.user();
            u.invoiceCompanies.remove(company(u, c.intOr("id", -1)));
            return "删除成功";
        });
        TcServer.on("findUnbillOrders", c -> {
            String type = c.str("orderType");
            List<Object> rows = new ArrayList<>();
            for (Store.Order o : unbilled(c)) {
                if (type.isEmpty() || type.equals(o.orderType)) {
                    rows.add(receiptOrder(o));
                }
            }
            return map("orders", page(rows, c));
        });
        TcServer.on("gotoInvoice", c -> {
            Store.User u = c.user();
            Map<String, Object> com = company(u, c.intOr("invoiceComId", -1));
            List<Store.Order> chosen = new ArrayList<>();
            double total = 0;
            for (JsonElement e : c.array("orders")) {
                int id = e.getAsJsonObject().get("orderId").getAsInt();
                Store.Order found = null;
                for (Store.Order o : unbilled(c)) {
                    if (o.id == id) {
                        found = o;
                    }
                }
                if (found == null) {
                    throw new TcServer.Fail("订单不可开票");
                }
                chosen.add(found);
                total += found.price;
            }
            if (chosen.isEmpty()) {
                throw new TcServer.Fail("请选择订单");
            }
            int id = c.store.nextNumber();
            String number = String.format("%08d", id);
            String pdf = "invoice" + id + ".pdf";
            c.store.files.put(pdf, ("发票号码 " + number + "\n购方 " + com.get("buyername") + "\n税号 "
                    + com.get("taxnum") + "\n金额 " + Store.money(total) + "\n").getBytes(StandardCharsets.UTF_8));
            List<Object> orders = new ArrayList<>();
            for (Store.Order o : chosen) {
                o.invoiceId = id;
                orders.add(receiptOrder(o));
            }
            u.invoices.add(0, map("invoiceId", id, "fphm", number, "kpje", total, "buyername", com.get("buyername"),
                    "taxnum", com.get("taxnum"), "picPdfUrl", TcServer.fileUrl(pdf), "orders", orders));
            return "开票申请已提交";
        });
        TcServer.on("findCompleteInvoices", c -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> inv : c.user().invoices) {
                rows.add(map("invoiceId", inv.get("invoiceId"), "fphm", inv.get("fphm"), "kpje", inv.get("kpje"),
                        "buyername", inv.get("buyername"), "taxnum", inv.get("taxnum")));
            }
            return map("totalNum", rows.size(),
                    "invoices", page(rows, c));
        });
        TcServer.on("findInvoiceDetail", c -> {
            for (Map<String, Object> inv : c.user().invoices) {
                if (Integer.valueOf(c.intOr("invoiceId", -1)).equals(inv.get("invoiceId"))) {
                    return map("picPdfUrl", inv.get("picPdfUrl"), "orders", inv.get("orders"));
                }
            }
            throw new TcServer.Fail("发票不存在");
        });

        TcServer.on("queryAllRepairInfo", c -> c.store.list("repairFaq"));
        TcServer.onInfo("insertSubmitRepairInfo", c -> {
            Store.User u = c.user();
            String lpn = CarApi.car(c, c.need("car_num", "请选择车辆")).lpn;
            u.repairs.add(0, map("id", c.store.nextNumber(), "car_no", lpn, "submitTime", Store.now(),
                    "questionDescription", c.need("questionDescription", "请描述问题"),
                    "questionSolution", solution(c.store, c.str("questionDescription")), "work_status", 0,
                    "address", c.str("address")));
            return "报修已提交";
        });
        TcServer.on("querySubmitRepairInfo", c -> c.user().repairs);
        TcServer.on("updateSubmitRepairInfo", c -> {
            for (Map<String, Object> r : c.user().repairs) {
                if (Integer.valueOf(c.intOr("id", -1)).equals(r.get("id"))) {
                    r.put("work_status", "1".equals(c.str("whetherFinish")) ? 2 : 1);
                    return "已提交";
                }
            }
            throw new TcServer.Fail("报修单不存在");
        });
    }

    /** The page of rows asked for: the app counts pageIndex from 1 (NoReceiptOrderFragment, ReceiptFragment). */
    private static <T> List<T> page(List<T> rows, Call c) {
        int size = c.intOr("pageSize", 1000);
        return OilCardApi.slice(rows, (Math.max(c.intOr("pageIndex", 1), 1) - 1) * size, size);
    }

    /** The seed's answer to a described fault, or "" until a technician answers. */
    private static String solution(Store store, String question) {
        for (JsonElement e : store.list("repairFaq")) {
            JsonObject f = e.getAsJsonObject();
            if (!Store.s(f, "keyword").isEmpty() && question.contains(Store.s(f, "keyword"))) {
                return Store.s(f, "solution");
            }
        }
        return "";
    }

    private static void company(Call c, Map<String, Object> row) {
        row.put("buyername", c.need("buyername", "请输入企业名称"));
        row.put("taxnum", c.need("taxnum", "请输入税号"));
        row.put("address", c.str("address"));
        row.put("phone", c.str("phone"));
        row.put("account", c.str("account"));
    }

    private static Map<String, Object> company(Store.User u, int id) {
        for (Map<String, Object> row : u.invoiceCompanies) {
            if (Integer.valueOf(id).equals(row.get("id"))) {
                return row;
            }
        }
        throw new TcServer.Fail("请选择企业信息");
    }

    /** The user's paid orders without an invoice. */
    private static List<Store.Order> unbilled(Call c) {
        String account = c.user().account;
        List<Store.Order> out = new ArrayList<>();
        for (Store.Order o : c.store.orders.values()) {
            if (o.account.equals(account) && o.status > 0 && o.invoiceId == 0) {
                out.add(o);
            }
        }
        return out;
    }

    private static Map<String, Object> receiptOrder(Store.Order o) {
        return map("orderId", o.id, "lpn", o.car.get("car_no"), "orderMealDesc", o.packageValue,
                "payAmount", o.price, "orderType", o.orderType);
    }
}
