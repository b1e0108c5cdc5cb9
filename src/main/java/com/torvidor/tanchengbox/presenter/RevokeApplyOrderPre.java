/*
 * Declares revokeApplyOrder, taking one distributionid string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface RevokeApplyOrderPre {
    void revokeApplyOrder(String distributionid);
}
