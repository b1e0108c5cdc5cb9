// Part of the back-end stand-in (see TcServer): the small-treasury loan (job J17): credit, loans
// applied for and waiting to be signed, signed loans waiting for repayment, repayments. A loan is
// signed on the e-sign provider's page; the stand-in learns of it through signed(orderNo), which
// plays the provider's notice. A repayment from the balance or the small treasury needs a right pay
// password first (checkIsRightPayPsw, see AccountApi). Also credit applications (submitLoanApply),
// raising the credit line (increaseLoan) and the explanatory texts (getText, seed "texts").
package tcserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static tcserver.Store.map;
import static tcserver.Store.money;

public final class LoanApi {

    /** Credit line of every user (raised by increaseLoan in steps up to CREDIT_MAX), interest per day and term. */
    static final double CREDIT = 50000;
    static final double CREDIT_STEP = 10000;
    static final double CREDIT_MAX = 100000;
    static final double DAY_RATE = 0.0005;
    static final int TERM_DAYS = 30;
    /** Interest is charged for at least this many days. */
    static final int MIN_DAYS = 15;

    static final class Loan {
        String id;
        String orderNo;
        String account;
        double amount;
        Calendar created;
        /** 0 waiting to be signed, 5 waiting for repayment, 8 repaid. */
        int status;
        String repayNo;
        String repayId;
        String repaidTime;
        double repaidSum;
    }

    /** Loans per store (a store lives as long as one run of the stand-in). */
    private static final Map<Store, List<Loan>> LOANS = new WeakHashMap<>();
    /** Credit lines raised by increaseLoan, per store and account. */
    private static final Map<Store, Map<String, Double>> CREDITS = new WeakHashMap<>();
    /** Credit applications (submitLoanApply), per store. */
    private static final Map<Store, List<Map<String, Object>>> APPLICATIONS = new WeakHashMap<>();

    private LoanApi() {
    }

    private static List<Loan> loans(Store store) {
        synchronized (LOANS) {
            return LOANS.computeIfAbsent(store, s -> new ArrayList<>());
        }
    }

    /** The credit applications sent so far (name, mobile, company, cars_num, apply_amount, purpose, account). */
    private static List<Map<String, Object>> applications() {
        synchronized (APPLICATIONS) {
            return APPLICATIONS.computeIfAbsent(TcServer.store(), s -> new ArrayList<>());
        }
    }

    /** The e-sign provider's notice that the borrower signed the contract of this order. */
    public static void signed(String orderNo) {
        Store store = TcServer.store();
        synchronized (store) {
            for (Loan l : loans(store)) {
                if (l.orderNo.equals(orderNo) && l.status == 0) {
                    l.status = 5;
                    store.users.get(l.account).loanBalance += l.amount;
                }
            }
        }
    }

