/*
 * Declares one void operation taking nine parameters; followName and contactPhone are typed
 * double, the rest String.
 */
package com.torvidor.tanchengbox.presenter;

public interface CreateChargeRecordFollowPre {
    void createChargeRecordFollow(String lpn, double followName, double contactPhone, String chargeAmount, String chargeTime, String remark, String followTime, String followType, String attachment);
}
