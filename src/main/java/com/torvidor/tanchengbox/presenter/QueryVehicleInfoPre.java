/*
 * Declares queryVehicleInfo, taking one carnum string and returning nothing.
 */
package com.torvidor.tanchengbox.presenter;

public interface QueryVehicleInfoPre {
    void queryVehicleInfo(String carnum);
}
