/*
 * Declares queryAllRepairInfo, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface QueryAllRepairInfoPre {
    void queryAllRepairInfo();
}
