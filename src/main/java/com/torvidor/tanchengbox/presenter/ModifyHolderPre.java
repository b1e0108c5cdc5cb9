/*
 * Declares modifyHolder, taking car_le, carnumber and tailnumber as strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface ModifyHolderPre {
    void modifyHolder(String car_le, String carnumber, String tailnumber);
}
