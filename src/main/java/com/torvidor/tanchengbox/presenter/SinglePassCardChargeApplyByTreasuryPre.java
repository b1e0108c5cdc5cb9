/*
 * Declares singlePassCardChargeApplyByTreasuryPre, taking the passcardno and paymoney strings and
 * returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface SinglePassCardChargeApplyByTreasuryPre {
    void singlePassCardChargeApplyByTreasuryPre(String passcardno, String paymoney);
}
