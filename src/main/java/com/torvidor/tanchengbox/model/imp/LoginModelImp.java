/*
 * Backs LoginModel with one enqueued mService call per account action: login, simple login,
 * logout, registration, password and pay-password reset, change and checks, and an oil-card code
 * request. Every method except clearSession forwards its arguments unchanged and returns before
 * the request completes, leaving result handling to the Callback. Several interface names differ
 * from the service methods they call, so search by the service name when tracing a request.
 */
package com.torvidor.tanchengbox.model.imp;

import com.torvidor.tanchengbox.model.LoginModel;
import com.torvidor.tanchengbox.net.BaseModelImp;

import retrofit2.Callback;

public class LoginModelImp extends BaseModelImp implements LoginModel {

    /**
     * Adds no behaviour of its own; all of the work happens in the inherited clearSession of
     * BaseModelImp.
     */
    @Override
    public void clearSession() {
        super.clearSession();
    }

    @Override
    public void login(String params, Callback<String> callback) {
        mService.login(params).enqueue(callback);
    }

    @Override
    public void loginSimple(String params, Callback<String> callback) {

        mService.loginSimple(params).enqueue(callback);
    }
    /**
     * loginOut calls the service's logOut and sends no params.
     */
    @Override
    public void loginOut(Callback<String> callback) {

        mService.logOut().enqueue(callback);
    }

    /**
     * getRegistCode maps to sendRegisterSmsCode, and regist maps to customerRegister.
     */
    @Override
    public void getRegistCode(String params, Callback<String> callback) {

        mService.sendRegisterSmsCode(params).enqueue(callback);
    }

    @Override
    public void regist(String params, Callback<String> callback) {

        mService.customerRegister(params).enqueue(callback);
    }

    @Override
    public void getResetPwdCode(String params, Callback<String> callback) {

        mService.sendResetPswSmsCode(params).enqueue(callback);
    }

    /**
     * checkResetPwdCode maps to checkResetPswPrintCode.
     */
    @Override
    public void checkResetPwdCode(String params, Callback<String> callback) {

        mService.checkResetPswPrintCode(params).enqueue(callback);
    }

    @Override
    public void resetPwd(String params, Callback<String> callback) {

        mService.resetPassword(params).enqueue(callback);
    }

    /**
     * changePwd maps to modifyPsw.
     */
    @Override
    public void changePwd(String params, Callback<String> callback) {

        mService.modifyPsw(params).enqueue(callback);
    }

    @Override
    public void sendResetPayPwdCode(String params, Callback<String> callback) {

        mService.sendResetPayPswSms(params).enqueue(callback);
    }

    @Override
    public void resetPayPwd(String params, Callback<String> callback) {

        mService.resetPayPsw(params).enqueue(callback);
    }

    @Override
    public void checkPayPwdIsExist(String params, Callback<String> callback) {
        mService.checkIsExistPayPsw(params).enqueue(callback);
    }

    @Override
    public void checkSmsCodeforSetPayPsw(String params, Callback<String> callback) {
        mService.checkSmsCodeforSetPayPsw(params).enqueue(callback);
    }

    @Override
    public void setPayPsw(String params, Callback<String> callback) {
        mService.setPayPsw(params).enqueue(callback);
    }

    @Override
    public void checkIsRightPayPsw(String params, Callback<String> callback) {
        mService.checkIsRightPayPsw(params).enqueue(callback);
    }

    /**
     * getOilCardInfoCode takes no params and calls sendOilCardCode.
     */
    @Override
    public void getOilCardInfoCode(Callback<String> callback) {

        mService.sendOilCardCode().enqueue(callback);
    }
}
