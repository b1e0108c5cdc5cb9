/*
 * Declares rebatePayByRemain, which takes appfee as a string and paymoney as a double.
 */
package com.torvidor.tanchengbox.presenter;

public interface RebatePayByRemainPre {
    void rebatePayByRemain(String appfee, double paymoney);
}
