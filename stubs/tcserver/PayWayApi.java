// Part of the back-end stand-in (see TcServer): what PayWayActivity pays with besides the pay apps
// (job J22). A right pay password (checkIsRightPayPsw, AccountApi) allows one payment from the
// balance (amount) or the small treasury (loanBalance): the "...Apply" / "...ByTreasury" calls below
// (loan repayments are LoanApi's). A payment the money can't cover is refused; a paid one is kept in
// Store.payments (and, from the balance, in the user's money log); a main-card recharge by treasury
// raises the card; a pass / Sutong card top-up or a combo B repayment is then recorded by PassCardMoreApi.
package tcserver;

import static tcserver.Store.map;
import static tcserver.Store.money;

final class PayWayApi {

    /** What a paid payment does besides moving the money. */
    interface After {
        void run(Call c, double amount);
    }

    private PayWayApi() {
    }

    static void register() {
        // endpoint, key of what is paid for, what it is (money log remark), what follows
        payment("singlePassCardChargeApply", "lpn", "通行卡充值", PassCardMoreApi::singleCharged);
        payment("unionPassCardChargeApply", "lpn", "统一结算充值", PassCardMoreApi::unionCharged);
        payment("unionPassCardRefundApply", "lpn", "统一结算还款", PassCardMoreApi::refunded);
        payment("serviceFeePayApply", "lpn", "服务费", null);
        payment("equipFeePayApply", "lpn", "设备费", null);
        payment("stkCardChargeApply", "stCardNum", "速通卡充值", PassCardMoreApi::stCharged);
        TcServer.on("oilCardChargeApplyByTreasury",
                c -> pay(c, "oilCardChargeApplyByTreasury", "oilCardNumber", "油卡充值", true, null));
    }

    /** Serves path (from the balance) and path + "ByTreasury". */
    private static void payment(String path, String targetKey, String what, After after) {
        TcServer.on(path, c -> pay(c, path, targetKey, what, false, after));
        TcServer.on(path + "ByTreasury", c -> pay(c, path + "ByTreasury", targetKey, what, true, after));
    }

    private static Object pay(Call c, String path, String targetKey, String what, boolean treasury, After after) {
        Store.User u = c.user();
        String target = c.str(targetKey);
        // A combo B repayment is of the whole account: the app sends an empty plate
        // (ComboBRefundActivity), so the account is named as what is paid for.
        if (target.isEmpty() && path.startsWith("unionPassCardRefundApply")) {
            target = u.account;
        }
        if (target.isEmpty()) {
            throw new TcServer.Fail("缺少付款对象");
        }
        double amount = c.num("amount", "金额有误");
        if (amount <= 0) {
            throw new TcServer.Fail("金额有误");
        }
        Store.Card card = null;
        if (targetKey.equals("oilCardNumber")) {
            card = c.store.cards.get(target);
            if (card == null || !card.isMain()) {
                throw new TcServer.Fail("油卡不存在");
            }
        }
        Store.Session session = c.session();
        if (!session.payPswChecked) {
            throw new TcServer.Fail("请先验证支付密码");
        }
        if (amount > (treasury ? u.loanBalance : u.amount - u.frozen) + 1e-9) {
            throw new TcServer.Fail(treasury ? "小金库额度不足" : "余额不足");
        }
        session.payPswChecked = false;
        if (treasury) {
            u.loanBalance -= amount;
        } else {
            u.amount -= amount;
            u.moneyLog.add(0, map("item", "2", "amount", money(amount), "time", Store.now(), "remark", what + " " + target,
                    "transactionSeq", "", "balance", money(u.amount), "chargeWay", "6"));
        }
        if (card != null) {
            card.balance += amount;
            card.charges.add(0, map("lpn", "", "topupAmount", amount, "oilCardNumber", card.no,
                    "achieveApplyTime", Store.now(), "achieveFinishTime", Store.now(), "status", "充值成功",
                    "month", Store.now().substring(0, 7), "info", "小金库支付"));
        }
        c.store.payments.add(0, map("account", u.account, "path", path, "target", target, "amount", amount,
                "payWay", treasury ? "7" : "6", "time", Store.now()));
        if (after != null) {
            after.run(c, amount);
        }
        return "支付成功";
    }
}
