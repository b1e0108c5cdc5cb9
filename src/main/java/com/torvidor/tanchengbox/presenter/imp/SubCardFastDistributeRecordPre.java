/*
 * Contract for loading a sub card's fast distribution records by query time.
 */
package com.torvidor.tanchengbox.presenter.imp;

public interface SubCardFastDistributeRecordPre {
    void getSubCardFastDistributeRecord(String subCardNum, String queryTime);
}
