/*
 * Declares one parameterless void operation getVehicleComeDueInfo, singular unlike the interface
 * name.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetVehicleComeDueInfosPre {
    void getVehicleComeDueInfo();
}
