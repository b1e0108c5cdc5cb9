/*
 * Declares getPackageInfo, taking one packageId string and returning void.
 */
package com.torvidor.tanchengbox.presenter;

public interface OrderPackageInfoPre {
    void getPackageInfo(String packageId);
}
