/*
 * Declares querySubmitRepairInfo, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface QuerySubmitRepairInfoPre {
    void querySubmitRepairInfo();
}
