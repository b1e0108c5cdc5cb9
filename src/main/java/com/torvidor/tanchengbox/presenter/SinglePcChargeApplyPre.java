/*
 * Declares singlePcChargeApply, taking the passcardno and paymoney strings and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SinglePcChargeApplyPre {
    void singlePcChargeApply(String passcardno,String paymoney);
}
