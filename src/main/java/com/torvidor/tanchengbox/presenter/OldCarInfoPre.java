/*
 * Declares oldCarInfo, a void method that takes no inputs.
 */
package com.torvidor.tanchengbox.presenter;

public interface OldCarInfoPre {
    void oldCarInfo();
}
