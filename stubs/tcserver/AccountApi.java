// Part of the back-end stand-in (see TcServer): sign-in, registration, password reset, logout,
// app version (job J01) and the profile, login and pay passwords (job J21).
package tcserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static tcserver.Store.map;
import static tcserver.Store.money;

final class AccountApi {

    private AccountApi() {
    }

    static void register() {
        TcServer.on("loginSimple", c -> userInfo(logIn(c)));
        TcServer.on("login", AccountApi::login);
        TcServer.onInfo("sendRegisterSmsCode", c -> {
            String phone = phone(c);
            if (c.store.findUser(phone) != null) {
                throw new TcServer.Fail("该手机号已注册");
            }
            c.store.issueSmsCode(phone);
            return map("info", "验证码已发送");
        });
        TcServer.onInfo("customerRegister", AccountApi::customerRegister);
        TcServer.onInfo("sendResetPswSmsCode", c -> {
            Store.User u = c.store.findUser(phone(c));
            if (u == null) {
                throw new TcServer.Fail("该手机号未注册");
            }
            Store.Session s = c.session();
            s.resetUser = u;
            s.resetChecked = false;
            c.store.issueSmsCode(u.phone);
            return map("info", "验证码已发送");
        });
        TcServer.onInfo("checkResetPswPrintCode", c -> {
            Store.Session s = c.session();
            Store.User u = s.resetUser != null ? s.resetUser : c.store.findUser(c.str("customer_code"));
            if (u == null) {
                throw new TcServer.Fail("请先获取验证码");
            }
            checkCode(c, u.phone, c.str("printCode"));
            s.resetUser = u;
            s.resetChecked = true;
            return map("info", "验证成功");
        });
        TcServer.onInfo("resetPassword", c -> {
            Store.Session s = c.session();
            if (s.resetUser == null || !s.resetChecked) {
                throw new TcServer.Fail("请先验证手机号");
            }
            s.resetUser.setPassword(c.need("newPsw", "请输入新密码"));
            c.store.smsCodes.remove(s.resetUser.phone);
            s.resetUser = null;
            s.resetChecked = false;
            return "密码重置成功";
        });
        TcServer.on("logout", c -> {
            Store.Session s = c.sessionOrNull();
            if (s != null) {
                s.user = null;
            }
            return "退出成功";
        });
        TcServer.on("checkVersion", c -> c.store.seedObject("version"));

        TcServer.on("getWholeAmount", c -> {
            Store.User u = c.user();
            return map("amount", money(u.amount), "oilAmount", money(oilAmount(c.store, u)),
                    "allMoney", money(u.amount + oilAmount(c.store, u)), "score", String.valueOf(u.score),
                    "Change_control", "0", "phone", u.phone, "loan_balance", money(u.loanBalance),
                    "frozen_amount", money(u.frozen));
        });
        TcServer.on("certificationStatus", c -> map("certificationStatus", c.user().certification));
        TcServer.on("checkIsExistPayPsw", c -> map("isExistPayPsw", c.user().payPassword == null ? "0" : "1"));
        TcServer.on("sendResetPayPswSms", c -> {
            Store.User u = c.user();
            return map("info", "验证码已发送", "smsCode", c.store.issueSmsCode(u.phone));
        });
        TcServer.on("checkSmsCodeforSetPayPsw", c -> {
            Store.User u = c.user();
            String code = c.store.smsCodes.get(u.phone);
            return map("isRightSmsCode", code != null && code.equals(c.str("printCode")) ? "1" : "0");
        });
        TcServer.on("setPayPsw", c -> {
            Store.User u = c.user();
            if (u.payPassword != null) {
                throw new TcServer.Fail("支付密码已设置，请通过短信验证码重置");
            }
            u.payPassword = payPassword(c, "newPayPsw");
            return "支付密码设置完成";
        });
        TcServer.on("checkIsRightPayPsw", c -> {
            Store.User u = c.user();
            if (u.payPassword == null) {
                throw new TcServer.Fail("请先设置支付密码");
            }
            boolean right = u.payPassword.equals(c.str("printPayPsw"));
            // A right pay password allows one payment from the balance or the small treasury (PayWayApi, LoanApi).
            c.session().payPswChecked = right;
            return map("isRightSmsCode", right ? "1" : "0");
        });
        TcServer.on("resetPayPsw", c -> {
            Store.User u = c.user();
            checkCode(c, u.phone, c.str("printCode"));
            u.payPassword = payPassword(c, "newPayPsw");
            c.store.smsCodes.remove(u.phone);
            return "重置成功";
        });
        TcServer.on("sendCertificationSmsCode", "info", c -> {
            c.user();
            return map("info", "验证码已发送", "smsCode", c.store.issueSmsCode(phone(c)));
        });
        TcServer.on("realNameCertification", c -> {
            Store.User u = c.user();
            String name = c.need("realName", "请输入姓名");
            String id = c.str("id_card_no").toUpperCase();
            String card = c.str("bank_card_no").replace(" ", "");
            String phone = c.str("phoneNo");
            if (!id.matches("\\d{17}[\\dX]")) {
                throw new TcServer.Fail("身份证号格式不正确");
            }
            if (!card.matches("\\d{16,19}")) {
                throw new TcServer.Fail("银行卡号格式不正确");
            }
            if (!phone.matches("1\\d{10}")) {
                throw new TcServer.Fail("手机号格式不正确");
            }
            u.realName = name;
            u.idNo = id;
            u.bankCardNo = card;
            u.certPhone = phone;
            u.certification = 1;
            return "认证成功";
        });
        TcServer.on("findCertificationInfoById", c -> {
            Store.User u = c.user();
            if (u.certification != 1) {
                throw new TcServer.Fail("未实名认证");
            }
            return map("name", u.realName, "idNo", u.idNo, "bankName", bankName(c.store, u.bankCardNo),
                    "cardNo", u.bankCardNo, "phoneNo", u.certPhone);
        });
        TcServer.on("uploadCustomerHeadImage", c -> {
            Store.User u = c.user();
            if (c.file == null || c.file.length == 0) {
                throw new TcServer.Fail("请选择图片");
            }
            String name = "head" + c.store.nextNumber() + ".jpg";
            c.store.files.put(name, c.file);
            u.headImageUrl = TcServer.fileUrl(name);
            return map("headImageUrl", u.headImageUrl);
        });
        TcServer.on("addLogFileFromApp", c -> {
            if (c.file == null) {
                throw new TcServer.Fail("没有日志文件");
            }
            c.store.files.put("log" + c.store.nextNumber() + ".zip", c.file);
            return "上传成功";
        });
        TcServer.on("modifyPsw", c -> {
            Store.User u = c.user();
            if (!u.password.equals(c.str("oldPsw"))) {
                throw new TcServer.Fail("原密码错误");
            }
            u.setPassword(c.need("newPsw", "请输入新密码"));
            return "密码修改成功";
        });
    }