    static void register() {
        TcServer.on("getText", c -> {
            com.google.gson.JsonElement text = c.store.seedObject("texts").get(c.need("textId", "缺少textId"));
            if (text == null) {
                throw new TcServer.Fail("说明文字不存在");
            }
            return text.getAsString();
        });
        TcServer.onInfo("submitLoanApply", c -> {
            Store.User u = c.user();
            if (u.certification != 1) {
                throw new TcServer.Fail("请先进行实名认证");
            }
            Map<String, Object> a = map("account", u.account, "name", c.need("name", "请输入姓名"),
                    "mobile", c.need("mobile", "请输入手机号"), "company", c.str("company"),
                    "cars_num", c.str("cars_num"), "apply_amount", money(c.num("apply_amount", "请输入申请金额")),
                    "purpose", c.str("purpose"), "time", Store.now());
            applications().add(a);
            return "申请已提交";
        });
        TcServer.onInfo("increaseLoan", c -> {
            double now = credit(c);
            if (now + CREDIT_STEP > CREDIT_MAX) {
                throw new TcServer.Fail("授信额度已达上限");
            }
            synchronized (CREDITS) {
                CREDITS.computeIfAbsent(c.store, s -> new java.util.HashMap<>()).put(c.user().account, now + CREDIT_STEP);
            }
            return "授信额度已增加";
        });
        TcServer.on("getLoanInfo", c -> {
            Store.User u = c.user();
            List<Object> warn = new ArrayList<>();
            double waitpay = 0;
            for (Loan l : mine(c, 5)) {
                waitpay += sum(l);
                warn.add(map("id", l.id, "status", l.status, "repay_date", day(due(l))));
            }
            return map("loan_balance", u.loanBalance, "available_balance", available(c),
                    "total_amount", credit(c), "waitpay_amount", waitpay, "waitpay_number", warn.size(),
                    "warn_num", warn.size(), "warn_list", warn);
        });
        TcServer.on("getLoanOrderInfo", c -> map("day_interest_rate", String.valueOf(DAY_RATE),
                "available_balance", money(available(c)), "repay_mode", "到期一次还本付息",
                "user_account", c.user().account, "repay_deadline", String.valueOf(TERM_DAYS)));
        TcServer.onInfo("submitLoanOrder", c -> {
            Store.User u = c.user();
            double amount = c.num("loan_amount", "请输入借款金额");
            if (amount <= 0 || amount % 1000 != 0) {
                throw new TcServer.Fail("借款金额须为1000的整数倍");
            }
            if (amount > available(c)) {
                return map("valid", 0, "url", "");
            }
            Loan l = new Loan();
            l.id = String.valueOf(c.store.nextNumber());
            l.orderNo = c.store.nextId("LO");
            l.account = u.account;
            l.amount = amount;
            l.created = Calendar.getInstance();
            loans(c.store).add(l);
            return map("valid", 1, "url", signUrl(l));
        });
        TcServer.on("getLoanOrderWaitList", c -> {
            List<Object> rows = new ArrayList<>();
            for (Loan l : mine(c, 0)) {
                rows.add(map("loan_id", l.id, "amount", money(l.amount), "create_time", time(l.created)));
            }
            return map("wait_list", rows);
        });
        TcServer.on("getLoanOrderWaitById", c -> {
            Store.User u = c.user();
            Loan l = loan(c, 0);
            Calendar timeout = (Calendar) l.created.clone();
            timeout.add(Calendar.DAY_OF_MONTH, 1);
            return map("repay_mode", "到期一次还本付息", "day_interest_rate", String.valueOf(DAY_RATE),
                    "user_account", u.account, "repay_deadline", String.valueOf(TERM_DAYS),
                    "loan_amount", money(l.amount), "current_balance", money(u.loanBalance),
                    "after_loan_amount", money(u.loanBalance + l.amount), "frozen_amount", money(u.frozen),
                    "loan_timeout", time(timeout), "valid", l.amount <= available(c) + l.amount ? 1 : 0,
                    "url", signUrl(l));
        });
        TcServer.onInfo("cancleLoanOrderWaitById", c -> {
            loans(c.store).remove(loan(c, 0));
            return "已取消";
        });
        TcServer.on("verifyLoanOrderById", c -> {
            for (Loan l : loans(c.store)) {
                if (l.orderNo.equals(c.str("order_no")) && l.account.equals(c.user().account)) {
                    return map("status", l.status == 0 ? 0 : 2);
                }
            }
            return map("status", 1);
        });
        TcServer.on("getLoanOrderList", c -> {
            List<Object> rows = new ArrayList<>();
            for (Loan l : mine(c, 5)) {
                rows.add(map("loan_id", l.id, "amount", money(l.amount), "repay_date", day(due(l)),
                        "status", Calendar.getInstance().after(due(l)) ? 6 : 5));
            }
            return map("loan_list", rows);
        });
        TcServer.on("getLoanOrderById", c -> {
            Loan l = loan(c, 5);
            return map("order_no", l.orderNo, "amount", money(l.amount), "interest", money(interest(l)),
                    "total_sum", money(sum(l)), "repay_date", day(due(l)), "create_time", time(l.created),
                    "contract", signUrl(l));
        });
        TcServer.on("getRepayOrderSeq", c -> {
            Loan l = loan(c, 5);
            l.repayNo = c.store.nextId("RP");
            return map("repay_no", l.repayNo);
        });
        TcServer.onInfo("repayLoanApply", c -> repay(c, false, "lpn", "amount"));
        TcServer.onInfo("repayLoanApplyByTreasury", c -> repay(c, true, "lpn", "amount"));
        TcServer.onInfo("repayLoanOrderById", c -> repay(c, "7".equals(c.str("pay_way")), "repay_no", "pay_amount"));
        TcServer.on("getRepayOrderList", c -> {
            List<Object> rows = new ArrayList<>();
            double total = 0;
            for (Loan l : mine(c, 8)) {
                total += l.repaidSum;
                rows.add(map("repay_id", l.repayId, "amount", money(l.repaidSum), "loan_date", time(l.created)));
            }
            Collections.reverse(rows);
            return map("repay_total_amount", money(total), "repay_list", rows);
        });
        TcServer.on("getRepayOrderById", c -> {
            for (Loan l : mine(c, 8)) {
                if (l.repayId.equals(c.str("repay_id"))) {
                    return map("amount", money(l.amount), "interest", money(l.repaidSum - l.amount),
                            "total_sum", money(l.repaidSum), "loan_date", time(l.created), "contract", signUrl(l));
                }
            }
            throw new TcServer.Fail("还款记录不存在");
        });
        registerOthers();
    }

