package com.torvidor.tanchengbox.ui.bean.myRebate;

/**
 * One card entry of RebateInfoIncrementalDiscounts.rebateAmtDtJsonArr (rebate already paid per
 * card). Only the card list adapter would read its fields, and no code in the tree reads any yet,
 * so none are declared.
 */
public class RebateCardInfo {
}
