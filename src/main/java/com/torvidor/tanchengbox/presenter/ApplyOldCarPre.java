/*
 * Declares one void operation taking a car id, contact details, spare time and a remark.
 */
package com.torvidor.tanchengbox.presenter;

public interface ApplyOldCarPre {
    void applyOldCar(String carId, String contactName, String contactPhone, String spareTime, String remark);
}
