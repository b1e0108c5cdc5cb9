/*
 * Declares one no-argument request for the unpaid rebate service fee, returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface UnpayRebateServiceFeePre {
    void getUnpayRebateServiceFee();
}
