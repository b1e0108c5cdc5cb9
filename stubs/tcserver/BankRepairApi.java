// Part of the back-end stand-in (see TcServer): JinXin repayment bank cards (job J12: AddBankActivity,
// BankManagementActivity) and the legacy invoice application (job J14: InvoiceApplyActivity,
// AddApplyActivity). The invoice details a user invoices under come from the seed ("ticketInfo").
// The app reads the text of these errors from "info" itself (InfoBean style).
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import static tcserver.Store.map;

final class BankRepairApi {

    private BankRepairApi() {
    }

    static void register() {
        // No card yet: info null, which the app shows as 暂未添加银行卡.
        TcServer.onInfo("getJintouBindBankcard", c -> c.user().repayCards.isEmpty() ? null : c.user().repayCards);
        TcServer.onInfo("addJinxinRepay", c -> {
            Store.User u = c.user();
            String code = c.need("bank_code", "请选择银行");
            String no = c.need("card_no", "请输入银行卡号").replace(" ", "");
            if (!no.matches("\\d{12,30}")) {
                throw new TcServer.Fail("卡号格式不正确");
            }
            for (Map<String, Object> card : u.repayCards) {
                if (no.equals(card.get("card_no"))) {
                    throw new TcServer.Fail("该卡已绑定");
                }
            }
            u.repayCards.add(map("id", c.store.nextNumber(), "card_no", no, "bank_code", code, "repay_no", c.str("repay_no")));
            return "添加成功";
        });
        TcServer.onInfo("delJintouBindBankcard", c -> {
            Store.User u = c.user();
            for (Map<String, Object> card : u.repayCards) {
                if (Integer.valueOf(c.intOr("id", -1)).equals(card.get("id"))) {
                    u.repayCards.remove(card);
                    return "删除成功";
                }
            }
            throw new TcServer.Fail("银行卡不存在");
        });

        TcServer.onInfo("getAmountInfoForInvoice", c -> {
            Store.User u = c.user();
            double already = applied(u);
            return map("maxAmount", Math.max(0, consumed(u, "") - already), "consumeAmount", consumed(u, monthAgo()),
                    "amountAlreadyInvoice", already);
        });
        TcServer.onInfo("getInvoiceInfo", c -> {
            Store.User u = c.user();
            c.need("invoiceType", "请选择发票类型");
            for (JsonElement e : c.store.list("ticketInfo")) {
                JsonObject t = e.getAsJsonObject();
                if (u.phone.equals(Store.s(t, "user"))) {
                    return map("invoiceHead", Store.s(t, "invoiceHead"), "taxNum", Store.s(t, "taxNum"),
                            "openAccountBank", Store.s(t, "openAccountBank"), "accountNumber", Store.s(t, "accountNumber"),
                            "phone", Store.s(t, "phone"), "address", Store.s(t, "address"));
                }
            }
            throw new TcServer.Fail("暂无开票信息，请联系客服登记");
        });
        TcServer.onInfo("applyInvoice", c -> {
            Store.User u = c.user();
            double amount = c.num("invoiceAmount", "开票金额有误");
            double left = consumed(u, "") - applied(u);
            if (amount <= 0 || amount > left + 0.005) {
                throw new TcServer.Fail("开票金额超出可开票金额");
            }
            Map<String, Object> row = map("id", c.store.nextNumber(), "invoiceAmount", amount, "applyTime", Store.now());
            for (String key : new String[]{"clientName", "invoiceType", "invoiceHead", "taxNum", "openAccountBank",
                    "accountNumber", "phone", "address", "invoiceCatalog", "type"}) {
                row.put(key, c.str(key));
            }
            u.ticketApplies.add(0, row);
            return "申请成功";
        });
    }

    /** The user's spending (balance log "2" rows) since the given time ("" = all). */
    private static double consumed(Store.User u, String since) {
        double sum = 0;
        for (Map<String, Object> r : u.moneyLog) {
            if ("2".equals(r.get("item")) && String.valueOf(r.get("time")).compareTo(since) >= 0) {
                sum += Double.parseDouble(String.valueOf(r.get("amount")));
            }
        }
        return sum;
    }

    private static double applied(Store.User u) {
        double sum = 0;
        for (Map<String, Object> r : u.ticketApplies) {
            sum += (Double) r.get("invoiceAmount");
        }
        return sum;
    }

    private static String monthAgo() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cal.getTime());
    }
}
