// Part of the back-end stand-in (see TcServer): what PayWayActivity pays with besides the pay apps
// (job J22). The charge record calls (createChargeRecord, createChargeRecordFollowingDeals) are checked
// for their sha1String (HMAC-SHA1 of "amount;time", as utils.PasswordUtil computes it in the app)
// before PayApi's handlers run. A right pay password (checkIsRightPayPsw) allows one payment from the
// balance (amount) or the small treasury (loanBalance): the "...Apply" / "...ByTreasury" calls below.
// A payment the money can't cover is refused; a paid one is kept in Store.payments (and, from the
// balance, in the user's money log); a main-card recharge by treasury raises the card.
// Endpoints another area file already serves are left to it.
package tcserver;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import static tcserver.Store.map;
import static tcserver.Store.money;

final class PayWayApi {

    /** The signing key the app uses for sha1String. */
    private static final String SIGN_KEY = "4000000000";

    private PayWayApi() {
    }

    static void register() {
        signed("createChargeRecord");
        signed("createChargeRecordFollowingDeals");
        final TcServer.Handler checkPsw = TcServer.handler("checkIsRightPayPsw");
        if (checkPsw != null) {
            TcServer.on("checkIsRightPayPsw", c -> {
                Object answer = checkPsw.handle(c);
                c.session().payPswChecked = answer instanceof Map && "1".equals(((Map<?, ?>) answer).get("isRightSmsCode"));
                return answer;
            });
        }
        // endpoint, key of what is paid for, what it is (money log remark)
        String[][] payments = {
                {"singlePassCardChargeApply", "lpn", "通行卡充值"},
                {"unionPassCardChargeApply", "lpn", "统一结算充值"},
                {"unionPassCardRefundApply", "lpn", "统一结算还款"},
                {"serviceFeePayApply", "lpn", "服务费"},
                {"equipFeePayApply", "lpn", "设备费"},
                {"repayLoanApply", "lpn", "贷款还款"},
                {"stkCardChargeApply", "stCardNum", "速通卡充值"},
        };
        for (String[] p : payments) {
            gap(p[0], c -> pay(c, p[0], p[1], p[2], false));
            gap(p[0] + "ByTreasury", c -> pay(c, p[0] + "ByTreasury", p[1], p[2], true));
        }
        gap("oilCardChargeApplyByTreasury", c -> pay(c, "oilCardChargeApplyByTreasury", "oilCardNumber", "油卡充值", true));
    }

    /** Serves path unless another area file does. */
    private static void gap(String path, TcServer.Handler handler) {
        if (TcServer.handler(path) == null) {
            TcServer.on(path, handler);
        }
    }

    /** Puts the sha1String check before the handler registered for path. */
    private static void signed(String path) {
        final TcServer.Handler inner = TcServer.handler(path);
        if (inner == null) {
            return;
        }
        TcServer.on(path, c -> {
            String amount;
            try {
                amount = String.valueOf(Double.parseDouble(c.str("amount")));
            } catch (NumberFormatException e) {
                throw new TcServer.Fail("金额有误");
            }
            if (!hmacSha1(amount + ";" + c.str("time")).equals(c.str("sha1String"))) {
                throw new TcServer.Fail("签名校验失败");
            }
            return inner.handle(c);
        });
    }

    private static Object pay(Call c, String path, String targetKey, String what, boolean treasury) {
        Store.User u = c.user();
        String target = c.str(targetKey);
        if (target.isEmpty() && !path.startsWith("repayLoan")) {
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
        return "支付成功";
    }

    private static String hmacSha1(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SIGN_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
