/*
 * Declares one void method receiving licensePlateNum, so nothing comes back to the caller.
 */
package com.torvidor.tanchengbox.presenter;

public interface IfExistInGlbByLpnPre {
    void ifExistInGlbByLpn(String licensePlateNum);
}
