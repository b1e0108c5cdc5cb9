/*
 * Declares stCardChargeApply, taking the passcardno and appfee strings and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface StCardChargeApplyPre {
    void stCardChargeApply(String passcardno, String appfee);
}
