/*
 * Updates an oil card by int id with card, driver, vehicle and remark strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface UpdateOilCardPre {
    void updateOilCard(int oilCardId, String oilCardNum, String driverName, String driverPhone, String vehicleNo, String vehicleType, String remark);
}
