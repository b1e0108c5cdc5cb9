/*
 * Declares one void operation GetCarBaseDatas, capitalised, taking a single car id String.
 */
package com.torvidor.tanchengbox.presenter;

public interface GetCarBaseDataPre {
    void GetCarBaseDatas(String carId);
}
