/*
 * Declares serviceFeePayApply, taking the carNum and appfee2String strings and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface ServiceFeePayApplyPre {
    void serviceFeePayApply(String carNum, String appfee2String);
}
