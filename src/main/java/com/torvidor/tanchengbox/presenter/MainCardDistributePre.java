/*
 * Declares mainCardDistribute, taking the recipientname, recipientphone, recipientaddress, remark
 * and extraInfo strings.
 */
package com.torvidor.tanchengbox.presenter;

public interface MainCardDistributePre {
    void mainCardDistribute(String recipientname, String recipientphone, String recipientaddress, String remark, String extraInfo);
}
