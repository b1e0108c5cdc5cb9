/*
 * Declares one void operation taking a pay order number and a pay sequence String.
 */
package com.torvidor.tanchengbox.presenter;

public interface EquipFeePayApplyPre {
    void equipFeePayApply(String payOrderNo, String paySeq);
}
