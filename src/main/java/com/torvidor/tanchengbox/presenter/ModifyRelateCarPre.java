/*
 * Declares modifyRelateCar; isShowRemark is passed as a string, not as a boolean.
 */
package com.torvidor.tanchengbox.presenter;

public interface ModifyRelateCarPre {
    void modifyRelateCar(String carId, String lpn, String remark, String isShowRemark);
}