    /**
     * The other loans of J17: car purchase loans and old-car pledges (applications an office
     * handles: 1 new, 0 withdrawn), the JinXin white strip and G7 mileage loan (the lenders' own
     * pages, at example hosts), loan consultations.
     */
    private static void registerOthers() {
        TcServer.onInfo("getLoanBalance", c -> money(c.user().loanBalance));
        TcServer.onInfo("consultLoan", c -> {
            c.need("name", "请输入姓名");
            c.need("phone", "请输入手机号");
            apps(c.store).add(map("id", c.store.nextId("CL"), "businessType", "3", "customer_name", c.user().customerName,
                    "applicant", c.str("name"), "applicantTelephone", c.str("phone"), "applicantTime", Store.now(),
                    "applicantStatus", "1", "carName", c.str("companyName"), "account", c.user().account));
            return "提交成功，我们将尽快与您联系";
        });
        TcServer.onInfo("queryLoanCarInfo", c -> {
            String account = c.user().account;
            JsonObject info = c.store.seedObject("loanCars").deepCopy();
            for (JsonElement e : Store.array(info, "loanCarManageList")) {
                JsonObject car = e.getAsJsonObject();
                car.addProperty("isExistApply", application(c.store, account, "1", Store.s(car, "id")) == null ? 0 : 1);
            }
            return info;
        });
        TcServer.onInfo("queryCarBrandInfo", c -> c.store.list("carBrands"));
        TcServer.onInfo("applyLoanCar", c -> apply(c, "1"));
        TcServer.onInfo("queryAllLoanCarApplicationRecords", c -> map("businessOrderList", records(c, "1")));
        TcServer.onInfo("queryOldCarBusinessInfo", c -> c.store.seedObject("oldCarBusiness"));
        TcServer.onInfo("applyOldCarPledge", c -> {
            apply(c, "2");
            return "申请成功";
        });
        TcServer.onInfo("queryAllOldPledgeApplicationRecords", c -> map("businessOrderList", records(c, "2")));
        TcServer.onInfo("withdrawApplicantion", c -> {
            for (Map<String, Object> a : apps(c.store)) {
                if (a.get("id").equals(c.str("businessOrderId")) && c.user().account.equals(a.get("account"))) {
                    a.put("applicantStatus", "0");
                    return "撤销成功";
                }
            }
            throw new TcServer.Fail("申请不存在");
        });
        TcServer.onInfo("getSureLoanInfo", c -> map("total_amount", money(available(c))));
        TcServer.onInfo("sureLoan", c -> map("url", "http://jx.example/ious/confirm?amount=" + c.num("amount", "请输入金额")));
        TcServer.onInfo("submitLoanOrderFromJX", c -> map("url", "http://jx.example/ious/loan?amount="
                + c.num("loan_amount", "请输入金额") + "&card=" + c.str("iousPayCardNum")));
        TcServer.onInfo("lousSuccessAndCharge", c -> {
            c.user();
            Store.Card card = c.store.cards.get(c.str("iousPayCardNum"));
            if (card == null) {
                throw new TcServer.Fail("油卡不存在");
            }
            card.balance += c.num("loan_amount", "金额有误");
            return "借款已充值到油卡";
        });
        TcServer.on("getLoanOrderByIdJX", c -> {
            Loan l = loan(c, 5);
            return map("order_no", l.orderNo, "amount", money(l.amount), "interest", money(interest(l)),
                    "total_sum", money(sum(l)), "repay_date", day(due(l)), "create_time", time(l.created),
                    "contract", signUrl(l));
        });
        TcServer.onInfo("JXExecute", c -> map("result", "1", "info", "http://jx.example/ious/pay?order_no="
                + c.need("order_no", "订单号为空") + "&customer_code=" + c.str("customer_code")));
        TcServer.on("getG7Url", "G7Url", c -> map("G7Url", "http://g7.example/mileage-loan?customer_code="
                + c.need("customer_code", "客户编号为空")));
    }

    private static Object apply(Call c, String type) {
        Store.User u = c.user();
        String name = c.need("applicantName", "请输入姓名");
        String phone = c.str("applicantTelephone");
        if (!phone.matches("1\\d{10}")) {
            throw new TcServer.Fail("手机号格式不正确");
        }
        String car = c.str("loanCarManageId");
        if ("1".equals(type) && application(c.store, u.account, type, car) != null) {
            throw new TcServer.Fail("您已申请过该车型");
        }
        Map<String, Object> a = map("id", c.store.nextId("BO"), "businessType", type,
                "carName", c.need("carName", "请输入车型"), "estimatedPrice", "", "applicant", name,
                "applicantTime", Store.now(), "applicantStatus", "1", "salesman", "", "operator", "",
                "applicantTelephone", phone, "applicantCode", u.account, "customer_name", u.customerName,
                "loanCarManageId", car, "carBusinessManageId", c.str("carBusinessManageId"), "loanCarManage", null,
                "account", u.account);
        apps(c.store).add(0, a);
        return a;
    }

