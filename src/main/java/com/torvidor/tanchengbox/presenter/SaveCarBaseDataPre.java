/*
 * Declares saveCarBaseData with the carnumber, cartype, tailnumber and provinceName strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface SaveCarBaseDataPre {
    void saveCarBaseData( String carnumber, String cartype,  String tailnumber, String provinceName);
}
