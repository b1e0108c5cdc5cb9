/*
 * Declares one void method taking the repairId, carImage, username and userPhone strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface InsertSubmitRepairInfoPre {
    void insertSubmitRepairInfo(String repairId, String carImage, String username, String userPhone);
}
