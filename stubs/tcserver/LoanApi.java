// Part of the back-end stand-in (see TcServer): the small-treasury loan (job J17): credit, loans
// applied for and waiting to be signed, signed loans waiting for repayment, repayments. A loan is
// signed on the e-sign provider's page; the stand-in learns of it through signed(orderNo), which
// plays the provider's notice.
package tcserver;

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

    /** Credit line of every user, interest per day and term. */
    static final double CREDIT = 50000;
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

    private LoanApi() {
    }

    private static List<Loan> loans(Store store) {
        synchronized (LOANS) {
            return LOANS.computeIfAbsent(store, s -> new ArrayList<>());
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
        TcServer.on("getLoanInfo", c -> {
            Store.User u = c.user();
            List<Object> warn = new ArrayList<>();
            double waitpay = 0;
            for (Loan l : mine(c, 5)) {
                waitpay += sum(l);
                warn.add(map("id", l.id, "status", l.status, "repay_date", day(due(l))));
            }
            return map("loan_balance", u.loanBalance, "available_balance", available(c),
                    "total_amount", CREDIT, "waitpay_amount", waitpay, "waitpay_number", warn.size(),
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
        TcServer.onInfo("repayLoanApply", c -> repay(c, false));
        TcServer.onInfo("repayLoanApplyByTreasury", c -> repay(c, true));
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
    }

    /** Pays the loan whose repay number is "lpn" from the balance, or from the small treasury. */
    private static Object repay(Call c, boolean treasury) {
        Store.User u = c.user();
        Loan found = null;
        for (Loan l : mine(c, 5)) {
            if (c.str("lpn").equals(l.repayNo)) {
                found = l;
            }
        }
        if (found == null) {
            throw new TcServer.Fail("还款单不存在");
        }
        double amount = c.num("amount", "金额有误");
        double sum = Math.round(sum(found) * 100) / 100.0;
        if (Math.abs(amount - sum) > 0.005) {
            throw new TcServer.Fail("还款金额应为" + money(sum) + "元");
        }
        if ((treasury ? u.loanBalance : u.amount) < sum) {
            throw new TcServer.Fail(treasury ? "小金库余额不足" : "余额不足");
        }
        if (treasury) {
            u.loanBalance -= sum;
        } else {
            u.amount -= sum;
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
        return CREDIT - used;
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