    private static Map<String, Object> application(Store store, String account, String type, String car) {
        for (Map<String, Object> a : apps(store)) {
            if (account.equals(a.get("account")) && type.equals(a.get("businessType"))
                    && car.equals(a.get("loanCarManageId")) && !"0".equals(a.get("applicantStatus"))) {
                return a;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> records(Call c, String type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : apps(c.store)) {
            if (c.user().account.equals(a.get("account")) && type.equals(a.get("businessType"))) {
                rows.add(a);
            }
        }
        return rows;
    }

    /** Applications per store: car loans ("1"), old-car pledges ("2"), consultations ("3"). */
    private static final Map<Store, List<Map<String, Object>>> APPS = new WeakHashMap<>();

    private static List<Map<String, Object>> apps(Store store) {
        synchronized (APPS) {
            return APPS.computeIfAbsent(store, s -> new ArrayList<>());
        }
    }

    /** Pays the loan whose repay number is noKey from the balance, or from the small treasury. */
    private static Object repay(Call c, boolean treasury, String noKey, String amountKey) {
        Store.User u = c.user();
        Loan found = null;
        for (Loan l : mine(c, 5)) {
            if (c.str(noKey).equals(l.repayNo)) {
                found = l;
            }
        }
        if (found == null) {
            throw new TcServer.Fail("还款单不存在");
        }
        double amount = c.num(amountKey, "金额有误");
        double sum = Math.round(sum(found) * 100) / 100.0;
        if (Math.abs(amount - sum) > 0.005) {
            throw new TcServer.Fail("还款金额应为" + money(sum) + "元");
        }
        if (!c.session().payPswChecked) {
            throw new TcServer.Fail("请先验证支付密码");
        }
        if ((treasury ? u.loanBalance : u.amount - u.frozen) < sum) {
            throw new TcServer.Fail(treasury ? "小金库余额不足" : "余额不足");
        }
        c.session().payPswChecked = false;
        if (treasury) {
            u.loanBalance -= sum;
        } else {
            u.amount -= sum;
            u.moneyLog.add(0, map("item", "2", "amount", money(sum), "time", Store.now(), "remark", "贷款还款 " + found.repayNo,
                    "transactionSeq", "", "balance", money(u.amount), "chargeWay", "6"));
        }
        found.status = 8;
        found.repaidSum = sum;
        found.repaidTime = Store.now();
        found.repayId = c.store.nextId("RI");
        return "还款成功";
    }

    private static List<Loan> mine(Call c, int status) {
        String account = c.user().account;
        List<Loan> out = new ArrayList<>();
        for (Loan l : loans(c.store)) {
            if (l.account.equals(account) && l.status == status) {
                out.add(l);
            }
        }
        return out;
    }

    private static Loan loan(Call c, int status) {
        String id = c.str("loan_id");
        for (Loan l : mine(c, status)) {
            if (l.id.equals(id)) {
                return l;
            }
        }
        throw new TcServer.Fail("借款单不存在");
    }

    /** Credit not yet taken by loans waiting to be signed or repaid. */
    private static double available(Call c) {
        double used = 0;
        for (Loan l : mine(c, 0)) {
            used += l.amount;
        }
        for (Loan l : mine(c, 5)) {
            used += l.amount;
        }
        return credit(c) - used;
    }

    private static double credit(Call c) {
        synchronized (CREDITS) {
            Map<String, Double> raised = CREDITS.get(c.store);
            Double v = raised == null ? null : raised.get(c.user().account);
            return v == null ? CREDIT : v;
        }
    }

    private static Calendar due(Loan l) {
        Calendar d = (Calendar) l.created.clone();
        d.add(Calendar.DAY_OF_MONTH, TERM_DAYS);
        return d;
    }

    /** Interest for the days since the loan (at least MIN_DAYS). */
    private static double interest(Loan l) {
        long days = (System.currentTimeMillis() - l.created.getTimeInMillis()) / 86400000L;
        return l.amount * DAY_RATE * Math.max(days, MIN_DAYS);
    }

    private static double sum(Loan l) {
        return l.amount + interest(l);
    }

    private static String signUrl(Loan l) {
        return TcServer.url() + "signdoc?order_no=" + l.orderNo + "&docid=" + l.id;
    }

    private static String time(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
    }

    private static String day(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }
}
