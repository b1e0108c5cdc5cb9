package com.torvidor.tanchengbox.model;

import retrofit2.Callback;

/**
 * The String constants are storage or response keys. Match on the literal values, which differ
 * from some of the names.
 */
public interface LoginModel {

    String KEY = "user";

    String PWD = "Password";

    String CAR_REGISTRATION_IMAGE = "car_registration_image";

    String CAR_HEAD_IMAGE = "car_head_image";

    String ISPWD = "isPassword";

    String CUSTOMERPHONE = "customerPhone";

    String UACCOUNT = "userAccount";

    /**
     * The literal here is "amount", not "account".
     */
    String ACCOUNT = "amount"; //总卡余额

    /**
     * The literal is "allMoney", although the note reads product info.
     */
    String ACCOUNTMONEY = "allMoney"; //产品信息

    String FROZEN_AMOUNT = "frozen_amount"; //冻结金额

    String LOAN_BALANCE = "loan_balance"; //贷款额度

    String ACCOUNTSCORE = "score";

    String UNAME = "userName";

    String HEADER_IMAGE = "headImageUrl";

    String OILAMOUNT = "oilAmount";

    /**
     * Every request sends a serialized params String and calls back with the raw String response.
     */
    void getRegistCode(String params, Callback<String> callback);

    void regist(String params, Callback<String> callback);

    void login(String params, Callback<String> callback);

    void loginSimple(String params, Callback<String> callback);

    void resetPwd(String params, Callback<String> callback);

    void getResetPwdCode(String params, Callback<String> callback);

    void checkResetPwdCode(String params, Callback<String> callback);

    void changePwd(String params, Callback<String> callback);

    /**
     * Local only: it takes no callback and makes no request shown here.
     */
    void clearSession();

    /**
     * Takes no params; the session in use identifies the user.
     */
    void loginOut(Callback<String> callback);

    void getOilCardInfoCode(Callback<String> callback);


    /**
     * 设置交易密码
     *
     * @param params 参数
     * @param callback 返回值
     */
    void setPayPsw(String params, Callback<String> callback);

    /**
     * 校验交易密码是否正确
     *
     * @param params 参数
     * @param callback 返回值
     */
    void checkIsRightPayPsw(String params, Callback<String> callback);

    /**
     * 校验交易密码是否存在
     *
     * @param params 参数
     * @param callback 返回值
     */
    void checkPayPwdIsExist(String params, Callback<String> callback);

    /**
     * 重置交易密码
     *
     * @param params 参数
     * @param callback 返回值
     */
    void resetPayPwd(String params, Callback<String> callback);

    /**
     * 发送重置手机验证码
     *
     * @param params 参数
     * @param callback 返回值
     */
    void sendResetPayPwdCode(String params, Callback<String> callback);

    /**
     * 校验验证码
     *
     * @param params 参数
     * @param callback 返回值
     */
    void checkSmsCodeforSetPayPsw(String params, Callback<String> callback);
}
