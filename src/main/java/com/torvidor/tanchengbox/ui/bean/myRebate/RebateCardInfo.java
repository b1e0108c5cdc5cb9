package com.torvidor.tanchengbox.ui.bean.myRebate;

import java.math.BigDecimal;

/**
 * One card entry of RebateInfoIncrementalDiscounts.rebateAmtDtJsonArr (rebate already paid per
 * card), read by RebateCardListAdapter.
 */
public class RebateCardInfo {

    private String cardNo;
    private BigDecimal rebateAmt;

    public String getCardNo() {
        return cardNo;
    }

    public BigDecimal getRebateAmt() {
        return rebateAmt;
    }
}
