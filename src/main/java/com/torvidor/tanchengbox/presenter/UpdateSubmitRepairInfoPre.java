/*
 * Declares updating repair info for an int id together with an isOpen flag.
 */
package com.torvidor.tanchengbox.presenter;

public interface UpdateSubmitRepairInfoPre {

    void updateSubmitRepairInfo(int id, boolean isOpen);
}
