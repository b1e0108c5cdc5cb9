/*
 * Declares subCardDistribute, taking passcardnoId plus the recipientname, recipientphone,
 * recipientaddress and remark strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface SubCardDistributePre {
    void subCardDistribute(String passcardnoId, String recipientname, String recipientphone, String recipientaddress, String remark);
}
