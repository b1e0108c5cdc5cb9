/*
 * Declares SubPaycostOrder, whose name is capitalized, with the realrefundmoney, vouchermoneyType,
 * voucherfile2 and remark strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface SubPaycostOrderPre {
    void SubPaycostOrder(String realrefundmoney, String vouchermoneyType, String voucherfile2, String remark);
}