    private static String phone(Call c) {
        String phone = c.need("phone", "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new TcServer.Fail("手机号格式不正确");
        }
        return phone;
    }

    private static void checkCode(Call c, String phone, String code) {
        String issued = c.store.smsCodes.get(phone);
        if (issued == null) {
            throw new TcServer.Fail("请先获取验证码");
        }
        if (!issued.equals(code)) {
            throw new TcServer.Fail("验证码错误");
        }
    }

    private static String payPassword(Call c, String key) {
        String p = c.str(key);
        if (!p.matches("\\d{6}")) {
            throw new TcServer.Fail("支付密码须为6位数字");
        }
        return p;
    }

    /** Checks name and MD5 password (as MethodUtils.mmd5 sends it) and opens a new session for the user. */
    private static Store.User logIn(Call c) {
        String name = c.need("userName", "请输入用户名");
        Store.User u = c.store.findUser(name);
        if (u == null) {
            throw new TcServer.Fail("用户不存在");
        }
        if (!u.passwordMd5.equalsIgnoreCase(c.str("password"))) {
            throw new TcServer.Fail("密码错误");
        }
        c.newSession().user = u;
        return u;
    }

    private static Object customerRegister(Call c) {
        String phone = phone(c);
        String password = c.need("password", "请输入登录密码");
        String customerName = c.need("customerName", "请输入公司名称或个人名称");
        if (c.store.findUser(phone) != null) {
            throw new TcServer.Fail("该手机号已注册");
        }
        String userName = c.str("userName");
        if (!userName.isEmpty() && c.store.findUser(userName) != null) {
            throw new TcServer.Fail("用户名已存在");
        }
        checkCode(c, phone, c.str("printCode"));
        c.store.smsCodes.remove(phone);
        Store.User u = c.store.addUser(phone, userName, customerName, password);
        c.newSession().user = u;
        return userInfo(u);
    }

    private static Map<String, Object> userInfo(Store.User u) {
        return map("userAccount", u.account, "userName", u.userName);
    }

    /** The home page's silent login: the user's figures (UserDatasBean). */
    private static Object login(Call c) {
        Store.User u = logIn(c);
        List<Object> toDo = new ArrayList<>();
        for (Store.Car car : u.cars) {
            JsonObject d = CarApi.device(c.store, car.lpn);
            if (d.has("remainDays") && d.get("remainDays").getAsInt() < 30) {
                toDo.add(map("item", "续费", "desc", car.lpn + " 服务将于" + Store.s(d, "serviceEndDate") + "到期"));
            }
        }
        JsonObject notice = c.store.seedObject("notification");
        boolean show = notice.has("content") && c.store.noticeShown.add(u.account + "#" + Store.s(notice, "id"));
        return map("petty_loan_if_visible", "0",
                "accountRemainMoney", u.amount,
                "vehicleNum", u.cars.size(),
                "accountScore", String.valueOf(u.score),
                "userName", u.userName,
                "userAccount", u.account,
                "passCardType", "0",
                "oilCardReturnScore", "0",
                "toDoList", toDo,
                "loan_balance", money(u.loanBalance),
                "frozen_amount", money(u.frozen),
                "loan_unpay_num", 0,
                "loan_state", 0,
                "loan_side", 0,
                "headImageUrl", u.headImageUrl,
                "stk_type", "0",
                "notification", notice.has("content") ? notice : null,
                "displayNotification", show ? "1" : "0");
    }

    /** The bank of a card number by its first six digits (seed "bankBins"). */
    static String bankName(Store store, String cardNo) {
        JsonObject bins = store.seedObject("bankBins");
        String bin = cardNo.length() >= 6 ? cardNo.substring(0, 6) : cardNo;
        return bins.has(bin) ? bins.get(bin).getAsString() : "银行卡";
    }

    /** Money on the user's main oil cards. */
    static double oilAmount(Store store, Store.User u) {
        double sum = 0;
        for (Store.Card card : store.cards.values()) {
            if (card.isMain() && u.account.equals(card.owner)) {
                sum += card.balance;
            }
        }
        return sum;
    }
}
